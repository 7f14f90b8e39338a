/*
 * Animates a collapsible view by changing its layout height with a ValueAnimator, and optionally
 * rotates an arrow view and shows or hides a divider view. The five-argument factory binds the
 * views and converts a dp height to pixels. toggle reads hideView's visibility to choose between
 * closing and opening. The one-argument factory keeps one shared instance that holds only a pixel
 * height; its view fields stay null, and it is used through openAnim and closeAnimate, which take
 * the target view as an argument.
 */
package com.prilarex.plus.internal.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * 可折叠界面动画，单例创建该类对象
 */
public class HiddenAnimUtils {
    /**
     * 折叠的内容区域
     */
    private View hideView;
    /**
     * Optional divider: hidden when collapsing, shown when expanding. It may be null.
     */
    private View line;
    /**
     * 折叠的三角箭头
     */
    private  View down;

    /**
     * 默认内容区域高度
     */
    private  int mHeight;
    /**
     * Declared volatile so the double-checked locking in newInstance(int) publishes a fully built
     * instance.
     */
    private static volatile HiddenAnimUtils HiddenInstance = null;
    /**
     * 构造方法创建对象
     */
    private HiddenAnimUtils(Context mContext, View hideView, View down, View line,int hideViewHeight) {
        super();
        this.hideView = hideView;
        this.down = down;
        this.line = line;
        /**
         * 这里采用 转换dp作为内容区域的高度
         */
        float density = mContext.getResources().getDisplayMetrics().density;
        // Converts dp to pixels, rounding by adding 0.5 before truncating. For example, 41 dp at
        // density 1.5 gives 61.5 + 0.5 = 62.
        mHeight = (int) ((hideViewHeight * density) + 0.5);
    }

    /**
     * Stores the height as given, in pixels, without dp conversion.
     */
    private HiddenAnimUtils(int mHeight) {
        super();
        this.mHeight = mHeight;
    }

    /**
     * 每次调用创建新对象
     */
    public static HiddenAnimUtils newInstance(Context mContext, View hideView, View down,View line,int hideViewHeight) {
        // Each call builds its own instance, bound to the views and height it is given, and does
        // not keep it in the shared field.
        return new HiddenAnimUtils(mContext, hideView, down,line,hideViewHeight);
    }

    /**
     * Builds the shared instance once. The height of the first call is kept and later arguments
     * are ignored: after newInstance(200), a call to newInstance(300) still returns the instance
     * with 200.
     */
    public static HiddenAnimUtils newInstance(int mHeight) {
        if (HiddenInstance == null) {
            synchronized (HiddenAnimUtils.class) {
                if (HiddenInstance == null) {
                    HiddenInstance = new HiddenAnimUtils(mHeight);
                }
            }
        }
        return HiddenInstance;
    }

    /**
     * 执行具体的箭头动画
     */
    private void startAnimation() {
        RotateAnimation mRotateAnim = null;
        // The direction follows the state before the toggle. A visible view, which is about to
        // close, rotates from 180 to 0; otherwise the arrow rotates from 0 to 180. fillAfter keeps
        // the final angle.
        if (hideView.getVisibility() == View.VISIBLE) {
            mRotateAnim = new RotateAnimation(180, 0,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            mRotateAnim = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        mRotateAnim.setDuration(30);// 动画持续时间
        mRotateAnim.setInterpolator(new LinearInterpolator());// 匀速
        mRotateAnim.setRepeatMode(Animation.REVERSE);
        mRotateAnim.setFillAfter(true);// 在动画完成时保持所显示的效果
        down.startAnimation(mRotateAnim);
    }

    /**
     * 执行具体的折叠动画
     */
    public void closeAnimate(final View view) {
        // 获取隐藏view的高度
        if (view.getVisibility() == View.VISIBLE) {
            // Shrinks from the current on-screen height. GONE is set only when the animation ends,
            // so the view stays in the layout while it collapses.
            final int localMeasuredHeight = view.getHeight();
            // 属性动画实现（从当前高度到0）
            ValueAnimator mAnimator = createDropAnimator(view, localMeasuredHeight, 0);
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                }
            });
            mAnimator.start();
        }
    }

    /**
     * 执行展开动画
     */
    public void openAnim(View view) {
        // 等于GONE 说明当前是折叠状态
        if (view.getVisibility() == View.GONE) {
            // Becomes VISIBLE before the animation starts so the growth is seen. It always grows
            // from 0 to mHeight, whatever its height was before it closed.
            view.setVisibility(View.VISIBLE);
            // 属性动画实现（从0到 内容区域的高度）
            ValueAnimator animator = createDropAnimator(view,0, mHeight);
            animator.start();
        }
    }

    /**
     * 执行动画
     */
    public void toggle() {
        //判断是否存在箭头控件 组件复用
        if (down != null) {
            startAnimation();
        }
        // The divider changes at once, while hideView animates.
        if (hideView.getVisibility() == View.VISIBLE) {
            if(line!=null){
                line.setVisibility(View.GONE);
            }
            closeAnimate(hideView);
            /**
             * 若当前的状态为GONE，执行打开动画
             */
        } else {
            if(line!=null){
                line.setVisibility(View.VISIBLE);
            }
            openAnim(hideView);
        }
    }
    /**
     * 创建高度变化的属性动画
     */
    private ValueAnimator createDropAnimator(final View view, int start, int end) {
        // Each frame writes the animated int into layoutParams.height and sets the params back so
        // the view lays out again. The view must already have layout params.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator value) {
                int height = (int) value.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }
}
