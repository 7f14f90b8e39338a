/*
 * Lists attendance figures for a barber, by day or by month. initData reads the "selectDate" and
 * "type" extras, picks the title from the type, styles the column header, sets up the RecyclerView
 * with DataAttendAdapter and loads day mode. The day and month buttons call loadAttendBarberList
 * again, which clears the list, requests CraftsmanApi4.getAttendBarberList and, on success, marks
 * the active button and fills the list or shows the empty layout. dateMode, dataType and
 * selectedDate are shared by the request, its callback and the header.
 */
package com.prilarex.plus.internal.ui.activity;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi4;
import com.prilarex.plus.internal.adapter.DataAttendAdapter;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityDataManagerDetailBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

public class DataAttendBarberDetailActivity extends BaseSwipeBackActivity<ActivityDataManagerDetailBinding> {

    /**
     * Created in initData before the first load, since loadAttendBarberList reads its data.
     */
    private DataAttendAdapter attendAdapter;
    private TextView tvMonthBtn, tvDayBtn;
    private LinearLayout titleMenuLayout;
    private TextView tvShopName, tvTextOne, tvTextTwo, tvTextThree, tvTextFour;
    private RecyclerView rcvDetail;
    private TextView tvNoData;
    private LinearLayout noDataLayout;
    private ImageView noDataImage;

    private String selectedDate;
    //type 1是按天，2是按月
    private int dateMode;
    /**
     * From the "type" extra, default 1; it picks the title, whether the fourth column shows, and
     * is sent to the API and the adapter.
     */
    private int dataType;

    private void loadAttendBarberList(int mode) {
        // Stored before the request because the callback reads the field, so it reflects the
        // latest call.
        dateMode = mode;
        progressDialog.show();
        // Old rows are cleared and the list refreshed at once, so they are not shown during
        // loading and stay cleared if the request fails.
        if (attendAdapter.data != null && attendAdapter.data.size() > 0) {
            attendAdapter.data.clear();
            attendAdapter.notifyDataSetChanged();
        }
        // A non-empty "craftsmanId" extra wins; otherwise the stored preference of the same key is
        // used.
        String craftsmanId = getIntent().getStringExtra("craftsmanId");
        CraftsmanApi4.getAttendBarberList(this,
                TextUtils.isEmpty(craftsmanId) ? PreferencesUtils.getString("craftsmanId") : craftsmanId,
                dateMode,
                selectedDate,
                dataType,
                new ResultCallback<JSONArray>() {
                    @Override
                    public void onFailed(String error) {
                        progressDialog.dismiss();
                        // On failure the rows stay cleared and the button highlight is left as it
                        // was.
                        ToastUtils.showToast(DataAttendBarberDetailActivity.this, error, 2);
                    }

                    @Override
                    public void onSuccess(JSONArray response) {
                        progressDialog.dismiss();
                        // Exactly one of the two buttons is marked, matching the mode just loaded.
                        tvDayBtn.setSelected(dateMode == 1);
                        tvMonthBtn.setSelected(dateMode == 2);
                        // A null or empty reply shows the empty layout and hides the column
                        // header.
                        if (response != null && response.size() > 0) {
                            noDataLayout.setVisibility(View.GONE);
                            titleMenuLayout.setVisibility(View.VISIBLE);
                            attendAdapter.setItemList(response, 4, dataType, dateMode, selectedDate);
                        } else {
                            noDataLayout.setVisibility(View.VISIBLE);
                            titleMenuLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void bindViews() {
        // The detail button acts as the month switch and the left button as the day switch,
        // matching the ids checked in onClick.
        tvMonthBtn = binding.tvDetailBtn;
        tvDayBtn = binding.tvLeftBtn;
        titleMenuLayout = binding.llTitleMenu.llLayout;
        tvShopName = binding.llTitleMenu.tvShopName;
        tvTextOne = binding.llTitleMenu.tvTextOne;
        tvTextTwo = binding.llTitleMenu.tvTextTwo;
        tvTextThree = binding.llTitleMenu.tvTextThree;
        tvTextFour = binding.llTitleMenu.tvTextFour;
        rcvDetail = binding.rcvDetailInfo;
        tvNoData = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        tvMonthBtn.setOnClickListener(this);
        tvDayBtn.setOnClickListener(this);
    }

    private void setTitleStyles() {
        binding.includeTitle.viewBottomLine.setVisibility(View.GONE);
        // The array needs at least five entries, one per header column.
        String[] values = getResources().getStringArray(R.array.attend_barber_detail_heads);
        tvShopName.setText(values[0]);
        tvTextOne.setText(values[1]);
        tvTextTwo.setText(values[2]);
        tvTextThree.setText(values[3]);
        tvTextThree.setVisibility(View.VISIBLE);
        tvTextFour.setText(values[4]);
        // Example: type 2 or 4 shows the fourth column; type 1 or 3 hides it.
        tvTextFour.setVisibility(dataType == 2 || dataType == 4 ? View.VISIBLE : View.GONE);
        tvShopName.setTextSize(14);
        tvShopName.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
        tvTextOne.setTextSize(14);
        tvTextOne.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
        tvTextTwo.setTextSize(14);
        tvTextTwo.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
        tvTextThree.setTextSize(14);
        tvTextThree.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
        tvTextFour.setTextSize(14);
        tvTextFour.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        selectedDate = getIntent().getStringExtra("selectDate");
        dataType = getIntent().getIntExtra("type", 1);
        // Type 2 maps to detail_str3 and type 3 to detail_str2; any value other than 1 to 3 gets
        // detail_str4.
        setTitleAndBack(this, getString(dataType == 1
                ? R.string.detail_str1
                : dataType == 2 ? R.string.detail_str3
                : dataType == 3 ? R.string.detail_str2
                : R.string.detail_str4));
        tvDayBtn.setVisibility(View.VISIBLE);
        tvMonthBtn.setText("月");
        tvNoData.setText(R.string.none_date_abnormal);
        ImageUtils.setIcon(this, "http://assets.example/images/no_data.jpg", R.drawable.icon_no_data, noDataImage);
        // Must run after dataType is read, since it decides whether the fourth column shows.
        setTitleStyles();
        rcvDetail.setHasFixedSize(true);
        rcvDetail.setLayoutManager(new MyLinearLayoutManager(this));
        attendAdapter = new DataAttendAdapter(this);
        rcvDetail.setAdapter(attendAdapter);
        // The screen always opens in day mode.
        loadAttendBarberList(1);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Quick repeat taps are dropped so the same list is not requested twice at once;
        // super.onClick still runs for them.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.tv_left_btn) {//天按钮
            loadAttendBarberList(1);
        } else if (viewId == R.id.tv_detail_btn) {//月按钮
            loadAttendBarberList(2);
        }
    }

}
