/*
 * Renders a salary breakdown up to three levels deep. Each top item shows a left and a right value
 * and, when it has children, fills a nested RecyclerView through ChildItemAdapter, whose items
 * fill their own nested list through LeafItemAdapter in the same way. Item counts passed to the
 * first two constructors decide which rows draw divider lines, and nested adapters and layout
 * managers are rebuilt on every bind.
 */
package com.prilarex.plus.internal.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.SalaryNewDetailBean;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;

/**
 * 三级递归adapter
 */

public class SalaryDetailAdapter extends BaseQuickAdapter<SalaryNewDetailBean.ResultBean.ItemListBean, BaseViewHolder> {
    /**
     * Must equal the number of items later set, because v_line shows only on the row at position
     * itemCount - 1; with 4 items only row 3 shows it.
     */
    private final int itemCount;

    public SalaryDetailAdapter(int size) {
        super(R.layout.item_salary_sublist);
        this.itemCount = size;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalaryNewDetailBean.ResultBean.ItemListBean item) {
        helper.setText(R.id.txt_item_left, item.getLeftVal());
        helper.setText(R.id.txt_item_right, item.getRightVal());
        // Rows without children hide the nested list, so a list from an earlier bind of the same
        // holder does not stay visible.
        if (null != item.getChildList() && item.getChildList().size() > 0) {
            helper.getView(R.id.my_recycler_view).setVisibility(View.VISIBLE);
            ((RecyclerView) helper.getView(R.id.my_recycler_view)).
                    setLayoutManager(new MyLinearLayoutManager(mContext));
            // The child count lets ChildItemAdapter hide the center line under its last child.
            ChildItemAdapter childAdapter = new ChildItemAdapter(item.getChildList().size());
            ((RecyclerView) helper.getView(R.id.my_recycler_view)).setAdapter(childAdapter);
            childAdapter.setNewData(item.getChildList());
        } else {
            helper.getView(R.id.my_recycler_view).setVisibility(View.GONE);
        }

        helper.getView(R.id.v_line).setVisibility(helper.getLayoutPosition() !=
                (itemCount - 1) ? View.GONE : View.VISIBLE);
    }

    /**
     * childCount must match the list given to setNewData; with 3 children, rows 0 and 1 show
     * v_line_center and row 2 hides it.
     */
    private static class ChildItemAdapter extends BaseQuickAdapter<SalaryNewDetailBean.ResultBean.ItemListBean.ChildListBean, BaseViewHolder> {
        private int childCount = 0;

        public ChildItemAdapter(int mSize) {
            super(R.layout.item_salary_subchild);
            childCount = mSize;
        }

        @Override
        protected void convert(BaseViewHolder helper, SalaryNewDetailBean.ResultBean.ItemListBean.ChildListBean item) {
            helper.getView(R.id.v_line_center).setVisibility(
                    helper.getLayoutPosition() == (childCount - 1) ? View.GONE : View.VISIBLE);
            helper.setText(R.id.txt_item_left, item.getLeftVal());
            helper.setText(R.id.txt_item_right, item.getRightVal());

            // Same pattern one level down; LeafItemAdapter never reads child lists, so nesting
            // stops at the third level.
            if (null != item.getChildList() && item.getChildList().size() > 0) {
                helper.getView(R.id.my_recycler_view).setVisibility(View.VISIBLE);
                ((RecyclerView) helper.getView(R.id.my_recycler_view)).
                        setLayoutManager(new MyLinearLayoutManager(mContext));
                LeafItemAdapter leafItemAdapter = new LeafItemAdapter();
                ((RecyclerView) helper.getView(R.id.my_recycler_view)).setAdapter(leafItemAdapter);
                leafItemAdapter.setNewData(item.getChildList());
            } else {
                helper.getView(R.id.my_recycler_view).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses ChildListBean for leaves as well, because a child's getChildList result is passed
     * straight to setNewData.
     */
    private static class LeafItemAdapter extends BaseQuickAdapter<SalaryNewDetailBean.ResultBean.ItemListBean.ChildListBean, BaseViewHolder> {

        LeafItemAdapter() {
            super(R.layout.item_salary_leaf);
        }

        @Override
        protected void convert(BaseViewHolder helper, SalaryNewDetailBean.ResultBean.ItemListBean.ChildListBean item) {
            // The left text is leftVal followed directly by leftSubVal, with no separator between
            // them.
            helper.setText(R.id.txt_item_left, item.getLeftVal() + item.getLeftSubVal())
                    .setText(R.id.txt_item_right, item.getRightVal());
        }
    }
}
