/*
 * Binds the twenty-four child views of the include_confirm_checkout layout to typed final fields,
 * with the RelativeLayout root kept apart for getRoot. The inflate overloads build the tree and
 * pass its root to bind. bind walks the required ids in the same order as the fields and stops at
 * the first one that is absent, throwing with that id's resource name. A binding is built only
 * when every lookup succeeded, and the fields are final, so each public field stays non-null for
 * the life of the object.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class IncludeConfirmCheckoutBinding implements ViewBinding {
    /**
     * Root passed to bind and cast to RelativeLayout; unlike the other fields, it is not found by
     * id.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final AvatarView ivBarberHeader;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivPrerogative;
    /**
     * Found by the id pb_upload; bind only locates it and leaves its visibility and progress as
     * inflated.
     */
    @NonNull
    public final ProgressBar pbUpload;
    @NonNull
    public final RecyclerView rcvBottomList;
    @NonNull
    public final RecyclerView rcvProjectDetail;
    @NonNull
    public final RecyclerView rcvProregativeDetail;
    @NonNull
    public final RelativeLayout rlCenter;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final RelativeLayout rlProregative;
    @NonNull
    public final RelativeLayout rlProregativeItem;
    @NonNull
    public final MyAppCompatTextView tvCustomerName;
    @NonNull
    public final MyAppCompatTextView tvCustomerNickname;
    @NonNull
    public final MyAppCompatTextView tvItemNames;
    @NonNull
    public final MyAppCompatTextView tvNotUseReason;
    @NonNull
    public final MyAppCompatTextView tvOperator;
    @NonNull
    public final MyAppCompatTextView tvOrderDate;
    @NonNull
    public final MyAppCompatTextView tvOrderNumber;
    @NonNull
    public final MyAppCompatTextView tvQueuedNo;
    @NonNull
    public final MyAppCompatTextView tvShowMsg;
    @NonNull
    public final MyAppCompatTextView tvUDead;
    @NonNull
    public final MyAppCompatTextView tvUpload;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewLl;

    /**
     * Private, so instances come only from bind. Many parameters share the MyAppCompatTextView
     * type, so two swapped arguments would still compile and would bind the wrong widget to a
     * field.
     */
    private IncludeConfirmCheckoutBinding(RelativeLayout rootView, AvatarView ivBarberHeader, ImageView ivMore, ImageView ivPrerogative, ProgressBar pbUpload, RecyclerView rcvBottomList, RecyclerView rcvProjectDetail, RecyclerView rcvProregativeDetail, RelativeLayout rlCenter, RelativeLayout rlHead, RelativeLayout rlProregative, RelativeLayout rlProregativeItem, MyAppCompatTextView tvCustomerName, MyAppCompatTextView tvCustomerNickname, MyAppCompatTextView tvItemNames, MyAppCompatTextView tvNotUseReason, MyAppCompatTextView tvOperator, MyAppCompatTextView tvOrderDate, MyAppCompatTextView tvOrderNumber, MyAppCompatTextView tvQueuedNo, MyAppCompatTextView tvShowMsg, MyAppCompatTextView tvUDead, MyAppCompatTextView tvUpload, View viewLine, View viewLl) {
        this.rootView = rootView;
        this.ivBarberHeader = ivBarberHeader;
        this.ivMore = ivMore;
        this.ivPrerogative = ivPrerogative;
        this.pbUpload = pbUpload;
        this.rcvBottomList = rcvBottomList;
        this.rcvProjectDetail = rcvProjectDetail;
        this.rcvProregativeDetail = rcvProregativeDetail;
        this.rlCenter = rlCenter;
        this.rlHead = rlHead;
        this.rlProregative = rlProregative;
        this.rlProregativeItem = rlProregativeItem;
        this.tvCustomerName = tvCustomerName;
        this.tvCustomerNickname = tvCustomerNickname;
        this.tvItemNames = tvItemNames;
        this.tvNotUseReason = tvNotUseReason;
        this.tvOperator = tvOperator;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderNumber = tvOrderNumber;
        this.tvQueuedNo = tvQueuedNo;
        this.tvShowMsg = tvShowMsg;
        this.tvUDead = tvUDead;
        this.tvUpload = tvUpload;
        this.viewLine = viewLine;
        this.viewLl = viewLl;
    }

    @Override
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received.
        return rootView;
    }

    @NonNull
    public static IncludeConfirmCheckoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeConfirmCheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params without attaching, then adds the root itself
        // only when asked; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.include_confirm_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeConfirmCheckoutBinding bind(@NonNull View view) {
      View viewLl,viewLine;
        int id;
        // Each lookup sets id first, so a break leaves id naming the view that was missing; later
        // ids are not checked, so only the first missing view is reported.
        missingId: {
            id = R.id.iv_barber_header;
            // Assigning the generic findViewById result to a typed local inserts a cast, so a view
            // of another class at this id throws ClassCastException rather than breaking out.
            AvatarView ivBarberHeader = view.findViewById(id);
            if (ivBarberHeader == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = view.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_prerogative;
            ImageView ivPrerogative = view.findViewById(id);
            if (ivPrerogative == null) {
                break missingId;
            }

            id = R.id.pb_upload;
            ProgressBar pbUpload = view.findViewById(id);
            if (pbUpload == null) {
                break missingId;
            }

            // The three lists are only located here; bind sets no adapter or layout manager on
            // them.
            id = R.id.rcv_bottom_list;
            RecyclerView rcvBottomList = view.findViewById(id);
            if (rcvBottomList == null) {
                break missingId;
            }

            id = R.id.rcv_project_detail;
            RecyclerView rcvProjectDetail = view.findViewById(id);
            if (rcvProjectDetail == null) {
                break missingId;
            }

            id = R.id.rcv_proregative_detail;
            RecyclerView rcvProregativeDetail = view.findViewById(id);
            if (rcvProregativeDetail == null) {
                break missingId;
            }

            // The four RelativeLayout lookups go through findViewById like the rest, so each of
            // these ids must exist in the inflated tree.
            id = R.id.rl_center;
            RelativeLayout rlCenter = view.findViewById(id);
            if (rlCenter == null) {
                break missingId;
            }

            id = R.id.rl_head;
            RelativeLayout rlHead = view.findViewById(id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.rl_proregative;
            RelativeLayout rlProregative = view.findViewById(id);
            if (rlProregative == null) {
                break missingId;
            }

            id = R.id.rl_proregative_item;
            RelativeLayout rlProregativeItem = view.findViewById(id);
            if (rlProregativeItem == null) {
                break missingId;
            }

            // Eleven MyAppCompatTextView lookups follow in field order, from tv_customer_name to
            // tv_upload.
            id = R.id.tv_customer_name;
            MyAppCompatTextView tvCustomerName = view.findViewById(id);
            if (tvCustomerName == null) {
                break missingId;
            }

            id = R.id.tv_customer_nickname;
            MyAppCompatTextView tvCustomerNickname = view.findViewById(id);
            if (tvCustomerNickname == null) {
                break missingId;
            }

            id = R.id.tv_item_names;
            MyAppCompatTextView tvItemNames = view.findViewById(id);
            if (tvItemNames == null) {
                break missingId;
            }

            id = R.id.tv_not_use_reason;
            MyAppCompatTextView tvNotUseReason = view.findViewById(id);
            if (tvNotUseReason == null) {
                break missingId;
            }

            id = R.id.tv_operator;
            MyAppCompatTextView tvOperator = view.findViewById(id);
            if (tvOperator == null) {
                break missingId;
            }

            id = R.id.tv_order_date;
            MyAppCompatTextView tvOrderDate = view.findViewById(id);
            if (tvOrderDate == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            MyAppCompatTextView tvOrderNumber = view.findViewById(id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_queued_no;
            MyAppCompatTextView tvQueuedNo = view.findViewById(id);
            if (tvQueuedNo == null) {
                break missingId;
            }

            id = R.id.tv_show_msg;
            MyAppCompatTextView tvShowMsg = view.findViewById(id);
            if (tvShowMsg == null) {
                break missingId;
            }

            id = R.id.tv_u_dead;
            MyAppCompatTextView tvUDead = view.findViewById(id);
            if (tvUDead == null) {
                break missingId;
            }

            id = R.id.tv_upload;
            MyAppCompatTextView tvUpload = view.findViewById(id);
            if (tvUpload == null) {
                break missingId;
            }

            // viewLine and viewLl are typed as plain View, so whatever widget class carries these
            // ids satisfies the lookup.
            id = R.id.view_line;
            viewLine = view.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // This is the final lookup; getting past it means all twenty-four required views were
            // found.
            id = R.id.view_ll;
            viewLl = view.findViewById(id);
            if (viewLl == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly, with the cast root
            // passed as rootView.
            return new IncludeConfirmCheckoutBinding((RelativeLayout) view, ivBarberHeader, ivMore,
                    ivPrerogative, pbUpload, rcvBottomList, rcvProjectDetail, rcvProregativeDetail,
                    rlCenter, rlHead, rlProregative, rlProregativeItem, tvCustomerName,
                    tvCustomerNickname, tvItemNames, tvNotUseReason, tvOperator, tvOrderDate,
                    tvOrderNumber, tvQueuedNo, tvShowMsg, tvUDead, tvUpload, viewLine, viewLl);
        }
        // With every other id present but tv_order_date missing, id holds R.id.tv_order_date here,
        // and the message ends in a name of the form package:id/tv_order_date.
        String missingId = view.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
