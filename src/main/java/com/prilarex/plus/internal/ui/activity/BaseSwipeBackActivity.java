/*
 * Base screen for swipe-to-close activities built on a view binding. onCreate uses a binding
 * already given through setBinding, or else inflates the type argument's binding class by
 * reflection. It then runs the setSysOperate hook, registers the activity, locks it to portrait,
 * colours the status bar and calls initData. initData here looks up the shared title bar views and
 * creates the loading dialog, so subclasses call super.initData first and only then
 * setTitleAndBack. The back button closes the screen through onClick, and finish hides the soft
 * keyboard before closing.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.application.AppActivityManager;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.swipeback.app.SwipeBackActivity;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StatusBarUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseSwipeBackActivity<T extends ViewBinding> extends SwipeBackActivity implements View.OnClickListener {
    protected T binding;
    protected LoadingDialog progressDialog;
    protected ImageView backButton;
    protected TextView titleView;

    /**
     * Needs initData to have run first, because titleView and backButton are looked up there. Back
     * clicks go to this activity's onClick.
     */
    protected void setTitleAndBack(BaseSwipeBackActivity activity, String text) {
        titleView.setText(text);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
    }

    /**
     * Only has an effect when called before onCreate, which then uses this binding and skips the
     * reflective inflate.
     */
    protected void setBinding(T binding) {
        this.binding = binding;
    }

    @Override
    public void finish() {
        //隐藏输入法
        CommonHelper.hideForceIM(this, backButton);
        super.finish();
    }

    public void initData() {
        // The wrapper view is optional in a layout. When it is present, it is made visible.
        if (findViewById(R.id.lin_all_view) != null) {
            findViewById(R.id.lin_all_view).setVisibility(View.VISIBLE);
        }
        backButton = findViewById(R.id.tv_back);
        titleView = findViewById(R.id.tv_title);
        // Each call replaces progressDialog with a new dialog.
        progressDialog = new LoadingDialog(this, getString(R.string.data_loading));
    }

    @Override
    public void onClick(View v) {
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        // Only the back button is handled here. Subclasses check their own view ids after calling
        // super.
        if (v.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ImmersionBar.with(this).init();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (binding != null) {
            setContentView(binding.getRoot());
        } else {
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                try {
                    Class<T> tClass = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
                    Method inflate = tClass.getDeclaredMethod("inflate", LayoutInflater.class);
                    binding = (T) inflate.invoke(null, getLayoutInflater());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (binding != null) {
                    setContentView(binding.getRoot());
                }
            }
        }
        // Hook for subclasses, empty by default. It runs after the content view is set and before
        // registration and initData.
        setSysOperate();
        AppActivityManager.getInstance().addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//当前界面强制竖屏
        StatusBarUtils.setWindowStatusBarColor(this, R.color.password_tab);
        // Runs even when no binding could be made, unlike in BaseActivity.
        initData();

    }

    public void setSysOperate() {
    }

    @Override
    protected void onDestroy() {
        ToastUtils.cancel();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
