package com.prilarex.plus.internal.learning;

import static com.prilarex.plus.internal.learning.LearningSteps.list;
import static com.prilarex.plus.internal.learning.LearningSteps.next;
import static com.prilarex.plus.internal.learning.LearningSteps.open;
import static com.prilarex.plus.internal.learning.LearningSteps.tap;
import static com.prilarex.plus.internal.learning.LearningSteps.tapRow;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.MedalBean;
import com.prilarex.plus.internal.ui.activity.MedalDetailActivity;
import com.prilarex.plus.internal.ui.activity.MedalShareActivity;
import com.prilarex.plus.internal.ui.activity.MyMedalActivity;
import com.prilarex.plus.internal.ui.fragment.MedalHeadFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import stub.backend.SalonBackend;

/** Job 36: the culture tab's medals, shared as a poster. */
@RunWith(RobolectricTestRunner.class)
public class CultureMedalTest {

    private SalonBackend backend;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
    }

    @After
    public void stop() {
        backend.reset();
    }

    @Test
    public void craftsmanSharesAMedalFromTheCultureTab() {
        // MainActivity's tab 3 holds the fragment as it is hosted here.
        androidx.appcompat.app.AppCompatActivity home = org.robolectric.Robolectric
                .buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MedalHeadFragment()).commitNow();
        AppTestSupport.waitFor(() -> "2".contentEquals(((TextView) home.findViewById(R.id.tv_my_medal)).getText()));
        tap(home.findViewById(R.id.ll_mine_medal));
        Intent mine = next(home, MyMedalActivity.class);
        MedalBean.ResultBean result = (MedalBean.ResultBean) mine.getSerializableExtra("result");
        assertEquals(2, result.getMedalList().size());

        Activity medals = open(MyMedalActivity.class, mine);
        RecyclerView list = list(medals, R.id.recyclerView, 2);
        tapRow(list, 1, 0);
        Intent detail = next(medals, MedalDetailActivity.class);
        assertEquals(1, detail.getIntExtra("position", -1));
        // The medal screens pulse and turn their medal forever: frames follow the looper's clock.
        ShadowChoreographer.setPaused(true);
        Activity shown = open(MedalDetailActivity.class, detail);
        tap(shown.findViewById(R.id.btn_share));
        Intent share = next(shown, MedalShareActivity.class);
        assertEquals("全勤达人", ((MedalBean.ResultBean.MedalListBean) share.getSerializableExtra("medalListBean")).getName());
        open(MedalShareActivity.class, share);
        AppTestSupport.settle(500);
    }
}
