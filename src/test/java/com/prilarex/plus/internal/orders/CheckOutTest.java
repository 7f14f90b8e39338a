/*
 * Drives the checkout and payment screens of a craftsman's or U-salon queue under Robolectric,
 * asserting both what the screens show and what the test backend stored. The private helpers chain
 * together. checkout opens order O003's checkout from row A003 and waits until its total and
 * offers are in. coupon applies the 20-off coupon through the picker, and back replays a picker's
 * result into its caller the way the system would. standby waits out the payment screen's loading
 * dialog, and frame builds a camera frame carrying a QR code for the scan test.
 */
package com.prilarex.plus.internal.orders;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.OrderHistoryAdapter;
import com.prilarex.plus.internal.core.bean.OrederResultBean;
import com.prilarex.plus.internal.queue.QueueTestBase;
import com.prilarex.plus.internal.ui.activity.CheckOrderDetailActivity;
import com.prilarex.plus.internal.ui.activity.CheckOutActivity;
import com.prilarex.plus.internal.ui.activity.CustomerFilesActivity;
import com.prilarex.plus.internal.ui.activity.HistoryOrderActivity;
import com.prilarex.plus.internal.ui.activity.PayCashActivity;
import com.prilarex.plus.internal.ui.activity.PayQRCodeActivity;
import com.prilarex.plus.internal.ui.activity.SelectCouponsActivity;
import com.prilarex.plus.internal.ui.activity.SelectGrouponActivity;
import com.prilarex.plus.internal.ui.activity.StandbySettlementActivity;
import com.prilarex.plus.internal.ui.fragment.OrderListFragment;
import com.prilarex.plus.internal.ui.fragment.USalonOrderListFragment;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.zxing.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checking out an order from its queue row, with coupons, and taking its payment. */
@RunWith(RobolectricTestRunner.class)
public class CheckOutTest extends QueueTestBase {

    /** 结算 on the serving row A003: the checkout of its order O003 once its item and total show. */
    private CheckOutActivity checkout(RecyclerView list) {
        tap(list, "A003", R.id.tv_confirm_y);
        // The tap starts the checkout from main. Its amounts are only asserted after the wait for
        // the 39 total.
        CheckOutActivity checkout = next(main, CheckOutActivity.class);
        AppTestSupport.waitFor(() -> text(checkout, R.id.tv_should_pay).contains("39"));
        RecyclerView items = checkout.findViewById(R.id.rcv_project_detail);
        assertEquals("剪发", text(AppTestSupport.firstRowOnScreen(items), R.id.tv_services_name));
        assertEquals("结算", text(checkout, R.id.tv_commit_apply)); // under the figures it settles
        assertEquals("下单时间：" + record("order", "orderId", "O003").getString("createTime"), text(checkout, R.id.tv_order_date)); // its order's time
        AppTestSupport.firstRowOnScreen(checkout.findViewById(R.id.rcv_bottom_list)); // 结算 takes taps once the offers, read after the total, are in
        return checkout;
    }

