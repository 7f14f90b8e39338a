package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.core.bean.ExaminationRankingBean;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.utils.CommonHelper;

/**
 * Exam ranking rows. Ranks 1 to 3 get two-colour gradient numbers, and all other ranks get a flat
 * colour.
 */
public class ExaminationRankingAdapter extends BaseQuickAdapter<ExaminationRankingBean.ResultBean, BaseViewHolder> {

    private final Context context;

    public ExaminationRankingAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    /**
     * The gradient runs vertically over one line height and repeats below it, so each text line
     * gets the same fill.
     */
    private void applyGradient(MyAppCompatTextView textView, int color1, int color2) {
        textView.getPaint().setShader(new LinearGradient(0, 0, 0,
                        textView.getLineHeight(), ContextCompat.getColor(context, color1),
                        ContextCompat.getColor(context, color2),
                        Shader.TileMode.REPEAT));
    }


    @Override
    protected void convert(BaseViewHolder helper, ExaminationRankingBean.ResultBean item) {

        int position = helper.getLayoutPosition();

        // A null rank is treated as rank 1.
        int rank = item.getRank() == null ? 1 : item.getRank();

        // The only row or the last row gets a 15dp bottom margin and its own background. Other
        // rows reset both, because views are recycled.
        if (mData.size() == 1 || (mData.size() > 1 && position == mData.size() - 1)) {
            CommonHelper.setMargins(helper.getView(2131297513), 0, 0, 0, CommonHelper.dip2px(context, 15));
            helper.getView(2131297513).setBackgroundResource(2131231171);
        } else {
            CommonHelper.setMargins(helper.getView(2131297513), 0, 0, 0, 0);
            helper.getView(2131297513).setBackgroundColor(ContextCompat.getColor(context, 2131100089));
        }

        MyAppCompatTextView rankView = helper.getView(2131298428);

        rankView.setText(String.valueOf(rank));
        switch (rank) {
            case 1:
                applyGradient(rankView, 2131099805, 2131099801);
                break;
            case 2:
                applyGradient(rankView, 2131099799, 2131099795);
                break;
            case 3:
                applyGradient(rankView, 2131099798, 2131099804);
                break;
            default:
                // Both gradient stops use the same colour here, which gives a flat fill.
                applyGradient(rankView, 2131099763, 2131099763);
                break;
        }

        helper.setText(2131298007, item.getName());
        helper.setText(2131297954, item.getScore());
        helper.setText(2131298344, item.getStoreName());
        helper.setText(2131298345, item.getManageName());

    }
}
