/*
 * Binds the activity_usalon_add_medicine layout to fourteen public final fields. They cover a
 * bottom-button section, a title section, a RecyclerView, three RelativeLayouts, six
 * MyAppCompatTextViews and a plain divider View. The inflate overloads produce the tree and send
 * its root to bind. bind looks up thirteen IDs in a fixed order, builds nested bindings for the
 * two included sections, and constructs the object only after all are found. At the first missing
 * ID it throws a NullPointerException naming that resource, so a returned binding never holds a
 * null field.
 */
package com.prilarex.plus.internal.databinding;

import com.prilarex.plus.internal.R;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityUsalonAddMedicineBinding implements ViewBinding {
    /**
     * Wraps the included bottom-button layout found under the btn_bottom ID. The field name does
     * not follow that ID, so search layouts for btn_bottom rather than for the field name.
     */
    public final IncludeBottomBigBtnBinding btnBottom;
    public final IncludeTitleBinding includeTitle;
    public final RecyclerView rcvMedicineCount;
    /**
     * A child found under rl_root, distinct from rootView, which is the outermost view passed to
     * bind.
     */
    public final RelativeLayout rlRoot;
    /**
     * The spelling follows the rl_select_madecine ID, and bind looks the view up under that ID
     * exactly as written.
     */
    public final RelativeLayout rlSelectMadecine;
    public final RelativeLayout rlSelectModel;
    private final RelativeLayout rootView;
    public final MyAppCompatTextView tvItemNames;
    public final MyAppCompatTextView tvModelMsg;
    public final MyAppCompatTextView tvModelNames;
    public final MyAppCompatTextView tvSecond;
    public final MyAppCompatTextView tvShowMsg;
    public final MyAppCompatTextView tvTop;
    /**
     * Typed as a plain View, so the element under view_line needs no particular class.
     */
    public final View viewLine;

    private ActivityUsalonAddMedicineBinding(RelativeLayout rootView, IncludeBottomBigBtnBinding btnBottom, IncludeTitleBinding includeTitle, RecyclerView rcvMedicineCount, RelativeLayout rlRoot, RelativeLayout rlSelectMadecine, RelativeLayout rlSelectModel, MyAppCompatTextView tvItemNames, MyAppCompatTextView tvModelMsg, MyAppCompatTextView tvModelNames, MyAppCompatTextView tvSecond, MyAppCompatTextView tvShowMsg, MyAppCompatTextView tvTop, View viewLine) {
        this.rootView = rootView;
        this.btnBottom = btnBottom;
        this.includeTitle = includeTitle;
        this.rcvMedicineCount = rcvMedicineCount;
        this.rlRoot = rlRoot;
        this.rlSelectMadecine = rlSelectMadecine;
        this.rlSelectModel = rlSelectModel;
        this.tvItemNames = tvItemNames;
        this.tvModelMsg = tvModelMsg;
        this.tvModelNames = tvModelNames;
        this.tvSecond = tvSecond;
        this.tvShowMsg = tvShowMsg;
        this.tvTop = tvTop;
        this.viewLine = viewLine;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityUsalonAddMedicineBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root is inflated with no parent-derived layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityUsalonAddMedicineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is always false at inflation, and addView attaches only on request. This way bind
        // receives the layout root itself, and parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_usalon_add_medicine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUsalonAddMedicineBinding bind(View rootView) {
        // Assigned the ID of the first view that cannot be found. Each lookup sits inside the
        // success branch of the previous one, so exactly one ID is recorded on failure.
        int i;
        View view = rootView.findViewById(R.id.btn_bottom);
        if (view != null) {
            IncludeBottomBigBtnBinding btnBottom = IncludeBottomBigBtnBinding.bind(view);
            View includeTitleView = rootView.findViewById(R.id.include_title);
            if (includeTitleView != null) {
                IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(includeTitleView);
                // Every further lookup nests one level deeper, and its else branch records its own
                // ID. A new required view needs both a nested check and a matching else
                // assignment.
                RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rcv_medicine_count);
                if (recyclerView != null) {
                    RelativeLayout rlRoot = (RelativeLayout) rootView.findViewById(R.id.rl_root);
                    if (rlRoot != null) {
                        RelativeLayout rlSelectMadecine = (RelativeLayout) rootView.findViewById(R.id.rl_select_madecine);
                        if (rlSelectMadecine != null) {
                            RelativeLayout rlSelectModel = (RelativeLayout) rootView.findViewById(R.id.rl_select_model);
                            if (rlSelectModel != null) {
                                MyAppCompatTextView tvItemNames = (MyAppCompatTextView) rootView.findViewById(R.id.tv_item_names);
                                if (tvItemNames != null) {
                                    MyAppCompatTextView tvModelMsg = (MyAppCompatTextView) rootView.findViewById(R.id.tv_model_msg);
                                    if (tvModelMsg != null) {
                                        MyAppCompatTextView tvModelNames = (MyAppCompatTextView) rootView.findViewById(R.id.tv_model_names);
                                        if (tvModelNames != null) {
                                            MyAppCompatTextView tvSecond = (MyAppCompatTextView) rootView.findViewById(R.id.tv_second);
                                            if (tvSecond != null) {
                                                MyAppCompatTextView tvShowMsg = (MyAppCompatTextView) rootView.findViewById(R.id.tv_show_msg);
                                                if (tvShowMsg != null) {
                                                    MyAppCompatTextView tvTop = (MyAppCompatTextView) rootView.findViewById(R.id.tv_top);
                                                    if (tvTop != null) {
                                                        View viewLine = rootView.findViewById(R.id.view_line);
                                                        if (viewLine != null) {
                                                            // Arguments follow the constructor's parameter
                                                            // order. Many share the MyAppCompatTextView or
                                                            // RelativeLayout type, so swapping two would still
                                                            // compile but wire the wrong views to fields.
                                                            return new ActivityUsalonAddMedicineBinding((RelativeLayout) rootView, btnBottom, includeTitle, recyclerView, rlRoot, rlSelectMadecine, rlSelectModel, tvItemNames, tvModelMsg, tvModelNames, tvSecond, tvShowMsg, tvTop, viewLine);
                                                        }
                                                        i = R.id.view_line;
                                                    } else {
                                                        i = R.id.tv_top;
                                                    }
                                                } else {
                                                    i = R.id.tv_show_msg;
                                                }
                                            } else {
                                                i = R.id.tv_second;
                                            }
                                        } else {
                                            i = R.id.tv_model_names;
                                        }
                                    } else {
                                        i = R.id.tv_model_msg;
                                    }
                                } else {
                                    i = R.id.tv_item_names;
                                }
                            } else {
                                i = R.id.rl_select_model;
                            }
                        } else {
                            i = R.id.rl_select_madecine;
                        }
                    } else {
                        i = R.id.rl_root;
                    }
                } else {
                    i = R.id.rcv_medicine_count;
                }
            } else {
                i = R.id.include_title;
            }
        } else {
            i = R.id.btn_bottom;
        }
        // For example, with every view present except tv_second, the first eight lookups succeed
        // and i becomes R.id.tv_second. The message then ends in "<package>:id/tv_second".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
