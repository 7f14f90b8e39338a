/*
 * Builds the base fragment used by the screens below: it creates the view binding by reflection
 * from the class's type argument, keeps one loading dialog, and runs lazy-loading hooks.
 * onCreateView creates the binding and the dialog, calls the subclass's initData, and then marks
 * the view as created and checks visibility. setUserVisibleHint checks visibility too, so
 * onFirstVisible fires once the view exists and the hint is true, whichever of the two happens
 * last. onDestroyView resets both flags, so a recreated view fires onFirstVisible again.
 */
package com.prilarex.plus.internal.ui.fragment;

import com.prilarex.plus.internal.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Fragment基类，具备懒加载功能
 */

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    /**
     * Assigned in onCreateView from the static inflate method of the binding class; subclasses set
     * it to null in their own onDestroyView after calling super.
     */
    protected T binding;
    /**
     * Created once per fragment instance because of the null check in onCreateView, so it outlives
     * view recreation; onDestroyView dismisses it if it is showing.
     */
    public LoadingDialog progressDialog;// 等待弹框
    /**
     * Becomes true only after initData has run, so the lazy hooks never see views that have not
     * been set up.
     */
    protected boolean viewCreated = false; //视图是否被创建
    /**
     * Reset to false in onDestroyView, which lets the next view fire onFirstVisible again.
     */
    protected boolean lazyLoaded = false; //是否已经被懒加载过一次
    /**
     * Captured in onCreate; subclasses pass it to dialogs, API calls and receivers, so it must be
     * set before any of them use it.
     */
    protected FragmentActivity activity;// 本Activity

    /**
     * 检查是否需要懒加载
     */
    private void checkLazyLoad() {
        // A visibility change that arrives before the view exists is ignored here, but it is not
        // lost, because onCreateView calls this method again once viewCreated is true.
        if (!viewCreated) {
            return;
        }
        //如果对用户可见且之前未被加载，则触发懒加载
        if (getUserVisibleHint() && !lazyLoaded) {
            onFirstVisible();
            // The flag is set after the hook returns, so turning the hint false and then true
            // again fires onInvisible but not a second onFirstVisible.
            lazyLoaded = true;
            //已经加载过懒加载且不可见时执行 onInvisible()
        } else if (lazyLoaded && !getUserVisibleHint()) {
            // Runs on every change to hidden after the first load, not just the first one.
            onInvisible();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken after super.onCreate; subclasses that override onCreate rely on this field being
        // set once their super call returns.
        activity = getLifecycleActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //通过反射调用泛型参数中ViewBinding的inflate方法
        Type superClass = getClass().getGenericSuperclass();
        // getGenericSuperclass only looks at the direct superclass, so the concrete fragment must
        // extend BaseFragment<SomeBinding> directly. For example, IntegralHistoryFragment resolves
        // to LayoutSingleListBinding; a class that extends such a subclass sees a raw superclass
        // and skips the inflate.
        if (superClass instanceof ParameterizedType) {
            ParameterizedType type = (ParameterizedType) superClass;
            Class<?> viewBindingType = (Class<?>) type.getActualTypeArguments()[0];
            try {
                // Looks up the generated static inflate(LayoutInflater, ViewGroup, boolean). It is
                // invoked with a null receiver because it is static, and attachToParent is false
                // because the fragment manager attaches the returned root itself.
                Method method = viewBindingType.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                binding = (T) method.invoke(null, getLayoutInflater(), container, false);
            } catch (Exception e) {
                // If the lookup or the call throws, the exception is only printed and binding is
                // left unassigned.
                e.printStackTrace();
            }
        }

        if (progressDialog == null) {
            progressDialog = new LoadingDialog(activity, activity.getString(R.string.loading));
        }
        // initData runs before viewCreated is set and before checkLazyLoad, so adapters and view
        // fields exist by the time onFirstVisible starts a request.
        initData();
        viewCreated = true;
        checkLazyLoad();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        viewCreated = false; //视图被销毁
        lazyLoaded = false; //重置懒加载标记
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.cancel();
        super.onDestroyView();
    }

    //可见状态变化时检查懒加载
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkLazyLoad();
    }

    /**
     * 视图首次可见触发
     */
    protected void onFirstVisible() {
    }

    /**
     * 视图不可见时触发
     */
    protected void onInvisible() {
    }

    /**
     * Called once per created view, after binding and progressDialog exist; implementations take
     * their views from binding and read their arguments here.
     */
    protected abstract void initData();

    /**
     * The activity this fragment is attached to; null while it is not attached.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

}
