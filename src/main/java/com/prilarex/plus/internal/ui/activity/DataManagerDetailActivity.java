/*
 * Shows one report list on the data manager screen for a date and craftsman, chosen by an integer
 * position passed in the intent. initData reads the extras and derives two values from position:
 * type, which picks the request and the column heads, and selectedIndex, which picks the picker
 * entry. It then builds the adapter and calls reloadData. Tapping the title opens a picker whose
 * choice resets type and position, refreshes the heads and reloads. canLoad is false while a
 * request is pending and blocks picker changes until a callback sets it back.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi4;
import com.prilarex.plus.internal.adapter.DataAttendAdapter;
import com.prilarex.plus.internal.core.bean.StoreReasonBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityDataManagerDetailBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.ReasonPicker;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的 - 报表数据管理明细
 */
public class DataManagerDetailActivity extends BaseSwipeBackActivity<ActivityDataManagerDetailBinding> {
    private TextView titleView2;
    private TextView shopNameView;
    private TextView textOneView;
    private TextView textTwoView;
    private TextView textThreeView;
    private RecyclerView recyclerView;
    private TextView noDataText;
    private ImageView noDataImage;
    private LinearLayout noDataLayout;
    private LinearLayout listLayout;
    private TextView detailButton;
    private DataAttendAdapter adapter;
    private List<StoreReasonBean.ResultBean> reasonList;
    private String selectDate;
    private String craftsmanId;

    /**
     * Index into the data_manager_heads array; also the value of the current picker entry, parsed
     * back from its key string.
     */
    private int selectedIndex;
    /**
     * 0 selects the store info request; 1, 2 and 3 select the preform request with different
     * column heads; only 2 shows the detail button.
     */
    private int type;
    /**
     * Position as passed in the intent, later recomputed by the picker; with type it yields the
     * preform list index and, for type 3, the choice of column heads.
     */
    private int position;

    /**
     * Set false by reloadData and true again by either callback of the request it starts.
     */
    private boolean canLoad = true;

