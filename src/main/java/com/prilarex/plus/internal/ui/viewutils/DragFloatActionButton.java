/*
 * Makes a RelativeLayout the user drags by finger and that springs to the left or right edge on
 * release. onTouchEvent follows the finger in raw screen coordinates, bounds the view, and on
 * release calls welt for the edge animation. Each stage is reported to the OnTouchListener as 1 on
 * press, 2 per drag step, 3 when sent right and 4 when sent left, so a listener must be set before
 * the first touch.
 */
package com.prilarex.plus.internal.ui.viewutils;

import androidx.core.view.ViewConfigurationCompat;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.utils.CommonHelper;

/**
 * 自定义随手势移动 左右吸边
 */

public class DragFloatActionButton extends RelativeLayout {

    /**
     * Raw screen position where the view last moved or the finger went down; each move is measured
     * from here.
     */
    private int lastX, lastY;
    private OnTouchListener mOnTouchListener;
    /**
     * Cleared on each press and set once a step passes slop; it decides whether release unpresses
     * the view and whether the parent class sees the event.
     */
    private boolean isDrag;
    //用来存储外层布局的宽高
    private int parentHeight;
    private int parentWidth;
    /**
     * Paging touch slop in pixels, which a step must exceed before the view moves.
     */
    private int slop;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    private boolean isDrag() {
        return isDrag;
    }

    public OnTouchListener getOnTouchListener() {
        return mOnTouchListener;
    }

    public interface OnTouchListener {
        void addOnTouchListener(int state);
    }

    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.mOnTouchListener = onTouchListener;
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        slop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(context));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int curX = (int) event.getRawX();
        int curY = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                isDrag = false;
                //按下的时候取消事件的拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                //记录手指按下时的坐标
                lastX = curX;
                lastY = curY;
                if (getParent() != null) {
                    ViewGroup viewGroup = (ViewGroup) getParent();
                    //得到外层布局的宽高，方便计算边界
                    parentHeight = viewGroup.getHeight();
                    parentWidth = viewGroup.getWidth();
                }
                mOnTouchListener.addOnTouchListener(1);
                break;
            case MotionEvent.ACTION_MOVE:
                //判断外层布局的宽高，
                if (parentHeight > 0 && parentWidth > 0) {
                    //计算手指偏移量
                    int offsetX = curX - lastX;
                    int offsetY = curY - lastY;
                    // Offsets (3, 4) give a move of 5. A step up to slop moves nothing and
                    // lastX/lastY stay put, so small steps add up until they pass slop. Such a
                    // step leaves isDrag as it was, so a touch that has dragged stays a drag.
                    float x = 0,y= 0;
                    // 移动距离
                    int move = (int) Math.sqrt((offsetX * offsetX) + (offsetY * offsetY));
                    if (move > slop) {
                        mOnTouchListener.addOnTouchListener(2);
                        isDrag = true;//当移动距离大于 slop 时，则判断是拖动事件
                        //移动状态的时候判断x,y的偏移量是否在边界内
                        if (getX() + offsetX < 0) {
                            x = 0;
                        } else if (getX() + offsetX > parentWidth - getWidth()) {
                            x = parentWidth - getWidth();

                        } else {
                            x = getX() + offsetX;
                        }
                        //移动状态的时候判断x,y的偏移量是否在边界内
                        if (getY() < 0) {
                            y = 0;
                        } else if (getY() + getHeight() > parentHeight) {
                            y = parentHeight - getHeight();
                        } else {
                            y = getY() + offsetY;
                        }
                        // After the parent bounds, y is forced between 180 and the second value
                        // from CommonHelper.getWidthAndHeight less 340.
                        if (y < 180){
                            y = 180;
                        }
                        float maxY = CommonHelper.getWidthAndHeight(getContext())[1] - 340;
                        if (y > maxY){
                            y = maxY;
                        }
                        setX(x);
                        setY(y);
                        //记录手指移动时的坐标
                        lastX = curX;
                        lastY = curY;
                    }
                } else {
                    // With no measured parent there are no bounds, so the view stays put and the
                    // touch counts as a tap.
                    isDrag = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isDrag()) {
                    setPressed(false);
                }
                welt(curX);
                break;
        }
        // A drag is consumed without the parent class, so it does not also click; otherwise
        // RelativeLayout decides, and a false result on ACTION_DOWN stops the rest of the gesture
        // reaching this view.
        return isDrag() || super.onTouchEvent(event);
    }

    /**
     * 判断是否在左边边缘
     */
    private boolean isLeftSide() {
        return getX() == 0;
    }

    /**
     * 判断是否在右边边缘
     */
    private boolean isRightSide() {
        return getX() == (parentWidth - getWidth());
    }

    /**
     * 弹射往左右边缘
     *
     * @param curX 手指抬起时的横坐标
     */
    private void welt(int curX) {
        // Both hold only when the view sits at x 0 and is as wide as its parent, leaving no edge
        // to move to.
        if (isLeftSide()&&isRightSide()) {
            return;
        }
        // 移动的动画
        if (curX >= (parentWidth / 2)) {
            // 距离右边边缘
            float to = parentWidth - getWidth() - getX() + CommonHelper.dip2px(getContext(), 20.0F);
            animate().setInterpolator(new DecelerateInterpolator())// 减速插补器
                    .setDuration(500)
                    .xBy(to)
                    .start();
            mOnTouchListener.addOnTouchListener(3);
        } else {
            // Animates x from where it is to -20 dp, hiding part of the view past the left edge.
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "x", getX(), -CommonHelper.dip2px(getContext(), 20.0F));
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(500);
            animator.start();
            mOnTouchListener.addOnTouchListener(4);
        }
    }

}
