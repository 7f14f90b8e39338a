/*
 * Drives the Mine tab of a logged-in session through two store menus and checks what each one
 * shows. Each test gets a fresh SalonBackend in start and resets it in stop, and mine() is the
 * shared entry that logs in with a role, opens the Mine tab and waits out its loading dialog. The
 * craftsman test follows intents from the products list to the pay screen, decodes the QR image
 * with ZXing through scanned() and compares it with the link the backend recorded, then binds an
 * order and expects that order's id appended to the link. The usalon test only checks that a
 * package row's QR dialog shows an image.
 */
package com.prilarex.plus.internal.learning;

import static com.prilarex.plus.internal.learning.CollegeTest.text;
import static com.prilarex.plus.internal.learning.LearningSteps.list;
import static com.prilarex.plus.internal.learning.LearningSteps.next;
import static com.prilarex.plus.internal.learning.LearningSteps.open;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.OrderHistoryAdapter;
import com.prilarex.plus.internal.dialog.QrCodeDialog;
import com.prilarex.plus.internal.mine.MineTabTest;
import com.prilarex.plus.internal.ui.activity.HairProductsActivity;
import com.prilarex.plus.internal.ui.activity.HistoryOrderActivity;
import com.prilarex.plus.internal.ui.activity.MainActivity;
import com.prilarex.plus.internal.ui.activity.PaySettingActivity;
import com.prilarex.plus.internal.ui.activity.TraceHairShoppingActivity;
import com.prilarex.plus.internal.ui.fragment.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.SalonBackend;

/** Hair products' pay codes (classic store) and Trace Hair packages (U-salon store), from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest {

    private SalonBackend backend;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
    }

    @After
    public void stop() {
        backend.reset();
    }

    /**
     * Looks at every fragment the activity's fragment manager holds and waits only on MineFragment
     * instances, until each one's progressDialog is null or no longer showing; if there is no
     * MineFragment it returns at once.
     */
    private MainActivity mine(String role) {
        MainActivity main = AppTestSupport.openMain(AppTestSupport.login(backend, role));
        MineTabTest.openMine(main);
        // The menu is bound again once the reception status comes back, which closes the tab's loading dialog.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MineFragment) {
                MineFragment mine = (MineFragment) tab;
                AppTestSupport.waitFor(() -> mine.progressDialog == null || !mine.progressDialog.isShowing());
            }
        }
        return main;
    }

    /**
     * scanned() reads the bitmap's pixels, so this test runs with native graphics, which actually
     * draws them.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the code's pixels, as drawn
    public void craftsmanShowsAProductsPayCode() {
        MainActivity main = mine("craftsman");
        AppTestSupport.tap(MineTabTest.row(main, "美发产品"));
        Activity products = open(HairProductsActivity.class, next(main, HairProductsActivity.class));
        AppTestSupport.tap(list(products, R.id.rcv_my_store, 2).getChildAt(0));
        Intent pay = next(products, PaySettingActivity.class);
        assertEquals("HG1", pay.getStringExtra("goodsId"));
        assertEquals(12, pay.getIntExtra("stock", 0));
        Activity code = open(PaySettingActivity.class, pay);
        ImageView qr = code.findViewById(R.id.iv_qr_code);
        // Before any order is bound, the link ends in an empty orderId; goodsId HG1 comes from the
        // tapped row.
        String link = backend.url() + "/pay/takeaway?goodsId=HG1&craftsmanId=10001&orderId=";
        // Polled because the image arrives asynchronously, and scanned() gives "" until a readable
        // code is shown.
        AppTestSupport.waitFor(() -> link.equals(scanned(qr))); // the link the stand-in issued and recorded
        AppTestSupport.assertOnScreen(qr);
        // The decoded image and the first recorded link (index 0) must be the same string.
        assertEquals(link, backend.records("takeawayPayLink").getJSONObject(0).getString("payLink"));

        AppTestSupport.tap(code.findViewById(R.id.tv_bind_order_btn)); // 绑定订单: one of this month's paid orders
        Intent bind = next(code, HistoryOrderActivity.class);
        assertEquals(4, bind.getIntExtra("pageType", 0));
        RecyclerView orders = list(open(HistoryOrderActivity.class, bind), R.id.rcv_rank_list, 3);
        AppTestSupport.assertOnScreen(orders.getChildAt(2)); // several orders to pick from on one screen
        // The first order's id is read from the adapter before the tap, so the rebound link can be
        // predicted as link + first.
        String first = ((OrderHistoryAdapter) orders.getAdapter()).items.get(0).getOrderId();
        AppTestSupport.tap(orders.getChildAt(0));
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        // After the confirm the image is redrawn, and its text is the old link with the chosen id
        // after orderId=.
        AppTestSupport.waitFor(() -> (link + first).equals(scanned(qr)));
        // The bind is the second link recorded (index 1), and it carries the chosen order id.
        assertEquals(first, backend.records("takeawayPayLink").getJSONObject(1).getString("orderId"));
    }

    /** The text of the shown QR code, read back as a customer's phone would ("" while none reads). */
    private static String scanned(ImageView qr) {
        // A null drawable, or any drawable that is not a bitmap, counts as not yet readable.
        if (!(qr.getDrawable() instanceof BitmapDrawable)) {
            return "";
        }
        Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Holds one ARGB value per pixel, read row by row with a stride equal to the width; a 300
        // × 300 image gives 90,000 values.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            // The pixels become luminance, HybridBinarizer turns that into black and white, and
            // MultiFormatReader looks for any supported code.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        } catch (NotFoundException e) {
            return "";
        }
    }

    /**
     * Unlike the pay code, this image is never decoded, so the test needs no native graphics and
     * only checks that a drawable appears on screen.
     */
    @Test
    public void usalonCraftsmanShowsAPackagesQrCode() {
        MainActivity main = mine("usalon");
        AppTestSupport.tap(MineTabTest.row(main, "Trace Hair 套餐产品"));
        Activity packages = open(TraceHairShoppingActivity.class, next(main, TraceHairShoppingActivity.class));
        android.view.View row = list(packages, R.id.rcv_my_store, 2).getChildAt(0);
        assertEquals("头皮护理套餐", text(row, R.id.tv_shopping_store));
        assertEquals("¥298/5次", text(row, R.id.tv_shopping_store_desc));
        AppTestSupport.tap(row.findViewById(R.id.ll_qrcord_layout));
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof QrCodeDialog);
        Dialog qr = ShadowDialog.getLatestDialog();
        ImageView image = qr.findViewById(R.id.imageView);
        AppTestSupport.waitFor(() -> image.getDrawable() != null);
        AppTestSupport.assertOnScreen(image);
    }
}
