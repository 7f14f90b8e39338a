/*
 * Shows a paged list of college courses for the craftsman id stored in preferences: page 1 loads
 * when the screen opens, and later pages load when the adapter asks for more. load() is the only
 * request path. Its success callback replaces rows on page 1, appends them on later pages and then
 * hands the whole list to the adapter; a reply shorter than 8 rows ends paging. Tapping a row
 * opens course details for that row, and the title bar's right-hand text opens the train class
 * screen with pageType 0. initData must bind views before initList, because initList and the load
 * callbacks use those views.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.CollegeCourseAdapter;
import com.prilarex.plus.internal.api.CraftsmanApi4;
import com.prilarex.plus.internal.core.bean.PrilarexCollegeBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PrilarexCollegeActivity extends BaseSwipeBackActivity<LayoutSingleListBinding> {

    /**
     * Rows from every page loaded so far. The item click reads its position from this list, so it
     * has to match the adapter's data.
     */
    private List<PrilarexCollegeBean.ResultBean> list;
    private RecyclerView recyclerView;
    private TextView tvChange;
    private CollegeCourseAdapter adapter;
    /**
     * 1-based page index. loadMore advances it before requesting, and a failed later page steps it
     * back so the next attempt asks for the same page.
     */
    private int pageNum = 1;
    private LinearLayout llNoData;
    private TextView tvNoData;
    private ImageView ivNoData;

    private void load() {
        String craftsmanId = PreferencesUtils.getString("craftsmanId");
        CraftsmanApi4.getCraftsmanCollegeCourseList(this, pageNum, craftsmanId, new ResultCallback<List<PrilarexCollegeBean.ResultBean>>() {
            @Override
            public void onFailed(String exceptionMessage) {
                if (!isDestroyed() && !isFinishing()) {
                    ToastUtils.showToast(PrilarexCollegeActivity.this, exceptionMessage, 2);
                    // Only pages above 1 roll back. A failed first page leaves pageNum at 1 and
                    // never reaches the empty-state branch.
                    if (pageNum > 1) {
                        pageNum -= 1;
                        adapter.loadMoreFail();
                    }
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(List<PrilarexCollegeBean.ResultBean> data) {
                if (!isDestroyed() && !isFinishing()) {
                    if (StringUtils.listIsNotEmpty(data)) {
                        // Page 1 replaces any held rows instead of appending to them.
                        if (pageNum == 1) {
                            if (list.size() > 0) {
                                list.clear();
                            }
                        }
                        list.addAll(data);
                        adapter.setNewData(list);
                        // A page under 8 rows means there is no next page; for example, 5 rows on
                        // page 3 ends paging. Exactly 8 keeps load-more on, so a total that is a
                        // multiple of 8 costs one extra request, and that request lands in the
                        // empty branch below.
                        if (data.size() < 8) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    } else {
                        // The empty-state view shows only when page 1 returns nothing and no rows
                        // are held. An empty later page just ends paging.
                        llNoData.setVisibility(pageNum == 1 && list.size() == 0 ? View.VISIBLE : View.GONE);
                        adapter.loadMoreEnd();
                    }
                    progressDialog.dismiss();
                }
            }
        });
    }

    private void bindingViews() {
        ivNoData = binding.includeListNoData.ivNoData;
        llNoData = binding.includeListNoData.linNoData;
        tvNoData = binding.includeListNoData.tvNoData;
        recyclerView = binding.rcvMyStore;
        tvChange = binding.includeTitle.tvSave;
        tvChange.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // tv_save is the title bar's right-hand text, which initData makes visible and relabels.
        if (v.getId() == R.id.tv_save) {
            Intent intent = new Intent(this, AcaMyTrainClassActivity.class)
                    .putExtra("pageType", 0);
            startActivity(intent);
        }

    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // The page advances before load(), so the request asks for the next page; onFailed undoes
        // this on failure.
        pageNum += 1;
        load();
    }

    private void initList() {
        list = new ArrayList<>();
        recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        adapter = new CollegeCourseAdapter(R.layout.item_college_course_list);
        recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        // The adapter calls loadMore when the list nears its end, and only while loadMoreEnd has
        // not been signalled.
        adapter.setOnLoadMoreListener(this::loadMore, recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Repeated quick taps are ignored, so one tap cannot open the details screen twice.
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            Intent intent = new Intent();
            intent.setClass(PrilarexCollegeActivity.this, CourseDetailsActivity.class);
            intent.putExtra("videoPath", list.get(position).getCourseContent());
            intent.putExtra("courseId", list.get(position).getId());
            intent.putExtra("courseCover", list.get(position).getCourseCover());
            startActivity(intent);
        });
        // Both load callbacks dismiss this dialog, provided the activity is still alive.
        progressDialog.show();
        load();
    }

    @Override
    public void initData() {
        super.initData();
        bindingViews();
        setTitleAndBack(this, getString(R.string.str_prilarex_College));
        tvChange.setVisibility(View.VISIBLE);
        tvChange.setText(getString(R.string.str_study_my));
        tvNoData.setText(R.string.tv_worker_tip4);
        String imgUrl = "http://cdn.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg";
        ImageUtils.setIcon(this, imgUrl, R.drawable.default_bg_nodata_img, ivNoData);
        initList();
    }

}
