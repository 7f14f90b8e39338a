/*
 * Shows a paged list of hair products and lets the user open payment settings for an item, preview
 * its stored QR image, or replace that image. initData wires the adapter and starts the first page
 * load. Each load-more bumps page and calls loadHairProducts, whose callback merges results into
 * resultList and tells the adapter whether more pages exist. Replacing an image runs from the
 * picker through startUpload on a worker thread, UploadPartParams, ImageUploadCallback and
 * UploadResultCallback, and ends in updateQrcodeImage, which writes the new URL into the same bean
 * and refreshes the list. The progress dialog is shown before loads and uploads and dismissed by
 * the callback that finishes them.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi3;
import com.prilarex.plus.internal.api.HairProductsApi;
import com.prilarex.plus.internal.adapter.HairProductAdapter;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.core.bean.HairProductsBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.photoview.ImagePagerActivity;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImagePickerUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 美发产品
 */
public class HairProductsActivity extends BaseSwipeBackActivity<LayoutSingleListBinding> {
    private RecyclerView recyclerView;
    private ImageView noDataImage;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private HairProductAdapter adapter;
    private TextView saveButton;

    /**
     * Accumulates items across pages. It is cleared only when page 1 returns a non-empty result,
     * so a first page replaces the old content and later pages append to it.
     */
    private List<HairProductsBean.ResultBean> resultList;

    /**
     * One-based page number. It is incremented before a load-more request and decremented again if
     * that request fails.
     */
    private int page = 1;

