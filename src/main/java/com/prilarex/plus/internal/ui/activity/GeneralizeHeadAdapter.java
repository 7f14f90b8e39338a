/*
 * Binds each head-list item to a row with a title, a value, an optional ranking label and an
 * optional up/down arrow. The mode set through setType picks the colours, text sizes, top margin
 * and which text view holds the value. setUserType and the store id together decide whether the
 * ranking label shows. convert stores the row's views in fields before applyTextStyle styles
 * whatever those fields hold, so the two must run in that order within one bind.
 */
package com.prilarex.plus.internal.ui.activity;

import com.prilarex.plus.internal.R;
import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.core.bean.OmGeneralizeBean;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import java.text.MessageFormat;

public class GeneralizeHeadAdapter extends BaseQuickAdapter<OmGeneralizeBean.HeadListBean, BaseViewHolder> {
    /**
     * Display mode; the default -1 matches no branch in convert, so rows keep their layout's
     * default text and style.
     */
    private int type = -1;
    /**
     * Read once at construction, so a store id saved later is not seen; null, empty or "0" hides
     * the ranking label.
     */
    private final String storeId;
    /**
     * Views of the row being bound, set at the start of convert and read by applyTextStyle.
     */
    private TextView primaryText;
    private TextView secondaryText;
    private LinearLayout contentLayout;
    private int userType;

    public GeneralizeHeadAdapter(int layoutResId) {
        super(layoutResId);
        storeId = PreferencesUtils.getString("storeId");
    }

    /**
     * The top margin is converted from dp to pixels before it is set on the content layout.
     */
    private void applyTextStyle(int color1, int color2, String text1, String text2,
                                int size1, int size2, TextView textView,int top) {
        primaryText.setTextColor(ContextCompat.getColor(mContext, color1));
        secondaryText.setTextColor(ContextCompat.getColor(mContext, color2));
        // Null or empty text becomes "", so a recycled view does not keep a previous row's text.
        primaryText.setText(TextUtils.isEmpty(text1) ? "" : text1);
        secondaryText.setText(TextUtils.isEmpty(text2) ? "" : text2);
        primaryText.setTextSize(size1);
        secondaryText.setTextSize(size2);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        CommonHelper.setMargins(contentLayout, 0, CommonHelper.dip2px(mContext, top), 0, 0);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, OmGeneralizeBean.HeadListBean item) {
        primaryText = helper.getView(R.id.tv_day_num_hint);
        secondaryText = helper.getView(R.id.tv_day_num);
        ImageView ivUp = helper.getView(R.id.iv_day_num);
        TextView rankText = helper.getView(R.id.tv_ranking);
        contentLayout = helper.getView(R.id.ll_layout);
        TextView unitText = helper.getView(R.id.tv_unit);
        // The rank shows assistOne, or "--" when it is null, empty or "0".
        rankText.setText(MessageFormat.format("排名：{0}", TextUtils.isEmpty(item.getAssistOne()) || "0".equals(item.getAssistOne()) ? "--" : item.getAssistOne()));
        // A null type counts as 0, which matches neither the rank case nor the arrow case.
        int itemType = item.getType() == null ? 0 : item.getType();
        // Example: mode 0, a non-empty title, storeId "15", item type 1 and user type 2 show the
        // label; any other item type or user type hides it.
        if (type == 0 && !TextUtils.isEmpty(item.getTitle()) &&
                !TextUtils.isEmpty(storeId) && !"0".equals(storeId)) {
            if (itemType == 1) {
                if (userType == 1 || userType == 2 || userType == 3 || userType == 4 || userType == 7) {
                    rankText.setVisibility(View.VISIBLE);
                } else {
                    rankText.setVisibility(View.GONE);
                }
            } else {
                rankText.setVisibility(View.GONE);
            }
        } else {
            rankText.setVisibility(View.GONE);
        }

        // The arrow shows only in mode 0 for item type 3 with a non-empty assist other than "0":
        // "-1" gives the red down icon, and any other value such as "1" gives the green up icon.
        if (type == 0 && itemType == 3 && !TextUtils.isEmpty(item.getAssist()) && !"0".equals(item.getAssist())) {
            ivUp.setVisibility(View.VISIBLE);
            ivUp.setImageResource("-1".equals(item.getAssist()) ? R.mipmap.icon_down_red : R.mipmap.icon_up_green);
        } else {
            ivUp.setVisibility(View.GONE);
        }
        // Modes 0 to 2 put the title in the primary view at 12sp and the bold value in the
        // secondary view at 18sp. Modes 3 to 6 swap them, with the bold value in the primary view
        // at 18sp, or at 20sp with a 3 dp margin in modes 5 and 6.
        if (type == 0) {
            applyTextStyle(R.color.pure_white, R.color.pure_white, MessageFormat.format("{0}", item.getTitle()), item.getValue(), 12, 18, secondaryText,11);
        } else if (type == 1) {
            applyTextStyle(R.color.pure_white, R.color.pure_white, item.getTitle(), item.getValue(), 12, 18, secondaryText,10);
        } else if (type == 2) {
            applyTextStyle(R.color.text_gray_999, R.color.tab_selected_dark, item.getTitle(), item.getValue(), 12, 18, secondaryText,10);
            secondaryText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (type == 3) {
            applyTextStyle(R.color.text_gray_999, R.color.text_gray_666, item.getValue(), item.getTitle(), 18, 12, primaryText,10);
        } else if (type == 4) {
            applyTextStyle(R.color.tab_selected_dark, R.color.text_gray_666, item.getValue(), item.getTitle(), 18, 12, primaryText,10);
        } else if (type == 5) {
            applyTextStyle(R.color.tab_selected_dark, R.color.text_gray_666, item.getValue(), item.getTitle(), 20, 12, primaryText,3);
            unitText.setVisibility(View.VISIBLE);
            unitText.setText("UB");
        } else if (type == 6) {
            applyTextStyle(R.color.tab_selected_dark, R.color.text_gray_666, item.getValue(), item.getTitle(), 20, 12, primaryText,3);
        }
        // Sends taps on the ranking label to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_ranking);

    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
