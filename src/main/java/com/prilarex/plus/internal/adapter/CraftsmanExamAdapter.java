/*
 * Binds one exam per row: name, publish time, deadline and score. The action label, the card
 * colour and the visibility of the score and ungraded views are chosen from the status and whether
 * the exam has ended. Taps on the action card reach the host through the adapter's child-click
 * listener.
 */
package com.prilarex.plus.internal.adapter;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.QueryCraftsmanExamListBean;

public class CraftsmanExamAdapter extends BaseQuickAdapter<QueryCraftsmanExamListBean.ResultBean, BaseViewHolder> {
    public CraftsmanExamAdapter() {
        super(R.layout.item_exam_craftsman);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryCraftsmanExamListBean.ResultBean item) {
        helper.addOnClickListener(R.id.card_go_exam);
        helper.setText(R.id.examination_name, item.getExamName())
                .setText(R.id.publish_time, item.getCreateTime())
                .setText(R.id.cut_off_time, "截止时间：" + item.getEndTime())
                .setText(R.id.score_value, item.getScore());

        // Status 1 means the exam can be viewed, whether or not it has ended. Status 0 after the
        // end shows the not-answered label with its own colour. Every other case offers to take
        // the exam.
        if ((item.isEnd() && item.getStatus() == 1) || (item.getStatus() == 1 && !item.isEnd())) {//可查看
            helper.setText(R.id.go_do_exam, "去查看");
            CardView cardView = helper.getView(R.id.card_go_exam);
            cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.refresh_scheme_blue));
        } else if(item.getStatus() == 0 && item.isEnd()){
            helper.setText(R.id.go_do_exam, "未答题");
            CardView cardView = helper.getView(R.id.card_go_exam);
            cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.exam_card_bg));
        } else {
            helper.setText(R.id.go_do_exam, "去答题");
            CardView cardView = helper.getView(R.id.card_go_exam);
            cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.refresh_scheme_blue));
        }

        // setGone shows a view when its flag is true. The ungraded note appears for status 0 after
        // the end; the score label and score value appear only for status 1 after the end.
        helper.setGone(R.id.tv_ungradable, item.getStatus() == 0 && item.isEnd());
        helper.setGone(R.id.score, item.isEnd() && item.getStatus() == 1);
        helper.setGone(R.id.score_value, !item.isEnd() ? false : item.getStatus() == 1);
    }
}
