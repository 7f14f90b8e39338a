/*
 * Drives a RecyclerView that shows one of two row kinds, fixed at construction: comment cards or
 * punishment reminders. Both are read straight from a fastjson JSONArray, and an optional footer
 * row can follow them. getItemCount and getItemViewType give the last position to the footer when
 * showFooter is set, onCreateViewHolder picks the layout from the view type and layoutType, and
 * onBindViewHolder fills each holder from the JSON object at its position. A comment row can open
 * an input dialog whose text is handed, together with the row converted to a
 * CommentBean.ResultBean, to the ConfirmInputListener set through setAnalysesInterface. Punishment
 * rows dial the craftsman, go online through ServiceQualityApi and open the feedback screen,
 * reading the adapter's itemList and itemDate.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.callback.ConfirmInputListener;
import com.prilarex.plus.internal.dialog.InputKeyboardDialog;
import com.prilarex.plus.internal.core.bean.CommentBean;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.api.service.ServiceQualityApi;
import com.prilarex.plus.internal.ui.activity.ServiceQualityFeedbackActivity;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.ExpandableTextView;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.List;

/**
 * description:评价列表
 */
public class CommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Loaded once in the constructor from R.array.punish_type_names and indexed by punishType + 1
     * when a punishment row is bound.
     */
    private final String[] punishTypeNames;
    private final int layoutType; //1：评论列表 其他：惩罚提醒列表
    /**
     * Each element is a JSONObject read by key in onBindViewHolder and in the click handlers. The
     * constructor starts it as an empty array, setItemList replaces it wholesale, and getItemCount
     * treats null as having no data rows.
     */
    public JSONArray itemList;
    /**
     * Supplied by the caller, shown while the go-online request runs and dismissed in both of its
     * callbacks.
     */
    protected LoadingDialog progressDialog;
    /**
     * Receives the trimmed dialog text and the row's ResultBean from submitComment.
     */
    private ConfirmInputListener analysesInterface;
    private boolean showFooter = false;  //是否显示加载更多布局、加载进度及暂无数据信息

    /**
     * Read only when the footer is bound: true shows the no-data text, false shows the loading
     * spinner.
     */
    private boolean noData = false;
    /**
     * Used only as the "date" extra when a punishment row opens the feedback screen, and set only
     * by the two-argument setItemList.
     */
    private String itemDate;

    @SuppressLint("InflateParams")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is a data row and 1 is the footer, as decided by getItemViewType.
        if (viewType == 0) {
            if (layoutType == 1) {
                // 评论列表
                View view = LayoutInflater.from(context).inflate(R.layout.item_comment_list, parent, false);
                return new CommentListAdapter.CommentViewHolder(view);
            } else {
                //惩罚提醒列表
                View view = LayoutInflater.from(context).inflate(R.layout.item_punishment_list, parent, false);
                return new CommentListAdapter.PunishmentViewHolder(view);
            }
        } else {
            // Inflated with a null parent, so the root's layout params from the XML are not
            // applied and match-parent width with wrap-content height is set by hand on the next
            // line.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_view, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new CommentListAdapter.FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PunishmentViewHolder) {
            PunishmentViewHolder viewHolder = (PunishmentViewHolder) holder;

            // position indexes itemList directly, because the footer, when shown, is always the
            // last position and is handled by its own branch.
            JSONObject obj = itemList.getJSONObject(position);
            viewHolder.storeText.setText(obj.getString("storeName"));
            viewHolder.createTime.setText(obj.getString("createTime"));
            //1：匿名
            int isPrivate = obj.getIntValue("isPrivate");
            // isPrivate 1 replaces the craftsman's name and avatar with a fixed anonymous
            // placeholder, and any other value shows the real ones.
            if (isPrivate == 1) {
                //匿名设置用户名
                viewHolder.craftsmanName.setText("匿名用户");
                viewHolder.craftsmanAvatar.setAvatarUrl("http://images.example/avatar/anonymous.png");
            } else {
                viewHolder.craftsmanAvatar.setAvatarUrl(obj.getString("craftsmanHead"));
                viewHolder.craftsmanName.setText(obj.getString("craftsmanName"));
            }
            viewHolder.mobileText.setText(obj.getString("craftsmanMobile"));
            viewHolder.questionText.setText(obj.getString("questionContent"));
            // Worked example: punishType 1 gives type 2, so the count text reads "3", the name
            // comes from punishTypeNames[2], and type + 1 is 3, which takes the consent branch.
            // Only punishType 1 or 2 reaches that branch, and every other value hides both the
            // online button and the consent label.
            int type = obj.getIntValue("punishType") + 1;
            viewHolder.punishCountText.setText(String.valueOf(type + 1));
            viewHolder.punishTypeText.setText(punishTypeNames[type]);
            if (type + 1 != 3 && type + 1 != 4) {
                viewHolder.onlineButton.setVisibility(View.GONE);
                viewHolder.consentText.setVisibility(View.GONE);
            } else {
                // isConsent 0 shows the online button unless the stored roleType is 1. Any
                // non-zero value hides the button and shows the consent label instead.
                int isOnline = obj.getIntValue("isConsent");

                viewHolder.onlineButton.setVisibility(isOnline == 0 &&
                        PreferencesUtils.getInt("roleType") != 1 ? View.VISIBLE : View.GONE);
                viewHolder.consentText.setVisibility(isOnline != 0 ? View.VISIBLE : View.GONE);
                viewHolder.consentText.setText("已同意上线");

            }


        } else if (holder instanceof CommentViewHolder) {
            CommentViewHolder vh = (CommentViewHolder) holder;
            JSONObject itemObj = itemList.getJSONObject(position);
            String result = itemObj.getString("resultText");

            // The background and margins depend on position so that consecutive rows look like one
            // card. A lone row gets the fully rounded shape and a 10dp top margin, the first row
            // the top-rounded shape with a top margin, the last row the bottom shape with a bottom
            // margin, and middle rows plain white with no margins. Every branch sets the margins
            // and the divider, because recycled holders keep the previous row's settings.
            if (itemList.size() <= 1) {
                vh.cardContainer.setBackgroundResource(R.drawable.shape_card_bg);
                vh.bottomDivider.setVisibility(View.INVISIBLE);
                CommonHelper.setMargins(vh.cardContainer, 0, CommonHelper.dip2px(context, 10), 0, 0);
            } else if (position == 0) {
                vh.cardContainer.setBackgroundResource(R.drawable.shape_card_bg_top);
                CommonHelper.setMargins(vh.cardContainer, 0, CommonHelper.dip2px(context, 10), 0, 0);
                vh.bottomDivider.setVisibility(View.VISIBLE);
            } else if (position == itemList.size() - 1) {
                vh.cardContainer.setBackgroundResource(R.drawable.shape_keyboard_input_bg);
                CommonHelper.setMargins(vh.cardContainer, 0, 0, 0, CommonHelper.dip2px(context, 10));
                vh.bottomDivider.setVisibility(View.INVISIBLE);
            } else {
                vh.cardContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                CommonHelper.setMargins(vh.cardContainer, 0, 0, 0, 0);
                vh.bottomDivider.setVisibility(View.VISIBLE);
            }

            //头部
            //1：匿名
            int isPrivate = itemObj.getIntValue("isPrivate");
            if (isPrivate == 1) {
                //匿名设置用户名
                vh.nameText.setText("匿名用户");
                vh.avatar.setAvatarUrl("http://images.example/avatar/anonymous.png");
            } else {
                // Names that are not anonymous are masked with stars by StringUtils, and the
                // avatar URL is built from faceUrl by StringUtils.getIconUrls.
                vh.nameText.setText(StringUtils.userNameReplaceWithStar(itemObj.getString("nickname")));
                vh.avatar.setAvatarUrl(StringUtils.getIconUrls(itemObj.getString("faceUrl")));
            }
            // memberFlag is read as a long and handed to ImageUtils, which decides the member
            // badge.
            ImageUtils.setUProregative(context, vh.memberBadge, itemObj.getLongValue("memberFlag"));

            vh.headerContainer.setVisibility(View.VISIBLE);

            vh.feedbackLabel.setVisibility(View.GONE);
            vh.arrowIcon.setVisibility(View.GONE);
            vh.storeName.setText(itemObj.getString("storeName"));
            // The server time in "yyyy-MM-dd HH:mm:ss" form is reformatted to keep only the date
            // part.
            String commentTime = DateUtils.formatDate(itemObj.getString("commentTime"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            vh.commentTime.setText(commentTime);

            vh.resultContainer.setVisibility(View.VISIBLE);
            vh.resultText.setText(result);
            int resultId = itemObj.getIntValue("result");
            // result 2 colours the result text with the bad-comment colour, and every other value
            // uses the regular main font colour.
            vh.resultText.setTextColor(ContextCompat.getColor(context,
                    (resultId == 2 ? R.color.txt_bad_comment : R.color.font_regular_main)));
            vh.resultText.setVisibility(View.VISIBLE);

            //主体
            vh.questionText.setText(itemObj.getString("questionContent"));
            vh.questionText.setVisibility(View.VISIBLE);
            JSONArray tagList = itemObj.getJSONArray("tagList");
            // A new three-column grid manager and tag adapter are created on every bind, and the
            // tags are parsed into CommentTagListBean. An empty or missing array hides the tag
            // list.
            if (StringUtils.listIsNotEmpty(tagList)) {
                vh.tagList.setLayoutManager(new MyGridLayoutManager(context, 3));
                CommentTagAdapter2 tagAdapter = new CommentTagAdapter2(R.layout.item_customer_label);
                vh.tagList.setAdapter(tagAdapter);
                vh.tagList.setVisibility(View.VISIBLE);
                vh.tagList.setFocusableInTouchMode(false);
                List<CommentBean.CommentTagListBean> tagArrayList =
                        JSON.parseArray(tagList.toJSONString(), CommentBean.CommentTagListBean.class);

                tagAdapter.setNewData(tagArrayList);
            } else {
                vh.tagList.setVisibility(View.GONE);
            }

            // Empty or missing content hides the expandable text completely instead of showing a
            // blank block.
            if (!TextUtils.isEmpty(itemObj.getString("content"))) {
                vh.contentText.setText(itemObj.getString("content"));
                vh.contentText.setVisibility(View.VISIBLE);
            } else {
                vh.contentText.setVisibility(View.GONE);
            }

            //客人选择的发型图
            JSONArray styleList = itemObj.getJSONArray("customerHairstyles");
            // Hairstyle pictures are parsed into CustomerHairstylesBean and shown in a
            // three-column grid. The whole photo container is hidden when the array is empty or
            // missing.
            if (StringUtils.listIsNotEmpty(styleList)) {
                vh.hairstyleContainer.setVisibility(View.VISIBLE);
                vh.hairstyleList.setFocusableInTouchMode(false);
                vh.hairstyleList.setLayoutManager(new MyGridLayoutManager(context, 3));
                CustomerHairstylesAdapter2 dragAdapter = new CustomerHairstylesAdapter2(context, 3);
                vh.hairstyleList.setAdapter(dragAdapter);
                List<CustomerHairstylesBean> picList =
                        JSON.parseArray(styleList.toJSONString(), CustomerHairstylesBean.class);

                dragAdapter.setQueueDetailIcon(picList);
            } else {
                vh.hairstyleContainer.setVisibility(View.GONE);
            }

            //详情
            vh.detailContainer.setVisibility(View.VISIBLE);
            vh.expandHint.setVisibility(View.INVISIBLE);
            // itemNames is used without a null check, so this line requires every comment object
            // to carry that array. Its strings are joined for display by StringUtils.list2Str.
            String items = itemObj.getJSONArray("itemNames").toJSONString();
            vh.itemNames.setText(StringUtils.list2Str(JSON.parseArray(items, String.class)));

            //是否有点评，分析
            int isFeedback = itemObj.getIntValue("isAnalysis");
            JSONArray analyseList = itemObj.getJSONArray("analysisList");
            // The analysis section shows when earlier analyses exist or isAnalysis is 1. Inside
            // it, the analysis list and the analysis button are each shown or hidden on their own
            // condition.
            if (StringUtils.listIsNotEmpty(analyseList) || isFeedback == 1) {
                vh.analysisContainer.setVisibility(View.VISIBLE);
                vh.divider.setVisibility(View.VISIBLE);
                if (StringUtils.listIsNotEmpty(analyseList)) {
                    vh.analysisList.setVisibility(View.VISIBLE);
                    vh.analysisList.setFocusableInTouchMode(false);
                    vh.analysisList.setLayoutManager(new LinearLayoutManager(context));
                    AnalyseAdapter analyseAdapter = new AnalyseAdapter(R.layout.item_analyse);
                    vh.analysisList.setAdapter(analyseAdapter);
                    List<CommentBean.AnalyseBean> analyseBeanList =
                            JSON.parseArray(analyseList.toJSONString(), CommentBean.AnalyseBean.class);

                    analyseAdapter.setNewData(analyseBeanList);
                } else {
                    vh.analysisList.setVisibility(View.GONE);
                }
                if (isFeedback == 1) {
                    vh.analysisButton.setVisibility(View.VISIBLE);
                    // The listener captures this bind's itemObj, so whatever is sent from the
                    // dialog refers to the object that was bound when the button was set up.
                    vh.analysisButton.setOnClickListener(v -> {
                        showCommentDialog(itemObj, v);
                    });
                } else {
                    vh.analysisButton.setVisibility(View.GONE);
                }
            } else {
                vh.analysisContainer.setVisibility(View.GONE);
                vh.divider.setVisibility(View.GONE);
            }
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder vh = (FooterViewHolder) holder;
            // setShowFooter stores noData without notifying the adapter, so the footer's look
            // changes only when the footer is bound again.
            if (noData) {
                vh.progressBar.setVisibility(View.GONE);
                vh.footerText.setTextColor(ContextCompat.getColor(context, R.color.txt_no_order));
                vh.footerText.setText(R.string.str_no_data);
            } else {
                vh.progressBar.setVisibility(View.VISIBLE);
                vh.footerText.setTextColor(ContextCompat.getColor(context, R.color.color_light_main));
                vh.footerText.setText(R.string.str_loading);
            }
        }
    }

    /**
     * Makes the dialog's input field and send button visible after show, then wires the send
     * button to submitComment with this row's JSON object.
     */
    private void showCommentDialog(JSONObject itemObj, View v) {
        // 弹出自定义对话框
        InputKeyboardDialog dialog = new InputKeyboardDialog(context);
        dialog.show();
        EditText contentText = (EditText) dialog.findViewById(R.id.input_eidt);
        contentText.setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.send_btn).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.send_btn).setOnClickListener(sendButton -> {
            //提交评论
            submitComment(contentText, dialog, itemObj, sendButton);
        });
    }

    /**
     * Text that is empty after trimming only shows a toast, and the dialog stays open. Otherwise
     * the dialog closes, the row's JSON is converted to CommentBean.ResultBean, and the trimmed
     * text and the bean go to the listener from getAnalysesInterface.
     */
    private void submitComment(EditText contentText, InputKeyboardDialog dialog, JSONObject itemObj, View sendButton) {
        if (TextUtils.isEmpty(contentText.getText().toString().trim())) {
            ToastUtils.showToast(context, "内容不能为空");
            return;
        }
        dialog.dismissWithAnimation();
        CommentBean.ResultBean resultBean = itemObj.toJavaObject(CommentBean.ResultBean.class);
        ConfirmInputListener listener = getAnalysesInterface();
        listener.setConforimInputCall(contentText.getText().toString().trim(), resultBean);
    }

    /**
     * Example: with 5 items and showFooter true, getItemCount is 6, position 5 returns type 1 and
     * positions 0 to 4 return 0. With showFooter false, every position is type 0.
     */
    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为footerView
        return position + 1 == getItemCount() && showFooter ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // The footer takes one extra slot, so a null itemList yields 1 with the footer shown and 0
        // without it.
        int begin = showFooter ? 1 : 0;
        if (itemList == null) {
            return begin;
        }
        return itemList.size() + begin;
    }


    /**
     * layoutType 1 selects comment rows, and any other value selects punishment rows. itemList
     * starts as an empty array, so getItemCount and binding work before any data is set.
     */
    public CommentListAdapter(Context context, LoadingDialog progressDialog, int layoutType) {
        this.context = context;
        this.itemList = new JSONArray();
        this.progressDialog = progressDialog;
        this.layoutType = layoutType;
        punishTypeNames = context.getResources().getStringArray(R.array.punish_type_names);

    }

    public void setAnalysesInterface(ConfirmInputListener analysesInterface) {
        this.analysesInterface = analysesInterface;
    }

    public ConfirmInputListener getAnalysesInterface() {
        return analysesInterface;
    }

    public boolean isNodata() {
        return noData;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    /**
     * Replaces the list, records the date later passed to the feedback screen, and redraws every
     * row.
     */
    public void setItemList(JSONArray itemList, String itemDate) {
        this.itemList = itemList;
        this.itemDate = itemDate;
        notifyDataSetChanged();
    }

    /**
     * Only stores the two flags; no notify call is made, so the caller refreshes the adapter
     * afterwards.
     */
    public void setShowFooter(boolean noData, boolean showFooter) {
        this.showFooter = showFooter;
        this.noData = noData;
    }

    /**
     * Leaves itemDate as it was and redraws every row.
     */
    public void setItemList(JSONArray itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * Footer row that holds the spinner and the hint text switched by noData.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView footerText;

        FooterViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
            footerText = (TextView) itemView.findViewById(R.id.footer_hint_text);
        }
    }

    // 评论
    private static class CommentViewHolder extends RecyclerView.ViewHolder {
        private final AvatarView avatar; //头像
        private final TextView nameText;
        private final ImageView memberBadge;

        private final TextView feedbackLabel;
        private final ImageView arrowIcon;
        private final TextView storeName;
        private final TextView commentTime;
        private final TextView resultText;
        private final TextView questionText;
        private final RecyclerView tagList;

        private final ExpandableTextView contentText;
        private final RecyclerView hairstyleList;


        // 详情view;
        private final TextView itemNames;
        private final TextView expandHint;
        private final TextView analysisButton;
        private final RecyclerView analysisList;

        private final View bottomDivider;

        private final RelativeLayout resultContainer;
        private final RelativeLayout headerContainer; //头部布局
        private final RelativeLayout hairstyleContainer; //发型
        private final RelativeLayout detailContainer; // 服务项目
        private final RelativeLayout analysisContainer; // 分析

        private final View divider;
        /**
         * Root view of the row, whose background and margins are set according to the row's place
         * in the list.
         */
        private final RelativeLayout cardContainer;


        CommentViewHolder(View view) {
            super(view);
            avatar = (AvatarView) view.findViewById(R.id.header_img);
            nameText = (TextView) view.findViewById(R.id.customer_name_text);
            storeName = (TextView) view.findViewById(R.id.store_name_text);
            commentTime = (TextView) view.findViewById(R.id.comment_time_text);
            contentText = (ExpandableTextView) view.findViewById(R.id.expand_tv);
            hairstyleList = (RecyclerView) view.findViewById(R.id.customer_photo_container);

            itemNames = (TextView) view.findViewById(R.id.serve_item_text);
            expandHint = (TextView) view.findViewById(R.id.expand_hint_text);
            memberBadge = (ImageView) view.findViewById(R.id.svipBadge);
            feedbackLabel = (TextView) view.findViewById(R.id.feedback_label);
            tagList = (RecyclerView) view.findViewById(R.id.tag_list);
            arrowIcon = (ImageView) view.findViewById(R.id.arrow_img);
            hairstyleContainer = (RelativeLayout) view.findViewById(R.id.photo_container);
            questionText = (TextView) view.findViewById(R.id.question_text);
            resultText = (TextView) view.findViewById(R.id.result_text);
            detailContainer = (RelativeLayout) view.findViewById(R.id.serve_detail_container);
            headerContainer = (RelativeLayout) view.findViewById(R.id.header_container);
            divider = view.findViewById(R.id.divider);
            analysisContainer = (RelativeLayout) view.findViewById(R.id.analyse_container);
            resultContainer = (RelativeLayout) view.findViewById(R.id.score_container);
            analysisList = (RecyclerView) view.findViewById(R.id.analyse_list);
            analysisButton = (TextView) view.findViewById(R.id.analysis_btn);
            cardContainer = (RelativeLayout) view.findViewById(R.id.rootView);
            bottomDivider = view.findViewById(R.id.bottom_divider);
        }
    }

    /**
     * Not static, so its click handlers can read the adapter's itemList, itemDate, context and
     * progressDialog.
     */
    private class PunishmentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView storeText;
        private final TextView createTime;
        private final AvatarView craftsmanAvatar;
        private final TextView craftsmanName;
        private final TextView mobileText;
        private final Button onlineButton;
        private final TextView questionText;
        private final TextView punishCountText;
        private final TextView punishTypeText;
        private final TextView consentText;

        PunishmentViewHolder(View view) {
            super(view);
            storeText = (TextView) view.findViewById(R.id.punish_store_text);
            createTime = (TextView) view.findViewById(R.id.create_time_text);
            craftsmanAvatar = (AvatarView) view.findViewById(R.id.craftsman_avatar);
            craftsmanName = (TextView) view.findViewById(R.id.craftsman_name_text);
            mobileText = (TextView) view.findViewById(R.id.mobile_text);
            onlineButton = (Button) view.findViewById(R.id.online_button);
            // The feedback button is kept only in a local variable; its clicks still reach
            // onClick, which matches it by view id.
            TextView feedbackButton = (TextView) view.findViewById(R.id.feedback_button);
            questionText = (TextView) view.findViewById(R.id.punish_question_text);
            punishCountText = (TextView) view.findViewById(R.id.punishment_count_text);
            punishTypeText = (TextView) view.findViewById(R.id.punishment_type_text);
            consentText = (TextView) view.findViewById(R.id.consent_text);
            mobileText.setOnClickListener(this);
            onlineButton.setOnClickListener(this);
            feedbackButton.setOnClickListener(this);
        }

        /**
         * 去上线
         */
        private void goOnline(JSONObject itemObj) {
            // The dialog is shown before the request and both callbacks dismiss it. On success a
            // broadcast with the refresh action is sent, and the row itself is not changed here.
            progressDialog.show();
            //  上线接口
            ServiceQualityApi.onLineCraftsman(context, itemObj.getString("id"),
                    itemObj.getString("craftsmanId"), new ResultCallback<JSONObject>() {
                        @Override
                        public void onFailed(String message) {
                            progressDialog.dismiss();
                            ToastUtils.showToast(context, message, 2);
                        }

                        @Override
                        public void onSuccess(JSONObject results) {
                            progressDialog.dismiss();
                            ToastUtils.showToast(context, "上线成功", 1);
                            context.sendBroadcast(new Intent("prilarex.plus.refresh.server.manager"));
                        }
                    });
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition is read at click time, so the JSON object matches the row as the
            // list shows it now.
            JSONObject itemObj = itemList.getJSONObject(getLayoutPosition());
            switch (v.getId()) {
                // 拨打技师电话
                case R.id.mobile_text:
                    // 跳转拨号系统
                    Intent intent;
                    // Any exception while building or starting the dial intent, for example when
                    // no app handles ACTION_DIAL, shows the no-phone-number toast instead of
                    // crashing.
                    try {
                        intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + itemObj.getString("craftsmanMobile")));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.showToast(context, context.getString(R.string.str_no_phone_number), 3);
                    }
                    break;
                //去上线
                case R.id.online_button:
                    goOnline(itemObj);
                    break;
                //提交反馈
                case R.id.feedback_button:
                    // The feedback screen receives craftsmanId, craftsmanName and the adapter's
                    // itemDate as extras.
                    intent = new Intent();
                    intent.putExtra("craftsmanId", itemObj.getString("craftsmanId"));
                    intent.putExtra("craftsmanName", itemObj.getString("craftsmanName"));
                    intent.putExtra("date", itemDate);
                    intent.setClass(context, ServiceQualityFeedbackActivity.class);
                    context.startActivity(intent);
                    break;
            }
        }

    }
}