    /**
     * 预排列表
     */
    private void loadPreformList() {
        // The index argument is derived from position per type: type 2 subtracts 10 (position 11
        // gives 1), type 3 subtracts 3 (position 9 gives 6), and type 1 maps 5 to 1, lowers values
        // below 5 by one (4 gives 3) and lowers the rest by two (6 gives 4, 7 gives 5).
        CraftsmanApi4.getManagerPreformList(this, craftsmanId, type, selectDate, type == 2 ?
                position - 10 : (type == 3 ? position - 3 : (position == 5 ? 1 : position < 5 ? position - 1 : position - 2)), new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String message) {
                // Re-enables picker changes and closes the progress dialog that reloadData opened,
                // before showing the message.
                canLoad = true;
                progressDialog.dismiss();
                ToastUtils.showToast(DataManagerDetailActivity.this, message, 2);
            }

            @Override
            public void onSuccess(JSONArray result) {
                canLoad = true;
                progressDialog.dismiss();
                // A null or empty array shows the no-data layout instead of the list.
                if (null != result && result.size() > 0) {
                    noDataLayout.setVisibility(View.GONE);
                    listLayout.setVisibility(View.VISIBLE);
                    adapter.setItemList(result, type);
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                    listLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void showReasonPicker() {
        ReasonPicker reasonPicker = new ReasonPicker(this, getString(R.string.page_select), reasonList, (name, key) -> {
            // Ignores the choice while a request is pending or when it repeats the current entry;
            // key is the index string set as each bean's val in initData.
            if (canLoad && selectedIndex != Integer.parseInt(key)) {
                selectedIndex = Integer.parseInt(key);
                titleView2.setText(name);
                // Entry 0 maps to type 0, entries 1 to 4 to type 1, entries 5 and 6 to type 3, and
                // entries 7 and above to type 2.
                int t = selectedIndex == 0 ? 0 : (selectedIndex > 6 ? 2 : (selectedIndex > 4 ? 3 : 1));
                type = t;
                detailButton.setVisibility(type == 2 ? View.VISIBLE : View.GONE);

                // For type 0, position is left unchanged because neither the store request nor its
                // heads read it; otherwise entry 2 gives position 5, and entry 5 gives position 9.
                if (t > 0) {
                    position = selectedIndex + (t == 1 ? 3 : 4);
                }
                // Heads are refreshed before the reload so they match the new type while the
                // request runs.
                updateTitles();
                reloadData();
            }
        });
        reasonPicker.setIsLoop(false);
        reasonPicker.show();
    }

    /**
     * 日志池列表
     */
    private void loadStoreInfoList() {
        CraftsmanApi4.getManagerStoreInfoList(this, selectDate, craftsmanId, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {
                canLoad = true;
                progressDialog.dismiss();
                ToastUtils.showToast(DataManagerDetailActivity.this, message, 2);
            }

            @Override
            public void onSuccess(JSONObject result) {
                canLoad = true;
                progressDialog.dismiss();
                if (null != result) {
                    // The response carries three arrays, and any of them may be missing or empty.
                    JSONArray lists = result.getJSONArray("lists");
                    JSONArray twoList = result.getJSONArray("twoList");
                    JSONArray daiList = result.getJSONArray("daiList");

                    // The list is shown when at least one array has items; all three are passed to
                    // CommonHelper.MergeArrays and shown as one list.
                    if ((null != lists && lists.size() != 0) || (null != twoList && twoList.size() != 0) ||
                            (null != daiList && daiList.size() != 0)) {
                        noDataLayout.setVisibility(View.GONE);
                        listLayout.setVisibility(View.VISIBLE);
                        adapter.setItemList(CommonHelper.MergeArrays(lists, twoList, daiList), type);
                    } else {
                        noDataLayout.setVisibility(View.VISIBLE);
                        listLayout.setVisibility(View.GONE);
                    }
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                    listLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initViews() {
        detailButton = binding.tvDetailBtn;
        binding.includeTitle.viewBottomLine.setVisibility(View.GONE);
        listLayout = binding.llTitleMenu.llLayout;
        titleView2 = binding.includeTitle.tvTitle;
        shopNameView = binding.llTitleMenu.tvShopName;
        textOneView = binding.llTitleMenu.tvTextOne;
        textTwoView = binding.llTitleMenu.tvTextTwo;
        textThreeView = binding.llTitleMenu.tvTextThree;
        recyclerView = binding.rcvDetailInfo;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        binding.includeTitle.tvTitle.setOnClickListener(this);
        detailButton.setOnClickListener(this);

        binding.includeTitle.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(R.drawable.icon_little_arrow_down_white), null);
    }

    /**
     * Locks picker changes and shows the progress dialog until the request's callback runs,
     * clearing old rows first; it dispatches on type, so type must be set before the call.
     */
    private void reloadData() {
        canLoad = false;
        progressDialog.show();
        // Skips clearing when the adapter holds no list or an empty one.
        if (null != adapter.data && adapter.data.size() > 0) {
            adapter.data.clear();
        }
        if (type == 0) {
            loadStoreInfoList();
        } else {
            loadPreformList();
        }
    }

    private void updateTitles() {
        // Head array by type; type 3 uses the artificial approval heads only at position 9, so
        // position 10 gets the automatic ones.
        int arrayId = type == 0 ? R.array.data_manager_log_head : (type == 1 ? R.array.data_manager_preform_not_head : (
                type == 2 ? R.array.data_manager_preform_overtime_head : (position == 9 ?
                        R.array.data_manager_artificial_approve_assign_head : R.array.data_manager_auto_approve_assign_head)));
        String[] head = getResources().getStringArray(arrayId);
        shopNameView.setText(head[0]);
        textOneView.setText(head[1]);
        textTwoView.setText(head[2]);

        // Only types 2 and 3 read a fourth head, so their arrays need four entries while types 0
        // and 1 need three.
        if (type >= 2) {
            textThreeView.setVisibility(View.VISIBLE);
            textThreeView.setText(head[3]);
        } else {
            textThreeView.setVisibility(View.GONE);
        }

        // All four headers get size 14 and bold on every call, including a hidden third column.
        shopNameView.setTextSize(14);
        shopNameView.getPaint().setTypeface(Typeface.DEFAULT_BOLD);

        textOneView.setTextSize(14);
        textOneView.getPaint().setTypeface(Typeface.DEFAULT_BOLD);

        textTwoView.setTextSize(14);
        textTwoView.getPaint().setTypeface(Typeface.DEFAULT_BOLD);

        textThreeView.setTextSize(14);
        textThreeView.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void initData() {
        super.initData();
        initViews();
        setTitleAndBack(this, getString(R.string.log));

        selectDate = getIntent().getStringExtra("selectDate");
        position = getIntent().getIntExtra("position", 0);

        String extraCraftsmanId = getIntent().getStringExtra("craftsmanId");
        // An empty or missing craftsmanId extra falls back to the value stored in preferences.
        craftsmanId = TextUtils.isEmpty(extraCraftsmanId) ? PreferencesUtils.getString("craftsmanId") : extraCraftsmanId;

        // Position below 4 gives type 0, 4 to 7 gives type 1, 8 to 10 gives type 3, and above 10
        // gives type 2; position 11 thus gives type 2 and preform index 1.
        type = position < 4 ? 0 : (position < 8 ? 1 : (position > 10 ? 2 : 3));
        // The detail button's visibility is set here from the starting type, and again when the picker changes the type.
        detailButton.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        String[] heads = getResources().getStringArray(R.array.data_manager_heads);
        // Must come after the type and position assignments, which it reads.
        updateTitles();

        // Maps position to the heads entry: 0 for the store list, position minus 3 for 4 to 7 (5
        // gives 2), and position minus 4 above that (11 gives 7).
        selectedIndex = position < 4 ? 0 : (position < 8 ? position - 3 : position - 4);
        titleView2.setText(heads[selectedIndex]);

        noDataText.setText(R.string.no_more_data);
        ImageUtils.setIcon(this,"http://images.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.img_default_no_data, noDataImage);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(this));

        // Created before reloadData runs, since reloadData and both load callbacks use the
        // adapter.
        adapter = new DataAttendAdapter(this);
        recyclerView.setAdapter(adapter);

        reasonList = new ArrayList<>();
        // Each picker entry gets its heads index as val, which the picker callback parses back
        // into selectedIndex.
        for (int i = 0; i < heads.length; i++) {
            StoreReasonBean.ResultBean bean = new StoreReasonBean.ResultBean();
            bean.setName(heads[i]);
            bean.setVal(String.valueOf(i));
            reasonList.add(bean);
        }

        reloadData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The detail button is visible only for type 2; it opens MyTableActivity with pageType 1.
        if (id == R.id.tv_detail_btn) {
            Intent intent = new Intent();
            intent.setClass(this, MyTableActivity.class);
            intent.putExtra("pageType", 1);
            startActivity(intent);
        } else if (id == R.id.tv_title) {
            showReasonPicker();
        }
    }
}
