/*
 * Binds a list of comment records into card-styled rows, with an optional last footer row that
 * shows either a loading spinner or a no-data message. The host supplies data through
 * setItemDatas, sets the footer state through setShowFooter, and sets pageType to control the top
 * margin of the first card. Each row shows the commenter, or a fixed placeholder when the comment
 * is private, plus a rating level, tags, content, hairstyle images, craftsman and item info, and
 * an analysis section. Tapping the analysis button opens an input dialog, and the confirmed,
 * trimmed text goes to the ConfirmInputListener together with that row's comment.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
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

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.callback.ConfirmInputListener;
import com.prilarex.plus.internal.dialog.InputKeyboardDialog;
import com.prilarex.plus.internal.core.bean.CommentBean;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.ExpandableTextView;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * View type 0 is a comment card and view type 1 is the footer; when the footer is enabled it
 * always takes the last position.
 */
public class CommentAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Public, and replaced as a whole by setItemDatas; when it is null only the footer, if
     * enabled, is counted.
     */
    public List<CommentBean.ResultBean> items;
    /**
     * Must be set before any analysis input is confirmed, because submitComment calls it directly.
     */
    private ConfirmInputListener analysesInterface;
    /**
     * showFooter adds one extra row at the end and noData picks which message that row shows; both
     * change only through setShowFooter.
     */
    private boolean showFooter = false;
    private boolean noData = false;
    /**
     * A value of 1 or less gives the first or only card no top margin; a larger value gives it a
     * 10dp top gap.
     */
    private int pageType;

    /**
     * Instantiates a new comment adapter.
     *
     * @param context the context
     */
    public CommentAdapter2(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * 获取意见反馈回调
     *
     * @return the analyses interface
     */
    public ConfirmInputListener getAnalysesInterface() {
        return analysesInterface;
    }

    /**
     * Sets analyses interface.
     *
     * @param analysesInterface the analyses interface
     */
    public void setAnalysesInterface(ConfirmInputListener analysesInterface) {
        this.analysesInterface = analysesInterface;
    }

    /**
     * Sets item data.
     *
     * @param items the comment list
     */
    public void setItemDatas(List<CommentBean.ResultBean> items) {
        // Keeps the caller's list reference rather than copying it, so later changes to that list
        // appear only after another notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 5 comments with the footer on give a count of 6, so position 5 (5 + 1 == 6) is
        // the footer.
        if (showFooter && position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        int footerCount = showFooter ? 1 : 0;
        if (items == null) {
            return footerCount;
        } else {
            return items.size() + footerCount;
        }
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    public boolean isNodata() {
        return noData;
    }

    /**
     * Only stores the flags; the caller must refresh the adapter, for example with
     * notifyDataSetChanged, for the footer row to appear, disappear or change its message.
     */
    public void setShowFooter(boolean nodata, boolean isShowFooter) {
        showFooter = isShowFooter;
        noData = nodata;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommentViewHolder) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            CommentBean.ResultBean commentBean = items.get(position);
            // Card shape depends on position so that consecutive rows read as one block: a lone
            // item gets the bottom-corners background and no divider. With several items, the
            // first gets top corners and a divider, the last gets a flat bottom, a 10dp bottom
            // margin and no divider, and middle rows get a plain white fill. For 3 items that
            // gives 0 top, 1 middle and 2 bottom; margins are set in every branch because holders
            // are reused across positions.
            if (items.size() <= 1) {
                commentViewHolder.cardContainer.setBackgroundResource(R.drawable.btn_bottom_corners_bg);
                commentViewHolder.divider.setVisibility(View.INVISIBLE);
                CommonHelper.setMargins(commentViewHolder.cardContainer, 0, pageType <= 1 ? 0: CommonHelper.dip2px(context, 10.0F), 0, 0);
            } else {
                if (position == 0) {
                    commentViewHolder.cardContainer.setBackgroundResource(R.drawable.btn_top_corners_bg);
                    CommonHelper.setMargins(commentViewHolder.cardContainer, 0, pageType <= 1 ? 0: CommonHelper.dip2px(context, 10.0F), 0, 0);
                    commentViewHolder.divider.setVisibility(View.VISIBLE);
                } else if (position == items.size() - 1) {
                    commentViewHolder.cardContainer.setBackgroundResource(R.drawable.btn_bottom_flat_bg);
                    CommonHelper.setMargins(commentViewHolder.cardContainer, 0, 0, 0, CommonHelper.dip2px(context, 10.0F));
                    commentViewHolder.divider.setVisibility(View.INVISIBLE);
                } else {
                    commentViewHolder.cardContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white_bg));
                    commentViewHolder.divider.setVisibility(View.VISIBLE);
                    CommonHelper.setMargins(commentViewHolder.cardContainer, 0, 0, 0, 0);
                }
            }

            // Private comments (isPrivate == 1) show a fixed placeholder avatar and nickname
            // instead of the commenter's own; otherwise the face URL goes through getIconUrls and
            // the nickname through userNameReplaceWithStar.
            if (commentBean.getIsPrivate() == 1) {
                commentViewHolder.avatar.setAvatarUrl("http://avatar.example/2021/03/24/11/e5b438aee43a4d4bb7bad45020eb7f37.png");
                commentViewHolder.nickname.setText("匿名用户");
            } else {
                commentViewHolder.avatar.setAvatarUrl(StringUtils.getIconUrls(commentBean.getFaceUrl()));
                commentViewHolder.nickname.setText(StringUtils.userNameReplaceWithStar(commentBean.getNickname()));
            }

            ImageUtils.setUProregative(context, commentViewHolder.memberFlagIcon, commentBean.getMemberFlag());
            // A null level is written back to the bean as 0, so the switch below, which unboxes
            // the Integer, never sees null; 0 and any value outside 1 to 5 fall to the default
            // branch.
            commentBean.setLevel(commentBean.getLevel() == null ? 0 : commentBean.getLevel());
            // All three level views are made visible and the level background is restored on every
            // bind, because the default branch hides the icon and swaps the background and this
            // holder may later show a rated comment.
            commentViewHolder.levelContainer.setVisibility(View.VISIBLE);
            commentViewHolder.levelText.setVisibility(View.VISIBLE);
            commentViewHolder.levelIcon.setVisibility(View.VISIBLE);
            commentViewHolder.levelText.setBackgroundResource(R.drawable.bg_comment_level);
            // Levels map to three bands, 1-2, 3 and 4-5, each with its own label and icon; for
            // example levels 4 and 5 show the same text and level_icon3.
            switch (commentBean.getLevel()) {
                case 1:
                case 2:
                    commentViewHolder.levelText.setText("不满意");
                    commentViewHolder.levelIcon.setImageResource(R.drawable.level_icon1);
                    break;
                case 3:
                    commentViewHolder.levelText.setText("一般");
                    commentViewHolder.levelIcon.setImageResource(R.drawable.level_icon2);
                    break;
                case 4:
                case 5:
                    commentViewHolder.levelText.setText("满意");
                    commentViewHolder.levelIcon.setImageResource(R.drawable.level_icon3);
                    break;
                default:
                    // Unrated: hide the icon and show the label as plain text with no padding on a
                    // white background.
                    commentViewHolder.levelIcon.setVisibility(View.GONE);
                    commentViewHolder.levelText.setText("未评价");
                    commentViewHolder.levelText.setPadding(0, 0, 0, 0);
                    commentViewHolder.levelText.setBackgroundResource(R.color.white);
                    break;
            }

            commentViewHolder.storeName.setText(commentBean.getStoreName());
            commentViewHolder.createTime.setText(DateUtils.formatDate(commentBean.getCreateTime(),"yyyy-MM-dd HH:mm:ss","yyyy/MM/dd"));
            // The tag and hairstyle grids get a new three-column layout manager and a new adapter
            // on every bind, so a reused row never keeps the previous comment's adapter.
            if (StringUtils.listIsNotEmpty(commentBean.getCommentTagList())) {
                commentViewHolder.tagList.setVisibility(View.VISIBLE);
                commentViewHolder.tagList.setLayoutManager(new MyGridLayoutManager(context, 3));
                CommentTagAdapter2 tagAdapter = new CommentTagAdapter2(R.layout.comment_tag_item_layout);
                commentViewHolder.tagList.setAdapter(tagAdapter);
                tagAdapter.setNewData(commentBean.getCommentTagList());
            } else {
                commentViewHolder.tagList.setVisibility(View.GONE);
            }

            // Null or empty content hides the expandable text view entirely.
            if (!TextUtils.isEmpty(commentBean.getContent())) {
                commentViewHolder.content.setVisibility(View.VISIBLE);
                commentViewHolder.content.setText(commentBean.getContent());
            } else {
                commentViewHolder.content.setVisibility(View.GONE);
            }

            if (commentBean.getCustomerHairstyles() != null && commentBean.getCustomerHairstyles().size() > 0) {
                commentViewHolder.hairstyleContainer.setVisibility(View.VISIBLE);
                // Keeps the nested grid from taking focus in touch mode while it sits inside the
                // outer list.
                commentViewHolder.hairstyleList.setFocusableInTouchMode(false);
                commentViewHolder.hairstyleList.setLayoutManager(new MyGridLayoutManager(context,3));
                CustomerHairstylesAdapter2 imgsAdapter = new CustomerHairstylesAdapter2(context, 3);
                commentViewHolder.hairstyleList.setAdapter(imgsAdapter);
                imgsAdapter.setQueueDetailIcon(commentBean.getCustomerHairstyles());
            } else {
                commentViewHolder.hairstyleContainer.setVisibility(View.GONE);
            }

            // The info block is always shown; the craftsman line reads "<type label>:<nickname>",
            // so label "A" with nickname "B" gives "A:B".
            commentViewHolder.infoContainer.setVisibility(View.VISIBLE);
            commentViewHolder.craftsmanInfo.setText(MessageFormat.format("{0}:{1}", StringUtils.getBarberType(commentBean.getCraftsmanType()), commentBean.getCraftsmanNickname()));
            commentViewHolder.itemNames.setText(commentBean.getItemNames());

            // A null isAnalysis counts as 0. The section shows when there is an analysis list or
            // isAnalysis is 1: a list alone shows the list without the button, isAnalysis 1 with
            // no list shows only the button, and neither hides the container and its divider.
            int isAnalysis = commentBean.getIsAnalysis() == null ? 0 : commentBean.getIsAnalysis();
            if (!(StringUtils.listIsNotEmpty(commentBean.getAnalysisList()) || isAnalysis == 1)) {
                commentViewHolder.analysisContainer.setVisibility(View.GONE);
                commentViewHolder.analysisDivider.setVisibility(View.GONE);
            } else {
                commentViewHolder.analysisContainer.setVisibility(View.VISIBLE);
                commentViewHolder.analysisDivider.setVisibility(View.VISIBLE);
                if (StringUtils.listIsNotEmpty(commentBean.getAnalysisList())) {
                    commentViewHolder.analysisList.setVisibility(View.VISIBLE);
                    commentViewHolder.analysisList.setFocusableInTouchMode(false);
                    commentViewHolder.analysisList.setLayoutManager(new LinearLayoutManager(context));
                    AnalyseAdapter analyseAdapter = new AnalyseAdapter(R.layout.comment_item_analyse_list);
                    commentViewHolder.analysisList.setAdapter(analyseAdapter);
                    analyseAdapter.setNewData(commentBean.getAnalysisList());
                } else {
                    commentViewHolder.analysisList.setVisibility(View.GONE);
                }

                if (isAnalysis == 1) {
                    commentViewHolder.analyseButton.setVisibility(View.VISIBLE);
                    // The lambda captures this bind's bean, so the dialog result is tied to the
                    // comment that was shown when the button was tapped.
                    commentViewHolder.analyseButton.setOnClickListener(v -> showCommentDialog(commentBean, v));
                } else {
                    commentViewHolder.analyseButton.setVisibility(View.GONE);
                }

            }
        } else if (holder instanceof FooterViewHolder && noData) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // No-data footer: no spinner, greyed text and the no-data string.
            footerViewHolder.progressBar.setVisibility(View.GONE);
            footerViewHolder.messageView.setTextColor(ContextCompat.getColor(context, R.color.txt_disable));
            footerViewHolder.messageView.setText(R.string.footer_view_no_data);
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // Loading footer: restores the spinner and the text and colors captured when the
            // holder was created, undoing any earlier no-data state.
            footerViewHolder.progressBar.setVisibility(View.VISIBLE);
            footerViewHolder.messageView.setTextColor(footerViewHolder.defaultColors);
            footerViewHolder.messageView.setText(footerViewHolder.defaultMessage);
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than 0 builds a footer.
        if (viewType == 0) {
            View v = LayoutInflater.from(context).inflate(R.layout.comment_item_layout, parent, false);
            return new CommentViewHolder(v);
        } else {
            // Inflated without a parent, which drops the layout's own root params, so full width
            // and wrapped height are set here by hand.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_view, null);
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(v);
        }
    }

    /**
     * Blank or whitespace-only input shows a toast and leaves the dialog open; otherwise the
     * dialog is dismissed and the trimmed text is passed to analysesInterface along with the
     * comment bean.
     */
    private void submitComment(EditText result, InputKeyboardDialog inputKeyboardDialog, CommentBean.ResultBean orderBean, View v) {
        if (TextUtils.isEmpty(result.getText().toString().trim())) {
            ToastUtils.showToast(context, "内容不能为空");
            return;
        }
        inputKeyboardDialog.dismissWithAnimation();
        analysesInterface.setConforimInputCall(result.getText().toString().trim(), orderBean);
    }

    /**
     * Shows an input dialog and passes the entered text to the analyses interface.
     *
     * @param analyseBean the comment the input belongs to
     * @param view the click view
     */
    private void showCommentDialog(CommentBean.ResultBean analyseBean, View view) {
        // A new dialog is created on each tap; after show() its text field and confirm button are
        // made visible, and the confirm click goes through submitComment with this comment bean.
        final InputKeyboardDialog inputKeyboardDialog = new InputKeyboardDialog(context);
        inputKeyboardDialog.show();
        EditText mResult = inputKeyboardDialog.findViewById(R.id.result_et);
        mResult.setVisibility(View.VISIBLE);
        inputKeyboardDialog.findViewById(R.id.confirm_btn).setVisibility(View.VISIBLE);
        inputKeyboardDialog.findViewById(R.id.confirm_btn)
                .setOnClickListener(v -> submitComment(mResult, inputKeyboardDialog, analyseBean, v));
    }

    /**
     * defaultMessage and defaultColors are read from the inflated layout once, so the loading
     * state can be restored after this holder has shown the no-data message.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView messageView;
        private final CharSequence defaultMessage;
        private final ColorStateList defaultColors;

        FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progress_bar);
            messageView = itemView.findViewById(R.id.message_view);
            defaultMessage = messageView.getText();
            defaultColors = messageView.getTextColors();
        }
    }

    /**
     * Holds every view the comment card binds, looked up once per holder so binding never searches
     * the view tree.
     */
    private static class CommentViewHolder extends RecyclerView.ViewHolder {
        private final AvatarView avatar;
        private final TextView nickname;
        private final TextView createTime;
        private final ExpandableTextView content;
        private final TextView storeName;
        private final TextView itemNames;
        private final TextView craftsmanInfo;
        private final RecyclerView tagList;
        private final RecyclerView hairstyleList;
        private final RelativeLayout hairstyleContainer;
        private final RelativeLayout infoContainer;
        private final RelativeLayout levelContainer;
        private final TextView levelText;
        private final RelativeLayout analysisContainer;
        private final RecyclerView analysisList;
        private final TextView analyseButton;
        private final ImageView memberFlagIcon;
        private final ImageView levelIcon;
        private final RelativeLayout cardContainer;
        private final View analysisDivider;
        private final View divider;

        private CommentViewHolder(View v) {
            super(v);
            avatar = v.findViewById(R.id.comment_avatar);
            nickname = v.findViewById(R.id.comment_users);
            storeName = v.findViewById(R.id.comment_store_name);
            createTime = v.findViewById(R.id.comment_create_time);
            content = v.findViewById(R.id.expand_text_view);
            hairstyleList = v.findViewById(R.id.hairstyle_list);
            itemNames = v.findViewById(R.id.commnet_item_names);
            craftsmanInfo = v.findViewById(R.id.comment_barber_info);
            memberFlagIcon = v.findViewById(R.id.user_member_flag_icon);
            levelText = v.findViewById(R.id.comment_level_text);
            tagList = v.findViewById(R.id.result_tag_lists);
            levelIcon = v.findViewById(R.id.result_level_icon);
            hairstyleContainer = v.findViewById(R.id.hairstyle_container);
            infoContainer = v.findViewById(R.id.comment_info_container);
            levelContainer = v.findViewById(R.id.comment_level_container);
            analysisDivider = v.findViewById(R.id.comment_analysis_divider);
            analysisContainer = v.findViewById(R.id.comment_analysis_container);
            analysisList = v.findViewById(R.id.comment_analysis_list);
            analyseButton = v.findViewById(R.id.analyse_button);
            cardContainer = v.findViewById(R.id.card_container);
            divider = v.findViewById(R.id.divider);
        }
    }

}
