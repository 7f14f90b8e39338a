/*
 * Lists stores for moving a ticket by searching with list type -4 and the store id saved in
 * preferences as the keyword; the reply's "result" array becomes the adapter's list. The coupon
 * name and type from the launching intent go to the adapter, and they are forwarded unchanged when
 * the search field opens CommonSearchActivity with the same list type. initData binds the views
 * and builds the adapter before it starts the search.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.StoreListAdapter3;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityMoveWelfareTicketBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

public class PrilarexParkMoveTicket extends BaseSwipeBackActivity<ActivityMoveWelfareTicketBinding> {

    private RecyclerView rcvCraftsmanTicket;
    private StoreListAdapter3 craftsmanAdapter;
    private TextView tvNoData;
    private ImageView ivNoData;

    private void initList() {
        rcvCraftsmanTicket.setHasFixedSize(true);
        rcvCraftsmanTicket.setLayoutManager(new MyLinearLayoutManager(this));
        // The value -4 is the list type, and the same value goes to searchStore and to
        // CommonSearchActivity, so all three should change together.
        craftsmanAdapter = new StoreListAdapter3(this, -4, progressDialog);
        rcvCraftsmanTicket.setAdapter(craftsmanAdapter);
        String title = getIntent().getStringExtra("couponName");
        // The type is -1 when the launching intent has no "type" extra.
        int couponType = getIntent().getIntExtra("type", -1);
        craftsmanAdapter.setCouponName(title, couponType);
    }

    private void searchStore() {
        progressDialog.show();
        String shopKeyword = PreferencesUtils.getString("storeId");
        // Requests page 1, with the other filter arguments passed as empty strings.
        StoreRequests.searchStore(this, -4, "", shopKeyword, 1, "", "",
                new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String exceptionMessage) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(PrilarexParkMoveTicket.this, exceptionMessage, 2);
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        progressDialog.dismiss();
                        // The reply's "result" array is handed to the adapter as its whole list.
                        craftsmanAdapter.setItemList(result.getJSONArray("result"));
                    }
                });
    }


    private void bindingViews() {
        rcvCraftsmanTicket = binding.rcvCraftsmanList;
        tvNoData = binding.includeListNoData.tvNoData;
        ivNoData = binding.includeListNoData.ivNoData;
        // Tapping the search field opens the search screen, which receives the same list type and
        // coupon extras.
        binding.tvSearchWidth.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        bindingViews();
        setTitleAndBack(this, getString(R.string.str_entry_ticket));
        tvNoData.setText(R.string.tv_worker_tip3);
        String imgUrl = "http://cdn.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg";
        ImageUtils.setIcon(this, imgUrl, R.drawable.default_bg_nodata_img, ivNoData);
        initList();
        searchStore();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_search_width) {
            Intent intent = new Intent();
            intent.putExtra("listType", -4);
            intent.putExtra("couponName", getIntent().getStringExtra("couponName"));
            intent.putExtra("type", getIntent().getIntExtra("type", -1));
            intent.setClass(this, CommonSearchActivity.class);
            startActivity(intent);
        }
    }
}
