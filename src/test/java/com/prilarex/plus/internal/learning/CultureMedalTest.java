/*
 * Covers the culture tab of the main screen for a logged-in craftsman: sharing a medal as a
 * poster, the module grid, and company news. start() logs in, opens main and switches to the
 * culture tab, keeping main in a field that all three tests start from. Each test taps through the
 * tab's views, checks the intent each tap starts, and checks counts either on screen or in the
 * backend's records. browseCount reads one news record's stored view count so that a test can wait
 * for it to change.
 */
package com.prilarex.plus.internal.learning;

import static com.prilarex.plus.internal.learning.LearningSteps.list;
import static com.prilarex.plus.internal.learning.LearningSteps.next;
import static com.prilarex.plus.internal.learning.LearningSteps.open;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.MedalBean;
import com.prilarex.plus.internal.ui.activity.CommonWebViewActivity;
import com.prilarex.plus.internal.ui.activity.EnterpriseConsultationActivity;
import com.prilarex.plus.internal.ui.activity.IntegralTreasureActivity;
import com.prilarex.plus.internal.ui.activity.MainActivity;
import com.prilarex.plus.internal.ui.activity.MedalDetailActivity;
import com.prilarex.plus.internal.ui.activity.MedalShareActivity;
import com.prilarex.plus.internal.ui.activity.MyMedalActivity;
import com.prilarex.plus.internal.ui.activity.RecruitToolsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.SalonBackend;

/** The culture tab: medals shared as a poster, modules, company news. */
@RunWith(RobolectricTestRunner.class)
public class CultureMedalTest {

    /**
     * Reset after every test, so view counts and medal records start each test the same way.
     */
    private SalonBackend backend;
    /**
     * The main screen, already on the culture tab; each test taps from here.
     */
    private MainActivity main;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
        main = AppTestSupport.openMain(AppTestSupport.login(backend, "craftsman"));
        // Switches to the culture tab before any test runs, since every view the tests read sits
        // on that tab.
        AppTestSupport.tap(main.findViewById(R.id.rl_tab_company_nature));
    }

    @After
    public void stop() {
        backend.reset();
    }

    @Test
    public void craftsmanSharesAMedalFromTheCultureTab() {
        // 我的勋章: the medals gained (isGain 1) in the craftsman's medal record
        String gained = String.valueOf(backend.records("craftsmanMedal").stream().map(m -> (com.alibaba.fastjson.JSONObject) m).filter(m -> "10001".equals(m.getString("craftsmanId")))
                .findFirst().get().getJSONArray("medalList").stream().filter(m -> ((com.alibaba.fastjson.JSONObject) m).getIntValue("isGain") == 1).count());
        // The medal counter must show the number of medals marked isGain 1 in craftsman 10001's
        // record, written as a string; with two gained medals that is "2".
        AppTestSupport.waitFor(() -> gained.contentEquals(((TextView) main.findViewById(R.id.tv_my_medal)).getText()));
        AppTestSupport.tap(main.findViewById(R.id.ll_mine_medal));
        Intent mine = next(main, MyMedalActivity.class);
        // The medal result is handed over as a Serializable extra, so it is checked before the
        // medal screen is opened.
        MedalBean.ResultBean result = (MedalBean.ResultBean) mine.getSerializableExtra("result");
        assertEquals(2, result.getMedalList().size());

        Activity medals = open(MyMedalActivity.class, mine);
        RecyclerView list = list(medals, R.id.recyclerView, 2);
        // Tapping the second row starts the detail screen with position 1, the index of that medal
        // in the list.
        AppTestSupport.tap(list.getChildAt(1));
        Intent detail = next(medals, MedalDetailActivity.class);
        assertEquals(1, detail.getIntExtra("position", -1));
        Activity shown = open(MedalDetailActivity.class, detail);
        AppTestSupport.tap(shown.findViewById(R.id.btn_share));
        Intent share = next(shown, MedalShareActivity.class);
        // The share screen receives the medal bean itself, and its name must be that of the medal
        // at position 1.
        assertEquals("全勤达人", ((MedalBean.ResultBean.MedalListBean) share.getSerializableExtra("medalListBean")).getName());
        Activity poster = open(MedalShareActivity.class, share);
        // The QR code image is set only after the poster screen has done its work, so the test
        // waits for a drawable to appear.
        AppTestSupport.waitFor(() -> ((ImageView) poster.findViewById(R.id.iv_qr_code)).getDrawable() != null);
    }

    @Test
    public void modulesOpenTheirScreensAndPages() {
        RecyclerView modules = main.findViewById(R.id.rv_module);
        // Lays out the module grid before its children are tapped by index.
        AppTestSupport.firstRowOnScreen(modules);
        AppTestSupport.tap(modules.getChildAt(1)); // 招聘推广
        // Each next call checks the screen started by the tap just before it, so the two modules
        // are told apart in order.
        next(main, RecruitToolsActivity.class);
        AppTestSupport.tap(modules.getChildAt(2)); // 积分宝
        next(main, IntegralTreasureActivity.class);
        // The last module sits off screen; scrolling to position 4 and settling lays it out so it
        // becomes the last child on screen.
        modules.scrollToPosition(4);
        AppTestSupport.settle(50);
        AppTestSupport.tap(modules.getChildAt(modules.getChildCount() - 1)); // 品牌故事, a page of its own
        Intent page = next(main, CommonWebViewActivity.class);
        // A module of this kind opens a web page, passing its url and title as extras.
        assertEquals("http://articles.example/brand.html", page.getStringExtra("url"));
        assertEquals("品牌故事", page.getStringExtra("title"));
    }

    @Test
    public void newsArticleOpensAndCountsAView() {
        RecyclerView news = main.findViewById(R.id.rv_list);
        View first = AppTestSupport.firstRowOnScreen(news);
        assertEquals("新店开业", ((TextView) first.findViewById(R.id.title_text)).getText().toString());
        AppTestSupport.tap(first);
        // The article's url carries its id, IF1.
        assertEquals("http://articles.example/s?id=IF1", next(main, CommonWebViewActivity.class).getStringExtra("url"));
        // Opening the article raises its stored browseCount; the test waits until it reaches 11.
        AppTestSupport.waitFor(() -> browseCount("IF1") == 11);
        // The row's description then starts with the new count and a tab character, "11\t".
        AppTestSupport.waitFor(() -> ((TextView) news.getChildAt(0).findViewById(R.id.desc_text)).getText().toString().startsWith("11\t"));

        AppTestSupport.tap(main.findViewById(R.id.tv_company_consulting_more));
        Activity all = open(EnterpriseConsultationActivity.class, next(main, EnterpriseConsultationActivity.class));
        // The full news list is waited for until it holds five rows; its second row is article
        // IF2.
        RecyclerView rows = list(all, R.id.rcv_my_store, 5);
        AppTestSupport.tap(rows.getChildAt(1));
        assertEquals("http://articles.example/s?id=IF2", next(all, CommonWebViewActivity.class).getStringExtra("url"));
        AppTestSupport.waitFor(() -> browseCount("IF2") == 21);
    }

    /**
     * The stored view count of the news record with the given id. fastjson's getIntValue gives 0
     * when the field is missing, and an unknown id fails the test.
     */
    private int browseCount(String id) {
        JSONArray records = backend.records("information");
        for (int i = 0; i < records.size(); i++) {
            JSONObject r = records.getJSONObject(i);
            if (id.equals(r.getString("id"))) {
                return r.getIntValue("browseCount");
            }
        }
        throw new AssertionError("no record " + id);
    }
}