    private void loadHairProducts() {
        HairProductsApi.getHairProductsList(this, page, new ResultCallback<List<HairProductsBean.ResultBean>>() {
                    @Override
                    public void onFailed(String errMsg) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // A failed later page is rolled back so the next load-more asks for the
                        // same page again. For example, page 3 fails, page drops to 2, and the
                        // next scroll raises it back to 3. A failure on page 1 leaves page at 1
                        // and skips loadMoreFail.
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        }
                        ToastUtils.showToast(HairProductsActivity.this, errMsg, 2);
                    }

                    @Override
                    public void onSuccess(List<HairProductsBean.ResultBean> dataList) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (StringUtils.listIsNotEmpty(dataList)) {
                            // Only a first-page result replaces what is already loaded. Any later
                            // page is added after the existing items.
                            if (page == 1 && resultList.size() > 0) {
                                resultList.clear();
                            }
                            resultList.addAll(dataList);
                            // The adapter is handed the same accumulated list each time, so it
                            // shows every page loaded so far.
                            adapter.setNewData(resultList);
                            // A page with fewer than 8 items is treated as the last one. For
                            // example, 5 items call loadMoreEnd and no further request is made.
                            // Exactly 8 items request another page, which may come back empty and
                            // land in the else branch.
                            if (dataList.size() < 8) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                            }
                        } else {
                            noDataText.setText(getString(R.string.str_no_hair_products));
                            // The empty-state layout appears only when the first page is empty and
                            // nothing is loaded. An empty later page just ends load-more.
                            noDataLayout.setVisibility(page == 1 && resultList.size() == 0 ? View.VISIBLE : View.GONE);
                            adapter.loadMoreEnd();
                        }
                    }
                }
        );
    }

    private void bindViews() {
        saveButton = binding.includeTitle.tvSave;
        recyclerView = binding.rcvMyStore;
        noDataImage = binding.includeListNoData.ivNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataText = binding.includeListNoData.tvNoData;
        saveButton.setOnClickListener(this);
    }

    /**
     * Rapid repeat taps are ignored. Only items whose isHairGrow is 0 open PaySettingActivity,
     * with goodsId and stock as extras. An item with isFacialMask 1 and stock of zero or below is
     * blocked with a toast instead.
     */
    private void onProductClick(com.chad.library.adapter.base.BaseQuickAdapter quickAdapter, View view, int position) {
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        HairProductsBean.ResultBean clickBean = adapter.getData().get(position);
        if (clickBean.getIsHairGrow() != 0) {
            return;
        }
        int isFacialMask = clickBean.getIsFacialMask();
        if (clickBean.getStock() <= 0 && isFacialMask == 1) {
            ToastUtils.showToast(this, "高蛋白水润发膜不参与无库存线上发货");
            return;
        }
        Intent intent = new Intent(HairProductsActivity.this, PaySettingActivity.class);
        intent.putExtra("goodsId", clickBean.getGoodsId());
        intent.putExtra("stock", clickBean.getStock());
        startActivity(intent);
    }

    /**
     * qr_icon previews the stored QR image; upload picks one image to replace it.
     */
    private void onProductChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The bean is looked up by position and carried through the whole upload chain, so the new
        // URL is written into this same instance later.
        HairProductsBean.ResultBean handleBean = this.adapter.getData().get(position);
        if (view.getId() == R.id.qr_icon) {
            // With no stored image there is nothing to preview, so the tap does nothing.
            if (TextUtils.isEmpty(handleBean.getQrcodeImage())) {
                return;
            }
            List<CustomerHairstylesBean> customerHairstylesBeans = new ArrayList<>();
            CustomerHairstylesBean bean = new CustomerHairstylesBean();
            bean.setUrl(StringUtils.getIconUrls(handleBean.getQrcodeImage()));
            customerHairstylesBeans.add(bean);
            Intent intent = new Intent(HairProductsActivity.this, ImagePagerActivity.class);
            // ImagePagerActivity receives a JSON array with one entry holding the resolved image
            // URL, plus type 2.
            intent.putExtra("list_tag", JSON.toJSON(customerHairstylesBeans).toString());
            intent.putExtra("type", 2);
            startActivity(intent);
        } else if (view.getId() == R.id.upload) {
            new ImagePickerUtils()
                    .setIntMaxCount(1)
                    .selectImgOrVideo(this, items -> {
                        onImagesSelected(handleBean, items);
                    });
        }
    }

    /**
     * Incrementing before the request pairs with the rollback in loadHairProducts' failure branch.
     */
    private void loadNextPage() {
        page++;
        loadHairProducts();
    }

    private void onImagesSelected(HairProductsBean.ResultBean handleBean, ArrayList<ImageItem> items) {
        startUpload(items, handleBean);
    }

    private void uploadImages(ArrayList<ImageItem> items, HairProductsBean.ResultBean handleBean) {
        for (int i = 0; i < items.size(); i++) {
            uploadImage(items.get(i).getUri(), handleBean);
        }
    }

    /**
     * The dialog is shown on the UI thread before the worker starts. It is dismissed later by the
     * upload callbacks, on error or after the server reply. An empty selection shows a toast and
     * never shows the dialog.
     */
    private void startUpload(ArrayList<ImageItem> items, HairProductsBean.ResultBean handleBean) {
        if (StringUtils.listIsNotEmpty(items)) {
            progressDialog.show();
            new Thread(() -> {
                uploadImages(items, handleBean);
            }).start();
        } else {
            ToastUtils.showToast(this, "选择图片失败", 2);
        }
    }

    /**
     * Package-private so UploadResultCallback can call it once the upload returns a URL. The
     * bean's qrcodeImage changes only after the server accepts it, and the whole list is refreshed
     * because no position is kept. On failure the old image stays.
     */
    final void updateQrcodeImage(HairProductsBean.ResultBean handleBean, String qrcodeUrl) {
        CraftsmanApi3.updateQrcodeImage(this,
                handleBean.getGoodsId(),
                qrcodeUrl,
                new ResultCallback<Object>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(Object item) {
                        handleBean.setQrcodeImage(qrcodeUrl);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String msg) {
                        ToastUtils.showToast(HairProductsActivity.this, msg, 2);
                    }
                });
    }

    /**
     * Each URI gets its own ImageUploadCallback holding this activity and the target bean.
     */
    private void uploadImage(Uri uri, HairProductsBean.ResultBean handleBean) {
        new UploadPartParams(this, uri, new ImageUploadCallback(this, handleBean));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();
        setTitleAndBack(this, "美发产品");
        bindViews();
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setText(getString(R.string.str_history_order));
        // resultList must exist before loadHairProducts runs at the end, because onSuccess reads
        // and fills it.
        resultList = new ArrayList<>();

        ImageUtils.setIcon(this, "http://media-bucket.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg"
                , R.drawable.icon_no_data, noDataImage);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new HairProductAdapter(R.layout.item_hair_product_list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onProductClick(quickAdapter, view, position));
        adapter.setOnItemChildClickListener(this::onProductChildClick);
        adapter.setEnableLoadMore(true);
        // Each load-more trigger from the RecyclerView goes to loadNextPage.
        adapter.setOnLoadMoreListener(this::loadNextPage, recyclerView);
        // Either callback of loadHairProducts dismisses this dialog.
        progressDialog.show();
        loadHairProducts();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The title-bar save button acts as a history-orders link here. It opens
        // HistoryOrderActivity in pageType 3, that screen's hair-product order mode.
        if (id == R.id.tv_save) {
            startActivity(new Intent(this, HistoryOrderActivity.class)
                    .putExtra("pageType", 3));
        }
    }
}
