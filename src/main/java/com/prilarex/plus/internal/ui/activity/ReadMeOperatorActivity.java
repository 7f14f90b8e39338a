/*
 * Shows one of two static reading pages, chosen by the "pageType" extra. For pageType 2 it also
 * shows or hides two views according to the "dataType" extra. On creation it registers itself with
 * the app activity manager, and back and relBack are click handlers that only finish it.
 */
package com.prilarex.plus.internal.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.application.AppActivityManager;
import com.prilarex.plus.internal.utils.StatusBarUtils;

/**
 * --用户阅读页面
 */
public class ReadMeOperatorActivity extends Activity {

    /**
     * Public with a single View parameter, the form Android requires for an onClick handler named
     * in a layout.
     */
    public void back(View view) {
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the immersion bar after a configuration change.
        ImmersionBar.with(this).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppActivityManager.getInstance().addActivity(this);
        Intent intent = getIntent();
        int pageType = intent.getIntExtra("pageType", 0);
        setContentView(getLayoutId(pageType));
        StatusBarUtils.setColor(this, R.color.color_black, R.color.white);
        if (pageType == 2) {
            RelativeLayout rlCurrency = findViewById(R.id.rl_currency);
            TextView tip = findViewById(R.id.tv_tip);
            int dataType = getIntent().getIntExtra("dataType", 0);
            // For example, dataType 0 hides both views, 1 shows only the tip, and 2 or more shows
            // both.
            rlCurrency.setVisibility(dataType < 2 ? View.GONE : View.VISIBLE);
            tip.setVisibility(dataType <= 0 ? View.GONE : View.VISIBLE);
        }
    }

    private int getLayoutId(int pageType) {
        // Any pageType other than 2, including the default 0, uses the plain reading layout.
        return pageType == 2 ? R.layout.activity_user_read_use : R.layout.activity_user_read;
    }

    public void relBack(View view) {
        finish();
    }
}
