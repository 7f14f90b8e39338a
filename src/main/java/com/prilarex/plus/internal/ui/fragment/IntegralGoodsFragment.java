/*
 * Lists goods that can be exchanged for points, for a category type given in the arguments, and
 * pages through them with the adapter's built-in load-more (page starts at 1, fewer than 8 rows
 * ends paging). Tapping an item's button compares its points with the score read from the host
 * activity. It then opens a model picker, a confirm dialog or a "not enough points" dialog.
 * Confirming sends the exchange request. On success it closes the picker and broadcasts so that
 * other screens reload their exchange lists. The host must be an IntegralTreasureActivity, because
 * the score is read through a cast.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.MarketApi;
import com.prilarex.plus.internal.core.bean.CNBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.activity.IntegralTreasureActivity;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.IntegralGoodsAdapter;
import com.prilarex.plus.internal.dialog.ExchangeModelDialog;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class IntegralGoodsFragment extends BaseFragment<LayoutSingleListBinding> {

    /**
     * type comes from the arguments; page is 1-based; score holds the last value read from the
     * host activity and is reused in the "not enough points" message.
     */
    private int type, page = 1, score;
    /**
     * Collects every page loaded so far and is passed whole to the adapter on each success.
     */
    private List<CNBean.IntegralGoodsBean.ResultBean> items;
    private IntegralGoodsAdapter adapter;
    private RecyclerView recyclerView;
    private ImageView noDataImage;
    private LinearLayout noDataLayout;
    private TextView noDataText;

    public static IntegralGoodsFragment newInstance(Integer type) {
        Bundle args = new Bundle();
        // A null type is stored as 0, so the argument is always present as an int.
        args.putInt("type", type == null ? 0 : type);
        IntegralGoodsFragment fragment = new IntegralGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The progress dialog is shown only for the first page; later pages rely on the adapter's
        // load-more view, and both callbacks dismiss the dialog.
        progressDialog.show();
        loadGoods();
    }

    /**
     * 初始化view
     */
    private void initViews() {
        RelativeLayout rlTitle = binding.includeTitle.includeTitle;
        recyclerView = binding.rcvMyStore;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        rlTitle.setVisibility(View.GONE);
    }

    @Override protected void initData() {
        initViews();
        noDataText.setText("暂无商品");
        ImageUtils.setIcon(activity, "http://assets.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.default_jb, noDataImage);
        items = new ArrayList<>();
        Bundle bundle = getArguments();
        if (null != bundle) {
            type = bundle.getInt("type");
        }
        recyclerView.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new IntegralGoodsAdapter(R.layout.rcv_integral_exchange_item);
        recyclerView.setAdapter(adapter);
        // The adapter calls loadNextPage when it reaches the end. loadMoreComplete, loadMoreEnd
        // and loadMoreFail in loadGoods tell it whether to ask again.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this::loadNextPage, recyclerView);
        adapter.setOnItemChildClickListener((clickedAdapter, view, position) -> onItemChildClick(clickedAdapter, view, position));
    }

    private void loadNextPage() {
        // Incremented before the request and rolled back in onFailed, so a failed page is asked
        // for again on the next attempt.
        page += 1;
        loadGoods();
    }

    /**
     * 兑换点击事件
     */
    private void onItemChildClick(BaseQuickAdapter clickedAdapter, View view, int position) {
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.adapter_iguid_butt) {
            CNBean.IntegralGoodsBean.ResultBean bean = adapter.getData().get(position);
            String points = bean.getPoints();
            // Items with empty points ignore the tap entirely.
            if (!TextUtils.isEmpty(points)) {
                if (null != getLifecycleActivity()) {
                    // The score is read fresh from the host on each tap. If the activity is gone,
                    // the previous score is kept.
                    score = ((IntegralTreasureActivity)getLifecycleActivity()).getScore();
                }
                // With a score of 500, an item costing 300 leaves 200 >= 0 and can be exchanged;
                // one costing 600 leaves -100 and gets the "not enough points" dialog (mode 1).
                if ((score - Integer.parseInt(points)) >= 0) {
                    List<CNBean.IntegralGoodsBean.ResultBean.ModelListBean> models = adapter.getData().get(position).getModelList();
                    if (StringUtils.listIsNotEmpty(models)) {
                        // Several models open the picker first. Exactly one model is used
                        // directly. A null or empty model list sends a null model.
                        if (models.size() > 1) {
                            showModelDialog(bean, bean.getName());
                        } else if (models.size() == 1) {
                            showExchangeDialog(null, 0, bean, models.get(0).getModel());
                        }
                    } else {
                        showExchangeDialog(null, 0, bean, null);
                    }
                } else {
                    showExchangeDialog(null, 1, bean, null);
                }
            }
        }
    }

    /**
     * 规格选择单独显示的对话框
     *
     * @param bean  对象
     * @param title 标题内容
     */
    private void showModelDialog(CNBean.IntegralGoodsBean.ResultBean bean, String title) {
        // The model list goes through JSON text to become the JSONArray that the picker dialog
        // takes.
        JSONArray array = JSON.parseArray(JSON.toJSONString(bean.getModelList()));
        ExchangeModelDialog modelDialog = new ExchangeModelDialog(activity, array, title);
        CommonHelper.setWindow(modelDialog, 20, 0, 20, 0);
        // The picker stays open behind the confirm dialog; its reference goes along so that only a
        // successful exchange closes it.
        modelDialog.setOnConfimClickListener((dialog, model) -> onModelSelected(bean, dialog, model));
        modelDialog.show();
        modelDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 规格选择完成后对话框
     */
    private void onModelSelected(CNBean.IntegralGoodsBean.ResultBean bean, ExchangeModelDialog dialog, String model) {
        showExchangeDialog(dialog, 0, bean, model);
    }

    /**
     * 兑换的对话框
     *
     * @param mode 0：可以兑换，1：不可兑换
     */
    private void showExchangeDialog(ExchangeModelDialog modelDialog, int mode, CNBean.IntegralGoodsBean.ResultBean bean, String model) {
        // The confirm listener is set before show(). The message view is looked up after show(),
        // and the title and message are filled in only when the item has points.
        SweetAlertDialog alertDialog = new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE);
        alertDialog.setConfirmClickListener(sweetAlertDialog -> onExchangeConfirmed(mode, modelDialog, bean, model, sweetAlertDialog));
        alertDialog.show();
        if (!TextUtils.isEmpty(bean.getPoints())) {
            int point = Integer.parseInt(bean.getPoints());
            String text;
            if (mode == 0) {
                alertDialog.setTitleText("兑换申请提醒").setConfirmText(activity.getString(R.string.sure)).setCancelText(activity.getString(R.string.cancel));
                if (TextUtils.isEmpty(model)) {
                    // MessageFormat formats the number with the locale's grouping, so 3000 points
                    // appears as "3,000" in an English locale.
                    text = MessageFormat.format("<font color='#FF4E58'>【{0}】需消耗 {1}UB</font><br>是否确认兑换？", bean.getName(), point);
                } else {
                    // With a model, it is appended after the name, e.g. name "A" and model "red"
                    // give 【A -red】.
                    text = MessageFormat.format("<font color='#FF4E58'>【{0} -{1}】需消耗 {2}UB</font><br>是否确认兑换？", bean.getName(), model, point);
                }
            } else {
                // Mode 1 sets only a confirm button, and its message adds the score last read from
                // the host.
                alertDialog.setTitleText("不可兑换提醒").setConfirmText(activity.getString(R.string.no_exc_st));
                text = MessageFormat.format("<font color='#FF4E58'>【{0}】需消耗 {1}UB</font>，当前<font color='#FF4E58'>剩余可用积分{2}UB</font>，攒够积分再来兑换哦~", bean.getName(), point, score);
            }
            TextView textView = alertDialog.findViewById(R.id.tv_second);
            textView.setVisibility(View.VISIBLE);
            // Html.fromHtml turns the font color tags and the line break into styled text.
            textView.setText(Html.fromHtml(text));
        }
    }

    /**
     * 确认兑换点击事件
     */
    private void onExchangeConfirmed(int mode, ExchangeModelDialog dialog, CNBean.IntegralGoodsBean.ResultBean bean, String model, SweetAlertDialog sweetAlertDialog) {
        // The dialog closes in both modes, but only mode 0 sends the exchange; in mode 1
        // confirming just closes it.
        sweetAlertDialog.dismissWithAnimation();
        if (mode == 0) {
            exchangeCommodity(dialog, bean.getId(), model);
        }
    }

    /**
     * 兑换商品接口请求
     */
    private void exchangeCommodity(ExchangeModelDialog dialog, String goodsid, String model) {
        progressDialog.show();
        MarketApi.scoreChangeCommodity(activity, goodsid, model, new ResultCallback<JSONObject>() {
            @Override public void onFailed(String message) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                ToastUtils.showToast(activity, message, 2);
            }

            @Override public void onSuccess(JSONObject value) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                // The picker is closed only on success, so after a failure the user is still in
                // the picker and can try again.
                if (null != dialog) {
                    dialog.dismissWithAnimation();
                }
                // Broadcasts so that any registered screen reloads its exchange list.
                activity.sendBroadcast(new Intent("prilarex.plus.park.exchange.list"));
                ToastUtils.showToast(activity, "兑换申请成功\n美发中心将会在每月25日左右统一审核", true);
            }
        });
    }

    /**
     * 获取数据方法请求
     */
    private void loadGoods() {
        MarketApi.queryCommodityListNew(activity, page, type, new ResultCallback<List<CNBean.IntegralGoodsBean.ResultBean>>() {
            @Override public void onFailed(String message) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                ToastUtils.showToast(activity, message, 2);
                // A failed first page leaves page at 1 and does not touch the load-more state. A
                // failed later page rolls page back and marks the load as failed so it can be
                // retried.
                if (page > 1) {
                    page -= 1;
                    adapter.loadMoreFail();
                }
            }

            @Override public void onSuccess(List<CNBean.IntegralGoodsBean.ResultBean> value) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                if (StringUtils.listIsNotEmpty(value)) {
                    // Page 1 replaces earlier rows; later pages append, and the same list is
                    // handed to the adapter.
                    if (page == 1 && items.size() > 0) {
                        items.clear();
                    }
                    items.addAll(value);
                    adapter.setNewData(items);
                    // Fewer than 8 rows ends paging: 5 rows calls loadMoreEnd, while 8 rows calls
                    // loadMoreComplete and lets the next scroll ask for another page.
                    if (value.size() < 8) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // An empty response ends paging; the empty layout shows only when it is page 1
                    // and nothing is loaded.
                    noDataLayout.setVisibility(page == 1 && items.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

}
