package com.prilarex.plus.internal.customer;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.CreateProductionActivity;
import com.prilarex.plus.internal.ui.activity.MyProductionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.SalonBackend;

import static com.prilarex.plus.internal.AppTestSupport.tap;
import static com.prilarex.plus.internal.AppTestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 41: my works portfolio. */
@RunWith(RobolectricTestRunner.class)
public class MyWorksTest {

    @Test
    public void worksAreListedAndAnEditIsSaved() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        // Mine 我的作品.
        Activity works = Robolectric.buildActivity(MyProductionActivity.class, new Intent()).setup().get();
        RecyclerView list = works.findViewById(R.id.recycle_view_my_production);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // 添加 opens the create page.
        tap(works.findViewById(R.id.tv_save));
        assertEquals(CreateProductionActivity.class.getName(),
                shadowOf(works).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Editing a work (as ProductionAdapter's 编辑 opens it) loads it and saves the change.
        Activity edit = Robolectric.buildActivity(CreateProductionActivity.class,
                new Intent().putExtra("productionId", 7001L)).setup().get();
        EditText title = edit.findViewById(R.id.et_title);
        AppTestSupport.waitFor(() -> "清爽短发".equals(title.getText().toString()));
        title.setText("层次短发");
        tap(edit.findViewById(R.id.tv_save));
        AppTestSupport.waitFor(() -> "层次短发".equals(backend.records("works").getJSONObject(0).getString("title")));
        assertEquals(1, backend.records("works").size());
        assertEquals("8001", backend.records("works").getJSONObject(0).getString("picIds"));
    }

    @Test
    public void incompleteWorkIsNotSent() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        Activity create = Robolectric.buildActivity(CreateProductionActivity.class, new Intent()).setup().get();
        ((EditText) create.findViewById(R.id.et_title)).setText("新作品");
        tap(create.findViewById(R.id.tv_save));
        assertEquals("请先完善资料", toastText());
        AppTestSupport.settle(300);
        assertEquals(1, backend.records("works").size());
    }
}
