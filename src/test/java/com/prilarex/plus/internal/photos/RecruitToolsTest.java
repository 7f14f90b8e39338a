package com.prilarex.plus.internal.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CNBean;
import com.prilarex.plus.internal.ui.activity.RecruitToolsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stub.backend.SalonBackend;

/** Job 37: the recruitment promotion tools opened from the culture tab's module 2. */
@RunWith(RobolectricTestRunner.class)
public class RecruitToolsTest {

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
    public void craftsmanSeesIncomeRankAndImageMaterials() {
        Activity tools = Robolectric.buildActivity(RecruitToolsActivity.class, new Intent()).setup().get();
        RecyclerView materials = tools.findViewById(R.id.rl_list);
        RecyclerView ranks = tools.findViewById(R.id.rcv_my_store);
        AppTestSupport.waitFor(() -> materials.getAdapter().getItemCount() >= 2);
        // The screen starts on the image materials: the seeded text one is not among them.
        List<?> shown = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) materials.getAdapter()).getData();
        assertEquals(2, shown.size());
        assertEquals("RM1", ((CNBean.RecruitMaterialBean.ResultBean) shown.get(0)).getId());
        RecyclerView grid = tools.findViewById(R.id.rv_mine_recruit);
        AppTestSupport.waitFor(() -> "860.5".equals(firstValue(grid)));

        AppTestSupport.settle(460);
        tools.findViewById(R.id.tv_text_material).performClick();
        AppTestSupport.waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) materials.getAdapter()).getData().size() == 1);
        assertTrue(tools.findViewById(R.id.tv_text_material).isSelected());

        // The rank tab loads its list when it is first shown.
        ((com.google.android.material.tabs.TabLayout) tools.findViewById(R.id.tab_layout_state)).getTabAt(1).select();
        AppTestSupport.waitFor(() -> ranks.getAdapter().getItemCount() >= 2);
    }

    private static String firstValue(RecyclerView grid) {
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        return data.isEmpty() ? null : ((com.prilarex.plus.internal.core.bean.OmGeneralizeBean.HeadListBean) data.get(0)).getValue();
    }
}
