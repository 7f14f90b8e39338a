/*
 * Binds exam ranking rows, each with a rank number drawn in a vertical color gradient plus name,
 * score, store and manager text. The last row, or a lone row, gets a bottom margin and a
 * rounded-bottom background so the list closes like a card, while other rows get a flat white
 * background. The caller supplies the layout resource.
 */
package com.prilarex.plus.internal.adapter;

import com.prilarex.plus.internal.R;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.core.bean.ExaminationRankingBean;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.utils.CommonHelper;

public class ExaminationRankingAdapter extends BaseQuickAdapter<ExaminationRankingBean.ResultBean, BaseViewHolder> {

    private final Context context;

    public ExaminationRankingAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    /**
     * The shader is set on the text paint, so it tints the glyphs; it spans one line height from
     * top to bottom and repeats beyond it.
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

        // A null rank is treated as 1 and therefore gets the gold gradient.
        int rank = item.getRank() == null ? 1 : item.getRank();

        // A size of 1 already makes position 0 the last row; both branches set the margin and
        // background because rows are recycled.
        if (mData.size() == 1 || (mData.size() > 1 && position == mData.size() - 1)) {
            CommonHelper.setMargins(helper.getView(R.id.rl_layout), 0, 0, 0, CommonHelper.dip2px(context, 15));
            helper.getView(R.id.rl_layout).setBackgroundResource(R.drawable.shape_bottom_corner_white_bg);
        } else {
            CommonHelper.setMargins(helper.getView(R.id.rl_layout), 0, 0, 0, 0);
            helper.getView(R.id.rl_layout).setBackgroundColor(ContextCompat.getColor(context, R.color.pure_white));
        }

        MyAppCompatTextView rankView = helper.getView(R.id.tv_level);

        rankView.setText(String.valueOf(rank));
        // Ranks 1 to 3 get gold, silver and bronze; any other rank passes the same gray twice,
        // which yields a flat color.
        switch (rank) {
            case 1:
                applyGradient(rankView, R.color.rank_gold_start, R.color.rank_gold_end);
                break;
            case 2:
                applyGradient(rankView, R.color.rank_silver_start, R.color.rank_silver_end);
                break;
            case 3:
                applyGradient(rankView, R.color.rank_bronze_start, R.color.rank_bronze_end);
                break;
            default:
                applyGradient(rankView, R.color.rank_gradient_gray, R.color.rank_gradient_gray);
                break;
        }

        helper.setText(R.id.tv_barber_name, item.getName());
        helper.setText(R.id.tv_all_num, item.getScore());
        helper.setText(R.id.tv_haircut_num, item.getStoreName());
        helper.setText(R.id.tv_hairdye_num, item.getManageName());

    }
}
