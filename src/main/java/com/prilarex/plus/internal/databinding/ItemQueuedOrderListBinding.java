/*
 * Holds typed references to every child of one item_queued_order_list row, which callers use to
 * fill and wire the row without searching the tree again. Both inflate paths build the view tree
 * from the layout and pass it to bind. bind looks up 36 child ids one after another, in
 * alphabetical order of id name. It either throws NullPointerException naming the first id not
 * found or calls the private constructor with all of them. Every field is final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * 排队接单list
 */
public final class ItemQueuedOrderListBinding implements ViewBinding {
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the root handed to bind, which is also the object held in rlOrderBg, so a change
        // made through either reference shows in both.
        return rootView;
    }

    /**
     * Set from the constructor's first parameter; bind passes the inflated root here.
     */
    private final RelativeLayout rootView;

    /**
     * ivCircleFlag, ivCutOrder and ivPrerogative come from the first three ids bind checks, so a
     * missing one among them is reported before any other. No field in this class is nullable: all
     * 36 ids are required, and a layout lacking any one of them makes bind throw.
     */
    public final ImageView ivCircleFlag;

    public final ImageView ivCutOrder;

    public final ImageView ivPrerogative;

    /**
     * The only LinearLayout bind looks up; its id is the fourth one checked.
     */
    public final LinearLayout llTwoBtn;

    /**
     * Bound from rcv_photo_list; bind stores only the view and sets no adapter or layout manager
     * on it.
     */
    public final RecyclerView rcvPhotoList;

    /**
     * rlBigPhotoDefault and rlHairCheck are looked up before the root is cast in bind;
     * rlQueuedService, rlRcvPhoto and rlSameCircle are looked up after it.
     */
    public final RelativeLayout rlBigPhotoDefault;

    public final RelativeLayout rlHairCheck;

    /**
     * Not a child lookup: bind passes the root RelativeLayout into this slot, so rlOrderBg and
     * getRoot() are the same object and no separate id is searched for it.
     */
    public final RelativeLayout rlOrderBg;

    public final RelativeLayout rlQueuedService;

    public final RelativeLayout rlRcvPhoto;

    public final RelativeLayout rlSameCircle;

    /**
     * topFlag and the tv fields below are all MyAppCompatTextView. bind casts each lookup to that
     * type, so a view of another class under one of these ids throws ClassCastException rather
     * than the missing-view exception.
     */
    public final MyAppCompatTextView topFlag;

    public final MyAppCompatTextView tvBigBtn;

    public final MyAppCompatTextView tvBigPhotoDefault;

    public final MyAppCompatTextView tvCallCus;

    public final MyAppCompatTextView tvCheckDetail;

    public final MyAppCompatTextView tvCustomerFile;

    public final MyAppCompatTextView tvCustomerHairCheck;

    public final MyAppCompatTextView tvCustomerNameSex;

    public final MyAppCompatTextView tvCustomerTell;

    public final MyAppCompatTextView tvFreeWithoutPay;

    public final MyAppCompatTextView tvLeftBtn;

    public final MyAppCompatTextView tvModifyService;

    public final MyAppCompatTextView tvQuerySubscription;

    public final MyAppCompatTextView tvQueuedDate;

    public final MyAppCompatTextView tvQueuedLate;

    public final MyAppCompatTextView tvQueuedNumber;
    
    public final MyAppCompatTextView tvQueuedOrder;

    public final MyAppCompatTextView tvQueuedService;

    public final MyAppCompatTextView tvQueuedStatus;

    public final MyAppCompatTextView tvRightBtn;

    public final MyAppCompatTextView tvServer;

    public final MyAppCompatTextView tvVacantNumber;

    public final MyAppCompatTextView tvVacantNumberNull;

    /**
     * The three divider fields are plain Views, so bind applies no cast to them. Their ids are
     * checked last, in the order view_line_one, view_line_three, view_line_two.
     */
    public final View viewLineOne;

    public final View viewLineThree;

    public final View viewLineTwo;

    /**
     * Takes 38 views in the order the fields are declared, rootView first. Many neighbouring
     * parameters share a type, so swapping two arguments still compiles and quietly binds the
     * wrong view. When adding a view, keep this list, the field order and the call in bind
     * aligned.
     */
    private ItemQueuedOrderListBinding( @NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2,
            @NonNull ImageView ivPrerogative, @NonNull LinearLayout llTwoBtn, @NonNull RecyclerView rcvPhotoList,
            @NonNull RelativeLayout rlBigPhotoDefault, @NonNull RelativeLayout rlHairCheck, @NonNull RelativeLayout rlOrderBg,
            @NonNull RelativeLayout rlQueuedService, @NonNull RelativeLayout rlRcvPhoto, @NonNull RelativeLayout rlSameCircle,
            @NonNull MyAppCompatTextView topFlag, @NonNull MyAppCompatTextView tvBigBtn, @NonNull MyAppCompatTextView tvBigPhotoDefault,
            @NonNull MyAppCompatTextView tvCallCus, @NonNull MyAppCompatTextView tvCheckDetail, @NonNull MyAppCompatTextView tvCustomerFile,
            @NonNull MyAppCompatTextView tvCustomerHairCheck, @NonNull MyAppCompatTextView tvCustomerNameSex, @NonNull MyAppCompatTextView tvCustomerTell,
            @NonNull MyAppCompatTextView tvFreeWithoutPay, @NonNull MyAppCompatTextView tvLeftBtn , @NonNull MyAppCompatTextView tvModifyService,
            @NonNull MyAppCompatTextView tvQuerySubscription, @NonNull MyAppCompatTextView tvQueuedDate, @NonNull MyAppCompatTextView tvQueuedLate,
            @NonNull MyAppCompatTextView tvQueuedNumber, @NonNull MyAppCompatTextView tvQueuedOrder, @NonNull MyAppCompatTextView tvQueuedService,
            @NonNull MyAppCompatTextView tvQueuedStatus, @NonNull MyAppCompatTextView tvRightBtn, @NonNull MyAppCompatTextView tvServer,
            @NonNull MyAppCompatTextView tvVacantNumber, @NonNull MyAppCompatTextView tvVacantNumberNull, @NonNull View viewLineOne,
            @NonNull View viewLineThree , @NonNull View viewLineTwo) {

        // Plain assignments; the values are non-null because bind checked them, since the @NonNull
        // markers are not enforced at run time.
        this.rootView = relativeLayout;
        // imageView and imageView2 map by position to ivCircleFlag and ivCutOrder, matching the
        // first two lookups in bind.
        this.ivCircleFlag = imageView;
        this.ivCutOrder = imageView2;
        this.ivPrerogative = ivPrerogative;
        this.llTwoBtn = llTwoBtn;
        this.rcvPhotoList = rcvPhotoList;
        this.rlBigPhotoDefault = rlBigPhotoDefault;
        this.rlHairCheck = rlHairCheck;
        // Receives the same root object already stored in rootView.
        this.rlOrderBg = rlOrderBg;
        this.rlQueuedService = rlQueuedService;
        this.rlRcvPhoto = rlRcvPhoto;
        this.rlSameCircle = rlSameCircle;
        this.topFlag = topFlag;
        this.tvBigBtn = tvBigBtn;
        this.tvBigPhotoDefault = tvBigPhotoDefault;
        this.tvCallCus = tvCallCus;
        this.tvCheckDetail = tvCheckDetail;
        this.tvCustomerFile = tvCustomerFile;
        this.tvCustomerHairCheck = tvCustomerHairCheck;
        this.tvCustomerNameSex = tvCustomerNameSex;
        this.tvCustomerTell = tvCustomerTell;
        this.tvFreeWithoutPay = tvFreeWithoutPay;
        this.tvLeftBtn = tvLeftBtn;
        this.tvModifyService = tvModifyService;
        this.tvQuerySubscription = tvQuerySubscription;
        this.tvQueuedDate = tvQueuedDate;
        this.tvQueuedLate = tvQueuedLate;
        this.tvQueuedNumber = tvQueuedNumber;
        this.tvQueuedOrder = tvQueuedOrder;
        this.tvQueuedService = tvQueuedService;
        this.tvQueuedStatus = tvQueuedStatus;
        this.tvRightBtn = tvRightBtn;
        this.tvServer = tvServer;
        this.tvVacantNumber = tvVacantNumber;
        this.tvVacantNumberNull = tvVacantNumberNull;
        // The divider fields are assigned in the same one, three, two order as their parameters
        // and lookups.
        this.viewLineOne = viewLineOne;
        this.viewLineThree = viewLineThree;
        this.viewLineTwo = viewLineTwo;
    }


    /**
     * Each lookup is nested inside the previous one's null check, so the method stops at the first
     * missing id. For example, if tv_server and view_line_one are both absent, lookups end at
     * tv_server, id becomes R.id.tv_server and view_line_one is never queried. findViewById
     * searches the given view and its descendants, so a matching view anywhere in the subtree
     * satisfies a check.
     */
    public static ItemQueuedOrderListBinding bind( @NonNull View view) {
        // id of the first required view that is missing
        int id;
        // Casting a null result is allowed in Java, so a missing view passes through the cast and
        // reaches the null check below.
        ImageView findViewById = (ImageView) view.findViewById(R.id.iv_circle_flag);
        if (findViewById != null) {
            ImageView findViewById2 = (ImageView) view.findViewById(R.id.iv_cut_order);
            if (findViewById2 != null) {
                ImageView findViewById3 = (ImageView) view.findViewById(R.id.iv_prerogative);
                if (findViewById3 != null) {
                    LinearLayout findViewById4 = (LinearLayout) view.findViewById(R.id.ll_two_btn);
                    if (findViewById4 != null) {
                        // The cast needs the view under rcv_photo_list to be a RecyclerView; any
                        // other class throws ClassCastException here, not the missing-view
                        // exception.
                        RecyclerView findViewById5 = (RecyclerView) view.findViewById(R.id.rcv_photo_list);
                        if (findViewById5 != null) {
                            RelativeLayout findViewById6 = (RelativeLayout) view.findViewById(R.id.rl_big_photo_default);
                            if (findViewById6 != null) {
                                RelativeLayout findViewById7 = (RelativeLayout) view.findViewById(R.id.rl_hair_check);
                                if (findViewById7 != null) {
                                    // The root is cast only after the first seven children are
                                    // found. A root that is not a RelativeLayout throws
                                    // ClassCastException here, and later ids are never checked.
                                    RelativeLayout relativeLayout3 = (RelativeLayout) view;
                                    // Lookups still go through view after the cast; view and
                                    // relativeLayout3 refer to the same object.
                                    RelativeLayout findViewById8 = (RelativeLayout) view.findViewById(R.id.rl_queued_service);
                                    if (findViewById8 != null) {
                                        RelativeLayout findViewById9 = (RelativeLayout) view.findViewById(R.id.rl_rcv_photo);
                                        if (findViewById9 != null) {
                                            RelativeLayout findViewById10 = (RelativeLayout) view.findViewById(R.id.rl_same_circle);
                                            if (findViewById10 != null) {
                                                // top_flag sorts before every tv_ id, so it is
                                                // checked ahead of them even though its field is
                                                // also a text view.
                                                MyAppCompatTextView findViewById11 = (MyAppCompatTextView) view.findViewById(R.id.top_flag);
                                                if (findViewById11 != null) {
                                                    MyAppCompatTextView findViewById12 = (MyAppCompatTextView) view.findViewById(R.id.tv_big_btn);
                                                    if (findViewById12 != null) {
                                                        MyAppCompatTextView findViewById13 = (MyAppCompatTextView) view.findViewById(R.id.tv_big_photo_default);
                                                        if (findViewById13 != null) {
                                                            MyAppCompatTextView findViewById14 = (MyAppCompatTextView) view.findViewById(R.id.tv_call_cus);
                                                            if (findViewById14 != null) {
                                                                MyAppCompatTextView findViewById15 = (MyAppCompatTextView) view.findViewById(R.id.tv_check_detail);
                                                                if (findViewById15 != null) {
                                                                    MyAppCompatTextView findViewById16 = (MyAppCompatTextView) view.findViewById(R.id.tv_customer_file);
                                                                    if (findViewById16 != null) {
                                                                        MyAppCompatTextView findViewById17 = (MyAppCompatTextView) view.findViewById(R.id.tv_customer_hair_check);
                                                                        if (findViewById17 != null) {
                                                                            MyAppCompatTextView findViewById18 = (MyAppCompatTextView) view.findViewById(R.id.tv_customer_name_sex);
                                                                            if (findViewById18 != null) {
                                                                                MyAppCompatTextView findViewById19 = (MyAppCompatTextView) view.findViewById(R.id.tv_customer_tell);
                                                                                if (findViewById19 != null) {
                                                                                    MyAppCompatTextView findViewById20 = (MyAppCompatTextView) view.findViewById(R.id.tv_free_without_pay);
                                                                                    if (findViewById20 != null) {
                                                                                        MyAppCompatTextView findViewById21 = (MyAppCompatTextView) view.findViewById(R.id.tv_left_btn);
                                                                                        if (findViewById21 != null) {
                                                                                            MyAppCompatTextView findViewById22 = (MyAppCompatTextView) view.findViewById(R.id.tv_modify_service);
                                                                                            if (findViewById22 != null) {
                                                                                                MyAppCompatTextView findViewById23 = (MyAppCompatTextView) view.findViewById(R.id.tv_query_subscription);
                                                                                                if (findViewById23 != null) {
                                                                                                    MyAppCompatTextView findViewById24 = (MyAppCompatTextView) view.findViewById(R.id.tv_queued_date);
                                                                                                    if (findViewById24 != null) {
                                                                                                        MyAppCompatTextView findViewById25 = (MyAppCompatTextView) view.findViewById(R.id.tv_queued_late);
                                                                                                        if (findViewById25 != null) {
                                                                                                            MyAppCompatTextView findViewById26 = (MyAppCompatTextView) view.findViewById(R.id.tv_queued_number);
                                                                                                            if (findViewById26 != null) {
                                                                                                                MyAppCompatTextView findViewById27 = (MyAppCompatTextView) view.findViewById(R.id.tv_queued_order);
                                                                                                                if (findViewById27 != null) {
                                                                                                                    MyAppCompatTextView findViewById28 = (MyAppCompatTextView) view.findViewById(R.id.tv_queued_service);
                                                                                                                    if (findViewById28 != null) {
                                                                                                                        MyAppCompatTextView findViewById29 = (MyAppCompatTextView) view.findViewById(R.id.tv_queued_status);
                                                                                                                        if (findViewById29 != null) {
                                                                                                                            MyAppCompatTextView findViewById30 = (MyAppCompatTextView) view.findViewById(R.id.tv_right_btn);
                                                                                                                            if (findViewById30 != null) {
                                                                                                                                MyAppCompatTextView findViewById31 = (MyAppCompatTextView) view.findViewById(R.id.tv_server);
                                                                                                                                if (findViewById31 != null) {
                                                                                                                                    MyAppCompatTextView findViewById32 = (MyAppCompatTextView) view.findViewById(R.id.tv_vacant_number);
                                                                                                                                    if (findViewById32 != null) {
                                                                                                                                        // tv_vacant_number_null comes after tv_vacant_number
                                                                                                                                        // because it shares that prefix and is longer.
                                                                                                                                        MyAppCompatTextView findViewById33 = (MyAppCompatTextView) view.findViewById(R.id.tv_vacant_number_null);
                                                                                                                                        if (findViewById33 != null) {
                                                                                                                                            // No cast is needed for the dividers because
                                                                                                                                            // findViewById already returns View.
                                                                                                                                            View findViewById34 = view.findViewById(R.id.view_line_one);
                                                                                                                                            if (findViewById34 != null) {
                                                                                                                                                View findViewById35 = view.findViewById(R.id.view_line_three);
                                                                                                                                                if (findViewById35 != null) {
                                                                                                                                                    View findViewById36 = view.findViewById(R.id.view_line_two);
                                                                                                                                                    if (findViewById36 != null) {
                                                                                                                                                        // Argument order mirrors the constructor.
                                                                                                                                                        // relativeLayout3 appears first as the root and
                                                                                                                                                        // again ninth as rlOrderBg, between the
                                                                                                                                                        // rl_hair_check and rl_queued_service results.
                                                                                                                                                        // Shifting any argument moves every later view into
                                                                                                                                                        // the wrong field.
                                                                                                                                                        return new ItemQueuedOrderListBinding(relativeLayout3, findViewById, findViewById2, findViewById3, findViewById4, findViewById5, findViewById6, findViewById7, relativeLayout3, findViewById8, findViewById9, findViewById10, findViewById11, findViewById12, findViewById13, findViewById14, findViewById15, findViewById16, findViewById17, findViewById18, findViewById19, findViewById20, findViewById21, findViewById22, findViewById23, findViewById24, findViewById25, findViewById26, findViewById27, findViewById28, findViewById29, findViewById30, findViewById31, findViewById32, findViewById33, findViewById34, findViewById35, findViewById36);
                                                                                                                                                    }
                                                                                                                                                    // Reached only when view_line_two is the one id
                                                                                                                                                    // still missing after 35 successful lookups.
                                                                                                                                                    id = R.id.view_line_two;
                                                                                                                                                } else {
                                                                                                                                                    id = R.id.view_line_three;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                id = R.id.view_line_one;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            id = R.id.tv_vacant_number_null;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        id = R.id.tv_vacant_number;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    id = R.id.tv_server;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                id = R.id.tv_right_btn;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            id = R.id.tv_queued_status;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        id = R.id.tv_queued_service;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    id = R.id.tv_queued_order;
                                                                                                                }
                                                                                                            } else {
                                                                                                                id = R.id.tv_queued_number;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = R.id.tv_queued_late;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = R.id.tv_queued_date;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = R.id.tv_query_subscription;
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.tv_modify_service;
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.tv_left_btn;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.tv_free_without_pay;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.tv_customer_tell;
                                                                                }
                                                                            } else {
                                                                                id = R.id.tv_customer_name_sex;
                                                                            }
                                                                        } else {
                                                                            id = R.id.tv_customer_hair_check;
                                                                        }
                                                                    } else {
                                                                        id = R.id.tv_customer_file;
                                                                    }
                                                                } else {
                                                                    id = R.id.tv_check_detail;
                                                                }
                                                            } else {
                                                                id = R.id.tv_call_cus;
                                                            }
                                                        } else {
                                                            id = R.id.tv_big_photo_default;
                                                        }
                                                    } else {
                                                        id = R.id.tv_big_btn;
                                                    }
                                                } else {
                                                    // Each else branch records only the id whose check
                                                    // failed; control then drops straight to the throw
                                                    // below with no further lookups.
                                                    id = R.id.top_flag;
                                                }
                                            } else {
                                                id = R.id.rl_same_circle;
                                            }
                                        } else {
                                            id = R.id.rl_rcv_photo;
                                        }
                                    } else {
                                        // Reaching this branch means the root cast has already
                                        // succeeded, so the root is a RelativeLayout and only
                                        // rl_queued_service is absent.
                                        id = R.id.rl_queued_service;
                                    }
                                } else {
                                    // On this path the root cast has not run yet, so a root of the
                                    // wrong type goes unnoticed before the exception is thrown.
                                    id = R.id.rl_hair_check;
                                }
                            } else {
                                id = R.id.rl_big_photo_default;
                            }
                        } else {
                            id = R.id.rcv_photo_list;
                        }
                    } else {
                        id = R.id.ll_two_btn;
                    }
                } else {
                    id = R.id.iv_prerogative;
                }
            } else {
                id = R.id.iv_cut_order;
            }
        } else {
            // Set when the very first lookup fails; nothing has been found yet and the root has
            // not been cast.
            id = R.id.iv_circle_flag;
        }
        // getResourceName yields the id's full package:type/entry name, so the message identifies
        // the child by resource name rather than by integer. No binding is created and no field is
        // set on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemQueuedOrderListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    public static ItemQueuedOrderListBinding inflate( @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here; viewGroup, when non-null, is used only to generate
        // layout params for the root. If z is true the row is added with addView afterwards, which
        // needs a non-null viewGroup; with z false, viewGroup may be null.
        View inflate = layoutInflater.inflate(R.layout.item_queued_order_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so when z is true and a child is missing, the exception is
        // thrown after the row has already been added to viewGroup.
        return bind(inflate);
    }
}
