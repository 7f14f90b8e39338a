/*
 * Shows a list of comment cards, each held as a fastjson object, followed by an optional footer
 * row with either a loading spinner or an empty-data message. The caller replaces the whole list
 * through setItemList and sets the footer through setShowFooter. getItemCount and getItemViewType
 * both read showFooter, so the footer is always the last position. Each card is bound straight
 * from JSON keys and builds nested adapters for tags, hairstyle photos and analyses. When writing
 * an analysis is allowed, the card's button opens an input dialog, and its send button hands the
 * text and the comment, converted to a bean, to the registered ConfirmInputListener.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.prilarex.plus.internal.core.bean.CommentBean;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.dialog.InputKeyboardDialog;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.ExpandableTextView;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    /**
     * Replaced as a whole by setItemList, which keeps the given reference. A null list counts as
     * zero comment rows in getItemCount.
     */
    public JSONArray itemList;
    private final Context context;
    /**
     * showFooter adds one row after the last comment. noData chooses whether that row shows the
     * empty message or the spinner. Both flags change only through setShowFooter.
     */
    private boolean showFooter = false;
    private boolean noData = false;
    /**
     * Receives the trimmed analysis text from the input dialog. It must be set before a user can
     * press send, because submitComment calls it directly.
     */
    private ConfirmInputListener analysesInterface;

    public CommentAdapter(Context context) {
        this.context = context;
        itemList = new JSONArray();
    }

    public ConfirmInputListener getAnalysesInterface() {
        return analysesInterface;
    }

    public void setAnalysesInterface(ConfirmInputListener analysesInterface) {
        this.analysesInterface = analysesInterface;
    }

    @Override
    public int getItemCount() {
        // For example, 5 comments with the footer shown give 6 rows: positions 0 to 4 are comments
        // and position 5 is the footer.
        int count = (showFooter ? 1 : 0);
        if(itemList != null){
            count += itemList.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the footer and can only be the last position. With 5 comments and a footer,
        // position 5 gives 5 + 1 == 6 and returns 1. onCreateViewHolder inflates a layout based on
        // this value.
        if (showFooter && position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    public boolean isNodata() {
        return noData;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof CommentViewHolder){
            //评论内容
            CommentViewHolder viewHolder = (CommentViewHolder) holder;
            // Here position is a plain index into itemList, because the footer, when present,
            // always comes after the last comment.
            JSONObject resultBean = itemList.getJSONObject(position);
            // The card shape depends on position so that consecutive cards read as one rounded
            // block. A single comment is rounded at both ends with a top margin. The first of
            // several is rounded on top. The last is rounded at the bottom with a bottom margin
            // and no divider. Middle cards are square, white and have no margins.
            if(itemList.size() <= 1){
                viewHolder.cardBackground.setBackgroundResource(R.drawable.shape_up_bottom_white_radius10);
                CommonHelper.setMargins(viewHolder.cardBackground, 0, CommonHelper.dip2px(context, 10.0F), 0, 0);
                // INVISIBLE hides the divider under the last card but keeps its space in the
                // layout.
                viewHolder.divider.setVisibility(View.INVISIBLE);
            }else{
                if(position == 0){
                    viewHolder.cardBackground.setBackgroundResource(R.drawable.shape_corners_top_white);
                    CommonHelper.setMargins(viewHolder.cardBackground, 0, CommonHelper.dip2px(context, 10.0F), 0, 0);
                    viewHolder.divider.setVisibility(View.VISIBLE);
                }else if(position == itemList.size() - 1){
                    viewHolder.cardBackground.setBackgroundResource(R.drawable.shape_bottom_white_radius10);
                    CommonHelper.setMargins(viewHolder.cardBackground, 0, 0, 0, CommonHelper.dip2px(context, 10.0F));
                    viewHolder.divider.setVisibility(View.INVISIBLE);
                }else{
                    viewHolder.cardBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    CommonHelper.setMargins(viewHolder.cardBackground, 0, 0, 0, 0);
                    viewHolder.divider.setVisibility(View.VISIBLE);
                }
            }

            // When isPrivate is 1, a fixed anonymous name and a fixed avatar replace the JSON
            // nickname and faceUrl. A missing key reads as 0 and shows the real identity.
            if(resultBean.getIntValue("isPrivate") == 1){
                viewHolder.nickname.setText("匿名用户");
                viewHolder.avatar.setAvatarUrl("http://storage.example/2021/03/24/11/e5b438aee43a4d4bb7bad45020eb7f37.png");
            }else{
                viewHolder.nickname.setText(resultBean.getString("nickname"));
                viewHolder.avatar.setAvatarUrl(resultBean.getString("faceUrl"));
            }
            // ImageUtils picks the member badge from memberFlag. A missing flag reads as 0 through
            // getLongValue.
            ImageUtils.setUProregative(context, viewHolder.memberIcon, resultBean.getLongValue("memberFlag"));

            // Views are recycled, so every section below sets its visibility in both directions.
            // This clears state left over from the comment previously bound to this holder.
            viewHolder.nodataLayout.setVisibility(View.GONE);
            viewHolder.storeName.setText(resultBean.getString("storeName"));
            viewHolder.commentTime.setText(resultBean.getString("commentTimeStr"));
            CommonHelper.setMargins(viewHolder.commentTime, 0,  CommonHelper.dip2px(context, 19.0F), 0, 0);

            //评语标签
            JSONArray commentTagList = resultBean.getJSONArray("tagList");
            if(StringUtils.listIsNotEmpty(commentTagList)){
                viewHolder.tagList.setVisibility(View.VISIBLE);
                // A new three-column grid manager and tag adapter are created on each bind. The
                // tag JSON is re-serialized and parsed into beans every time.
                viewHolder.tagList.setLayoutManager(new MyGridLayoutManager(context, 3));
                CommentTagAdapter2 tagListAdapter = new CommentTagAdapter2(R.layout.layout_item_text_product);
                viewHolder.tagList.setAdapter(tagListAdapter);
                List<CommentBean.CommentTagListBean> data = JSON.parseArray(commentTagList.toJSONString(), CommentBean.CommentTagListBean.class);
                tagListAdapter.setNewData(data);
            }else{
                viewHolder.tagList.setVisibility(View.GONE);
            }

            //评论内容
            if(!TextUtils.isEmpty(resultBean.getString("content"))){
                viewHolder.content.setText(resultBean.getString("content"));
                viewHolder.content.setVisibility(View.VISIBLE);
            }else{
                viewHolder.content.setVisibility(View.GONE);
            }

            //发型上传
            JSONArray customerHairstylesBean = resultBean.getJSONArray("customerHairstyles");
            if(StringUtils.listIsNotEmpty(customerHairstylesBean)){
                viewHolder.hairstylesContainer.setVisibility(View.VISIBLE);
                viewHolder.hairstyles.setFocusableInTouchMode(false);
                viewHolder.hairstyles.setLayoutManager(new MyGridLayoutManager(context, 3));
                // Hairstyle photos also get a fresh adapter on each bind and are parsed from the
                // JSON array into CustomerHairstylesBean objects.
                CustomerHairstylesAdapter2 hairstylesAdapter = new CustomerHairstylesAdapter2(context, 3);
                viewHolder.hairstyles.setAdapter(hairstylesAdapter);
                List<CustomerHairstylesBean> data = JSON.parseArray(customerHairstylesBean.toJSONString(), CustomerHairstylesBean.class);
                hairstylesAdapter.setQueueDetailIcon(data);
            }else{
                viewHolder.hairstylesContainer.setVisibility(View.GONE);
            }

            //评论的回答内容
            viewHolder.emptyLayout.setVisibility(View.GONE);
            viewHolder.resultContainer.setVisibility(View.VISIBLE);
            String resultText = resultBean.getString("resultText");
            viewHolder.resultText.setText(resultText);
            // A result of 2 colours the result text with color_64cf8f and allows the penalty line
            // below. Any other value, including a missing key read as 0, uses red.
            int resultStatus = resultBean.getIntValue("result");
            viewHolder.resultText.setTextColor(ContextCompat.getColor(context, resultStatus==2? R.color.color_64cf8f:R.color.red));
            viewHolder.resultText.setVisibility(View.VISIBLE);

            //评论问题信息
            viewHolder.questionContent.setText(resultBean.getString("questionContent"));
            viewHolder.questionContent.setVisibility(View.VISIBLE);

            //评语相关服务项目
            String itemNames = StringUtils.list2Str(JSON.parseArray(resultBean.getJSONArray("itemNames").toJSONString(), String.class));
            viewHolder.itemNames.setText(itemNames);

            String punishAmount = resultBean.getString("punishAmount");
            // The penalty appears only when result is 2 and punishAmount is non-empty. For
            // example, a punishAmount of "15" is formatted by getDecimal2PointValue and shown
            // after "-¥".
            if(resultStatus == 2 && !TextUtils.isEmpty(punishAmount)){
                viewHolder.punishAmount.setVisibility(View.VISIBLE);
                viewHolder.punishAmount.setText(MessageFormat.format("-¥{0}", CommonHelper.getDecimal2PointValue(punishAmount)));
            }else{
                viewHolder.punishAmount.setVisibility(View.GONE);
            }

            int isAnalysis = resultBean.getIntValue("isAnalysis");
            JSONArray analysisList = resultBean.getJSONArray("analysisList");
            // The analysis section appears when there are existing analyses or when writing one is
            // allowed. Inside it, the list and the write button are toggled separately, so either
            // one can show alone.
            if(StringUtils.listIsNotEmpty(analysisList) || isAnalysis == 1){
                viewHolder.analysisContainer.setVisibility(View.VISIBLE);
                viewHolder.analysisDivider.setVisibility(View.VISIBLE);
                if(StringUtils.listIsNotEmpty(analysisList)){
                    viewHolder.analysisList.setVisibility(View.VISIBLE);
                    viewHolder.analysisList.setFocusableInTouchMode(false);
                    viewHolder.analysisList.setLayoutManager(new LinearLayoutManager(context));
                    AnalyseAdapter analyseAdapter = new AnalyseAdapter(R.layout.layout_item_analyse);
                    viewHolder.analysisList.setAdapter(analyseAdapter);
                    List<CommentBean.AnalyseBean> data = JSON.parseArray(analysisList.toJSONString(), CommentBean.AnalyseBean.class);
                    analyseAdapter.setNewData(data);
                }else{
                    viewHolder.analysisList.setVisibility(View.GONE);
                }
                //判断IsAnalysis这个字段是否为1,如果为1,则表示可以写评语,显示“写评语按钮”
                if(isAnalysis == 1){
                    viewHolder.analysisButton.setVisibility(View.VISIBLE);
                    // The click handler captures this bind's resultBean, so the dialog submits
                    // against the comment bound when the listener was set.
                    viewHolder.analysisButton.setOnClickListener(v -> showInputDialog(resultBean, v));
                }else{
                    viewHolder.analysisButton.setVisibility(View.GONE);
                }
            }else{
                viewHolder.analysisDivider.setVisibility(View.GONE);
                viewHolder.analysisContainer.setVisibility(View.GONE);
            }
        }else if (holder instanceof FooterViewHolder){
            FooterViewHolder viewHolder = (FooterViewHolder) holder;
            // With noData set, the footer hides the spinner and shows the empty text in dark.
            // Otherwise it shows the spinner and a grey loading text.
            if (noData) {
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.emptyText.setTextColor(ContextCompat.getColor(context, R.color.dark));
                viewHolder.emptyText.setText(R.string.string_data_empty);
            } else {
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                viewHolder.emptyText.setTextColor(ContextCompat.getColor(context, R.color.gray_lightcc));
                viewHolder.emptyText.setText(R.string.string_loading);
            }
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 0 is a comment card, inflated against the parent so it gets proper layout
        // params. The footer is inflated without a parent, so its params are set by hand to full
        // width and wrap-content height.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_item_comment, parent, false);
            return new CommentViewHolder(view);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loadmore, null);
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(itemView);
        }
    }

    /**
     * Keeps the given array itself rather than copying it, then redraws every row.
     */
    public void setItemList(JSONArray itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * Only stores the two flags and does not notify the RecyclerView. The new footer state appears
     * on the next refresh, such as a following setItemList.
     */
    public void setShowFooter(boolean noData, boolean showFooter) {
        this.showFooter = showFooter;
        this.noData = noData;
    }

    //评论内容的ViewHolder
    private static class CommentViewHolder extends RecyclerView.ViewHolder {
        private final AvatarView avatar;
        private final TextView nickname;
        private final TextView storeName;
        private final TextView commentTime;
        private final RecyclerView tagList;
        private final ExpandableTextView content;
        private final RelativeLayout hairstylesContainer;
        private final RecyclerView hairstyles;
        private final ImageView memberIcon;
        private final RelativeLayout emptyLayout;
        private final RelativeLayout resultContainer;
        private final TextView resultText;
        private final TextView questionContent;
        private final TextView itemNames;
        private final TextView punishAmount;
        private final RelativeLayout analysisContainer;
        private final TextView analysisButton;
        private final RecyclerView analysisList;
        private final RelativeLayout cardBackground;
        private final View analysisDivider;
        private final View divider;
        private final RelativeLayout nodataLayout;

        /**
         * Looks up every child view once per inflated card, so binding never repeats findViewById.
         */
        CommentViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.profile_avatar);
            nickname = view.findViewById(R.id.tv_nickname);
            storeName = view.findViewById(R.id.tv_store_name);
            commentTime = view.findViewById(R.id.tv_comment_time);
            itemNames = view.findViewById(R.id.tv_item_names);
            tagList = view.findViewById(R.id.tag_list_view);
            content = view.findViewById(R.id.expand_text_view);
            hairstylesContainer = view.findViewById(R.id.rlHairstylesContainer);
            hairstyles = view.findViewById(R.id.rv_hairstyles);
            memberIcon = view.findViewById(R.id.iv_vip);
            emptyLayout = view.findViewById(R.id.rl_empty);
            nodataLayout = view.findViewById(R.id.rl_no_data);
            analysisDivider = view.findViewById(R.id.analysis_divider);
            analysisContainer = view.findViewById(R.id.analysis_container);
            analysisList = view.findViewById(R.id.analysis_list);
            resultContainer = view.findViewById(R.id.rl_result_container);
            questionContent = view.findViewById(R.id.tv_question_content);
            resultText = view.findViewById(R.id.tv_result_text);
            analysisButton = view.findViewById(R.id.tv_analysis_button);
            cardBackground = view.findViewById(R.id.rl_card_background);
            divider = view.findViewById(R.id.divider);
            punishAmount = view.findViewById(R.id.tv_punish_amount);
        }
    }

    /**
     * Holds the footer's spinner and message text, which onBindViewHolder switches according to
     * noData.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView emptyText;

        FooterViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.loadmore_progressBar);
            emptyText = view.findViewById(R.id.loadmore_tv);
        }
    }

    /**
     * 提交评语
     */
    private void submitComment(EditText commentInput, InputKeyboardDialog inputDialog, JSONObject resultBean, View v) {
        // Input that is empty or only whitespace is rejected with a toast, and the dialog stays
        // open. Otherwise the dialog closes and the trimmed text is passed on together with the
        // comment converted to CommentBean.ResultBean.
        if(TextUtils.isEmpty(commentInput.getText().toString().trim())){
            ToastUtils.showToast(context, "内容不能为空");
            return;
        }
        inputDialog.dismissWithAnimation();
        CommentBean.ResultBean data = resultBean.toJavaObject(CommentBean.ResultBean.class);
        analysesInterface.setConforimInputCall(commentInput.getText().toString().trim(), data);
    }

    /**
     * 弹出写评语的输入框
     */
    private void showInputDialog(JSONObject resultBean, View v) {
        // A new dialog is built for every button tap. Its edit box and send button are looked up
        // after show() and made visible explicitly.
        InputKeyboardDialog inputDialog = new InputKeyboardDialog(context);
        inputDialog.show();
        EditText commentInput = inputDialog.findViewById(R.id.comment_content); //自定义dialog的编辑框
        commentInput.setVisibility(View.VISIBLE);
        inputDialog.findViewById(R.id.btn_send).setVisibility(View.VISIBLE);
        // Every send tap goes through submitComment. Because that method keeps the dialog open on
        // empty input, the user can correct the text and try again.
        inputDialog.findViewById(R.id.btn_send).setOnClickListener(sendButton -> {
            submitComment(commentInput, inputDialog, resultBean, sendButton);
        });
    }
}
