package com.prilarex.plus.internal.ui.swipeback.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prilarex.plus.internal.databinding.SwipebackLayoutBinding;
import com.prilarex.plus.internal.ui.swipeback.SwipeBackLayout;

/**
 * An activity that a swipe from the left edge of the screen closes (see SwipeBackLayout).
 */
public class SwipeBackActivity extends AppCompatActivity {
    private SwipeBackLayout swipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackLayout = SwipebackLayoutBinding.inflate(getLayoutInflater()).getRoot();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // the content view is set by now: wrap the whole window content in the layout
        swipeBackLayout.attachToActivity(this);
    }
}