    /** The 备用结算 screen just opened, once the order's amount, read under a loading dialog, is in. */
    private StandbySettlementActivity standby() {
        StandbySettlementActivity pay = next(main, StandbySettlementActivity.class);
        // Only a LoadingDialog owned by this payment screen holds the wait. A loading dialog of
        // another open activity, such as the customer file opened in the first test, is ignored.
        AppTestSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof LoadingDialog && d.isShowing() && d.getOwnerActivity() == pay));
        return pay;
    }

    /** The checkout's 优惠券: the coupon 剪发立减券 (20 off) taken from the picker. */
    private void coupon(Activity checkout) {
        // The picker is reached through the 优惠券 row of the offers list, and its choice reaches the
        // checkout only through back. The check that follows traces 39 less 20 = 19, with the
        // shown text as its failure message.
        tapText(checkout.findViewById(R.id.rcv_bottom_list), "优惠券");
        Activity coupons = next(checkout, SelectCouponsActivity.class);
        tapText(coupons.findViewById(R.id.rcv_coup_list), "剪发立减券");
        back(checkout, coupons);
        assertTrue(text(checkout, R.id.tv_should_pay), text(checkout, R.id.tv_should_pay).contains("19"));
    }

    @Test
    public void settleWithACouponThenTakeThePaymentByCodeOrCash() {
        RecyclerView list = openQueue("craftsman", OrderListFragment.class);
        // The row count is taken before anything changes so the end of the test can see the paid
        // row leave: with N rows now, N - 1 are expected once payment is in.
        int rows = list.getAdapter().getItemCount();
        Activity checkout = checkout(list);
        coupon(checkout);
        AppTestSupport.tap(checkout.findViewById(R.id.tv_commit_apply));
        // The couponed settlement is read back from the order record: status 3, craftsman 10001 on
        // its first detail line, and an expected pay of 39 - 20 = 19.00.
        AppTestSupport.waitFor(() -> record("order", "orderId", "O003").getIntValue("status") == 3);
        assertEquals("10001", record("order", "orderId", "O003").getJSONArray("detailQueryList")
                .getJSONObject(0).getString("craftsmanId"));
        assertEquals("19.00", record("order", "orderId", "O003").getString("expectedPayAmount"));
        // The row turning 待支付 shows the queue list picked up the settlement.
        AppTestSupport.waitFor(() -> "待支付".equals(text(row(list, "A003"), R.id.tv_status)));

        tap(list, "A003", R.id.tv_remind); // her file, open while she pays
        CustomerFilesActivity file = next(main, CustomerFilesActivity.class);
        // A non-zero height means the file screen has laid out its 查看订单 view, which is tapped only
        // after the cash payment.
        AppTestSupport.waitFor(() -> file.findViewById(R.id.tv_check_order).getHeight() > 0);
        tap(list, "A003", R.id.tv_confirm_y); // 备用结算
        Activity pay = standby();
        AppTestSupport.tap(pay.findViewById(R.id.tv_pay_qr_code));
        Activity qr = next(pay, PayQRCodeActivity.class);
        // The QR screen creates exactly one pay record. It carries 19.00, while the screen prints
        // the price as ¥19 without decimals.
        AppTestSupport.waitFor(() -> backend.records("pay").size() == 1);
        assertEquals("订单金额：¥19", text(qr, R.id.tv_order_price));
        assertEquals("19.00", record("pay", "orderId", "O003").getString("amount"));
        // the code waits for the customer: nothing is paid until the provider says so
        assertEquals(0, record("pay", "orderId", "O003").getIntValue("payStatus"));

        AppTestSupport.tap(pay.findViewById(R.id.ll_pay_money)); // the customer paid at the desk
        Activity cash = next(pay, PayCashActivity.class);
        // The cash screen shows payment_exist once it sees the pay record the QR step created.
        // cashWithoutAPaymentFlowNeedsProof covers the case with no such record.
        AppTestSupport.waitFor(() -> text(cash, R.id.tv_flow).equals(cash.getString(R.string.payment_exist)));
        AppTestSupport.tap(cash.findViewById(R.id.tv_commit_apply));
        // Submitting cash first asks for confirmation in a dialog, and its confirm_button is what
        // sends it.
        assertEquals("确认已收到现金并提交吗？", text(dialog(R.id.content_text).getWindow().getDecorView(), R.id.content_text));
        tapIn(R.id.confirm_button);
        // Payment is read back in three places: the order's payStatus 1, queue record Q003's
        // queuedStatus 5, and the row leaving the list.
        AppTestSupport.waitFor(() -> record("order", "orderId", "O003").getIntValue("payStatus") == 1);
        assertEquals(5, record("queued", "queuedId", "Q003").getIntValue("queuedStatus"));
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == rows - 1); // paid: off the queue

        // her file's 查看订单: the order's detail reads how it was paid (现金支付) and what
        AppTestSupport.tap(AppTestSupport.scrolledTo(file.findViewById(R.id.tv_check_order)));
        HistoryOrderActivity history = next(file, HistoryOrderActivity.class);
        RecyclerView orders = AppTestSupport.shownPage(history.findViewById(R.id.viewpager_queued)).findViewById(R.id.rcv_rank_list);
        AppTestSupport.firstRowOnScreen(orders);
        // The history list's order is not assumed. O003's position is looked up in the adapter's
        // items and scrolled to. The test then waits for a bound view holder, since
        // findViewHolderForAdapterPosition gives null for a row not yet laid out.
        int at = ((OrderHistoryAdapter) orders.getAdapter()).items.stream().map(OrederResultBean::getOrderId).collect(Collectors.toList()).indexOf("O003");
        orders.scrollToPosition(at);
        AppTestSupport.waitFor(() -> orders.findViewHolderForAdapterPosition(at) != null);
        AppTestSupport.tap(orders.findViewHolderForAdapterPosition(at).itemView);
        Activity detail = next(history, CheckOrderDetailActivity.class);
        AppTestSupport.waitFor(() -> "支付方式：现金支付".equals(text(detail, R.id.tv_pay_types)));
        // The expected figure comes from the cash pay record: 19.00 with trailing zeros stripped
        // is 19, so the line reads 实付：¥19.
        assertEquals("实付：¥" + record("pay", "payType", "cashPay").getBigDecimal("amount").stripTrailingZeros().toPlainString(), text(detail, R.id.tv_total_price));
        // Here the createTime shows with each dash turned into a slash, whereas the checkout shows
        // it as stored.
        assertEquals("下单时间：" + record("order", "orderId", "O003").getString("createTime").replace('-', '/'), text(detail, R.id.tv_order_date)); // the order's own time
    }

    @Test
    public void reSettlementTakesTheOrderBackToItsCheckout() {
        RecyclerView list = openQueue("craftsman", OrderListFragment.class);
        Activity checkout = checkout(list);
        coupon(checkout);
        AppTestSupport.tap(checkout.findViewById(R.id.tv_commit_apply));
        // The row's button changing to 备用结算 is the sign the couponed settlement went through.
        AppTestSupport.waitFor(() -> "备用结算".equals(text(row(list, "A003"), R.id.tv_confirm_y)));
        tap(list, "A003", R.id.tv_confirm_y); // 备用结算
        Activity pay = standby();
        AppTestSupport.tap(pay.findViewById(R.id.tv_pay_qr_code)); // a code shown, not paid, and back
        next(pay, PayQRCodeActivity.class).onBackPressed();
        // Backing out of the QR screen still leaves its one pay record behind. Re-settlement
        // therefore starts from an order that already has a payment request.
        AppTestSupport.waitFor(() -> backend.records("pay").size() == 1);
        // 重新结算 asks in a dialog titled re_checkout. Confirming closes the payment screen and
        // toasts re_checkout_success.
        AppTestSupport.tap(pay.findViewById(R.id.tv_re_settlement));
        assertEquals(pay.getString(R.string.re_checkout), text(dialog(R.id.title_text).getWindow().getDecorView(), R.id.title_text));
        tapIn(R.id.confirm_button);
        AppTestSupport.waitFor(pay::isFinishing);
        assertEquals(pay.getString(R.string.re_checkout_success), AppTestSupport.toastText());
        JSONObject order = record("order", "orderId", "O003");
        assertEquals(2, order.getIntValue("status")); // to be settled again, its coupon dropped
        // With the coupon gone, the expected pay equals the total again, and the discount fields
        // are removed from the record rather than zeroed.
        assertEquals(order.getString("totalAmount"), order.getString("expectedPayAmount"));
        assertTrue(!order.containsKey("discountType") && !order.containsKey("discount"));
        // The queue record and the row both return to their pre-settlement state, so 结算 can be
        // tapped again.
        assertEquals(2, record("queued", "queuedId", "Q003").getIntValue("queuedStatus"));
        AppTestSupport.waitFor(() -> "结算".equals(text(row(list, "A003"), R.id.tv_confirm_y)));
        // checkout asserts the 39 total again, which also shows the dropped coupon no longer
        // reduces it.
        AppTestSupport.tap(checkout(list).findViewById(R.id.tv_commit_apply)); // settled again, no coupon
        AppTestSupport.waitFor(() -> "备用结算".equals(text(row(list, "A003"), R.id.tv_confirm_y)));
        tap(list, "A003", R.id.tv_confirm_y);
        Activity again = standby();
        AppTestSupport.tap(again.findViewById(R.id.tv_pay_qr_code));
        Activity qr = next(again, PayQRCodeActivity.class);
        AppTestSupport.waitFor(() -> ((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable() != null); // its code drawn
        // The new payment must charge the order's current expectedPayAmount, which after
        // re-settlement equals the full total rather than 19.00.
        assertEquals(record("order", "orderId", "O003").getString("expectedPayAmount"), record("pay", "orderId", "O003").getString("amount"));
    }

    /** The result the picker set, handed back to the checkout as the system does. */
    private static void back(Activity checkout, Activity picker) {
        // Waits, with the clock advancing, until the picker is finishing, so its result code and
        // data are set before they are read.
        AppTestSupport.waitWithClock(picker::isFinishing);
        ShadowActivity shadow = shadowOf(picker);
        // receiveResult looks up the request code by matching picker.getIntent() against the
        // intents the caller started, so the picker must be one the caller launched. The settle
        // afterwards lets the caller process the result.
        shadowOf(checkout).receiveResult(picker.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        AppTestSupport.settle(100);
    }

    @Test
    public void aScannedGroupBuyCodeSettlesTheWholeOrder() {
        CheckOutActivity checkout = checkout(openQueue("craftsman", OrderListFragment.class));
        coupon(checkout);
        // The coupon stays applied when the group-buy code is added. The later 0 total and the
        // recorded 39 show the code covers the whole order regardless.
        tapText(checkout.findViewById(R.id.rcv_bottom_list), "团购券");
        Activity groupon = next(checkout, SelectGrouponActivity.class);
        AppTestSupport.tap(groupon.findViewById(R.id.iv_scan_qr_code)); // 扫码
        // The camera permission is granted to the application before the scan screen is fetched
        // and its camera used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CaptureActivity scan = next(groupon, CaptureActivity.class);
        // the host: the preview's surface comes up, then the camera hands a frame that shows the code
        SurfaceView preview = scan.findViewById(R.id.preview_view);
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf(preview).getFakeSurfaceHolder();
        // Each callback the scan screen registered on the fake holder is told the surface exists.
        // After that, its camera field is read by reflection.
        for (SurfaceHolder.Callback callback : surface.getCallbacks()) {
            callback.surfaceCreated(surface);
        }
        Camera camera = ReflectionHelpers.getField(scan, "camera");
        // The preview callback receives a 640 by 480 frame carrying XB8800. back then hands the
        // scan result to the groupon screen, whose code field must show it.
        shadowOf(camera).invokePreviewCallback(frame("XB8800", 640, 480));
        back(groupon, scan);
        assertEquals("XB8800", text(groupon, R.id.et_groupon_code));

        // The tab_gift_card tab is chosen before submitting. The confirm_button accepts the
        // dialog, and back returns the groupon result to the checkout.
        AppTestSupport.tap(groupon.findViewById(R.id.tab_gift_card));
        AppTestSupport.tap(groupon.findViewById(R.id.tv_commit_apply));
        tapIn(R.id.confirm_button);
        back(checkout, groupon); // a group-buy code covers the whole order
        // The total's text is cut down to digits and dots, then a trailing dot with zeros is
        // removed: ¥0.00 becomes 0.00, then 0.
        assertEquals("0", text(checkout, R.id.tv_should_pay).replaceAll("[^0-9.]", "").replaceAll("\\.0+$", ""));
        AppTestSupport.tap(checkout.findViewById(R.id.tv_commit_apply));
        // Settling writes one couponGroupUse record holding the code and the full 39, and sets the
        // order's expected pay to 0.00.
        AppTestSupport.waitFor(() -> backend.records("couponGroupUse").size() == 1);
        assertEquals("XB8800", record("couponGroupUse", "orderId", "O003").getString("groupNo"));
        assertEquals(39, record("couponGroupUse", "orderId", "O003").getIntValue("money"));
        assertEquals("0.00", record("order", "orderId", "O003").getString("expectedPayAmount"));
    }

    /** A camera preview frame (its luminance plane, then the chroma) that shows the code as a QR code. */
    private static byte[] frame(String code, int width, int height) {
        // The buffer holds a full luminance plane followed by half as much again for chroma: 640
        // by 480 gives 307200 + 153600 = 460800 bytes.
        byte[] yuv = new byte[width * height * 3 / 2];
        // Every byte starts at 255, so the luminance around the code reads white.
        java.util.Arrays.fill(yuv, (byte) 255);
        try {
            // The code is a square as high as the frame. Each dark module writes 0, and every
            // column is shifted by (width - height) / 2 to center the square. For 640 by 480 that
            // shift is 80, so the code covers columns 80 to 559.
            BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, height, height);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < height; x++) {
                    yuv[y * width + x + (width - height) / 2] = qr.get(x, y) ? 0 : (byte) 255;
                }
            }
        } catch (WriterException e) {
            // An encoding failure fails the test as an AssertionError instead of surfacing a
            // checked exception.
            throw new AssertionError(e);
        }
        return yuv;
    }

    @Test
    public void unknownSexIsAskedBeforeSettling() {
        // Instead of tapping a row, this test logs in and builds the checkout straight from an
        // intent whose sex extra is 0.
        AppTestSupport.login(backend, "craftsman");
        // the intent 结算 sends for a serving row whose customer's sex is not known
        Activity checkout = Robolectric.buildActivity(CheckOutActivity.class, new Intent().putExtra("orderId", "O003")
                .putExtra("queuedNo", "A003").putExtra("uid", "C003").putExtra("isRepair", false).putExtra("sex", 0)
                .putExtra("uProregative", 0L)).setup().get();
        AppTestSupport.waitFor(() -> text(checkout, R.id.tv_should_pay).contains("39"));
        AppTestSupport.firstRowOnScreen(checkout.findViewById(R.id.rcv_bottom_list)); // 结算 takes taps once the offers, read after the total, are in
        // Tapping 结算 with an unknown sex opens a choice first. The settlement goes through only
        // after help_flex_confirm.
        AppTestSupport.tap(checkout.findViewById(R.id.tv_commit_apply));
        tapIn(R.id.lev_one); // 男
        tapIn(R.id.help_flex_confirm);
        AppTestSupport.waitFor(() -> record("order", "orderId", "O003").getIntValue("status") == 3);
        // the sex goes in a request of its own beside the checkout's, and nothing on screen shows its reply
        AppTestSupport.waitFor(() -> record("customer", "uid", "C003").getIntValue("sex") == 1);
    }

    @Test
    public void cashWithoutAPaymentFlowNeedsProof() {
        // U003 is a settled but unpaid booking in the U-salon queue, so the payment screen opens
        // straight from its button.
        RecyclerView list = openQueue("usalon", USalonOrderListFragment.class);
        tap(list, "U003", R.id.tv_service_work_button); // 备用结算 of the settled, unpaid booking
        Activity pay = standby();
        AppTestSupport.tap(pay.findViewById(R.id.ll_pay_money));
        Activity cash = next(pay, PayCashActivity.class);
        ((EditText) cash.findViewById(R.id.et_reason_msg)).setText("顾客付了现金");
        // A typed reason without an uploaded picture is refused with a toast. Order O013 keeps
        // payStatus 0, and there is no pay record from a QR step to fall back on.
        AppTestSupport.tap(cash.findViewById(R.id.tv_commit_apply));
        assertEquals("请先上传图片", AppTestSupport.toastText());
        assertEquals(0, record("order", "orderId", "O013").getIntValue("payStatus"));
    }
}
