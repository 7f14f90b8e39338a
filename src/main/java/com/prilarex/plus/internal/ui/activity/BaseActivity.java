/*
 * Base screen for activities whose layout comes from the view binding class given as the type
 * argument. onCreate finds that class by reflection on the subclass's generic superclass, calls
 * its static inflate(LayoutInflater) and sets the root as content. Only when a binding was made
 * does it register the activity with AppActivityManager, tint the status bar, create the shared
 * loading dialog and call the subclass's initData. onDestroy closes a dialog that is still showing
 * and cancels toasts.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.application.AppActivityManager;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StatusBarUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements View.OnClickListener {
    protected T binding;
    protected LoadingDialog progressDialog;

    @Override
    public void onClick(View v) {
        // Clicks that CommonHelper treats as a fast repeat stop here; any other click passes with
        // no action in this class.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the immersive status bar setup after each configuration change this activity
        // receives.
        ImmersionBar.with(this).init();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding class is found only when the concrete subclass extends this class directly
        // with a real type, e.g. BaseActivity<SomeBinding>. Otherwise binding stays null and none
        // of the setup below runs, initData included.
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
        if (binding != null) {
            AppActivityManager.getInstance().addActivity(this);
            StatusBarUtils.setTransColor(this);

            // The dialog is created once per instance and uses the shared loading text.
            if (progressDialog == null) {
                progressDialog = new LoadingDialog(this, getString(R.string.data_loading));
            }
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // Cleared only when it was showing; a dialog that is not showing keeps its reference.
            progressDialog = null;
        }
        ToastUtils.cancel();
        super.onDestroy();
    }

    protected abstract void initData();
}
