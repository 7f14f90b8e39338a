/*
 * A custom view that draws a horizontal progress track with a filled part. Above the bar, a dashed
 * marker shows the current value with a label. Below the bar, a second dashed marker shows the aim
 * percentage, with wrapping aim text. Progress and aim are percentages on a 0–100 scale, turned
 * into pixel x with the width recorded in onMeasure. setCurrentProgress applies a value at once.
 * setProgressWithAnimation runs a linear animator from 0 to the target; each tick updates the bar
 * end, the marker, the label and the listener, then invalidates. Both setters need a measured
 * width first, or everything maps to x 0.
 */
package com.prilarex.plus.internal.ui.viewutils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.prilarex.plus.internal.utils.CommonHelper;

import java.text.DecimalFormat;

public class HorizontalProgressBar extends View {
    private Paint bgPaint;
    private Paint progressPaint;
    private Paint tipPaint;
    private Paint aimTipPaint;
    private Paint textPaint;
    private TextPaint aimTextPaint;

    /**
     * Width recorded by onMeasure. Every percent-to-pixel conversion uses it, so it stays 0 until
     * the first measure pass.
     */
    private int mWidth;
    private int mHeight;
    /**
     * Fixed content height in pixels from init(), used for wrap_content and unspecified heights.
     */
    private int mViewHeight;

    private int progressPaintWidth;
    private int tipHeight;
    private int tipPaintWidth;
    private int roundRectRadius;
    private int progressMarginTop;
    /**
     * Target percentage most recently passed to either progress setter; the animator runs from 0
     * up to it.
     */
    private float mProgress;
    private float aimProgress;
    private String aimText;
    /**
     * Pixel x of the filled bar's right edge, counted from the view's left edge: mWidth * percent
     * / 100.
     */
    private float currentProgress;
    private int textPaintSize;

    /**
     * Animation length and start delay, in milliseconds.
     */
    private int duration = 1300;
    private int startDelay = 550;
    private ValueAnimator progressAnimator;
    /**
     * Pixel x of the upper dashed marker. It follows currentProgress only while that lies within
     * 0..mWidth; otherwise it keeps its last value.
     */
    private float moveDis;
    private String textString = "0";
    private ProgressListener progressListener;

    public HorizontalProgressBar(Context context) {
        super(context);
        init();
        initPaint();
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initPaint();
    }

    private void init() {
        progressPaintWidth = dp2px(9);
        tipHeight = dp2px(35);
        tipPaintWidth = dp2px(1);
        roundRectRadius = dp2px(1);
        textPaintSize = sp2px(14);
        progressMarginTop = dp2px(8);
        // Stacks the upper tip area, the dashed stroke, the bar allowance, the gap and the lower
        // tip area. At 1 dp = 1 px this is 35*2 + 1 + 9 + 8 = 88 px.
        mViewHeight = tipHeight * 2 + tipPaintWidth + progressPaintWidth + progressMarginTop;
    }

    private void initPaint() {
        int bgProgressColor = Color.parseColor("#FFD0D9D3");
        int progressColor = Color.parseColor("#FF1A1920");
        int aimColor = Color.parseColor("#FFB3B7C5");
        bgPaint = getPaint(progressPaintWidth, bgProgressColor, Paint.Style.FILL);
        progressPaint = getPaint(progressPaintWidth, progressColor, Paint.Style.FILL);
        tipPaint = getPaint(tipPaintWidth, progressColor, Paint.Style.STROKE);
        // Dashes of 6 px drawn and 5 px skipped, shared by both marker lines; the aim marker
        // differs only in colour.
        DashPathEffect effect = new DashPathEffect(new float[]{6, 5}, 0);
        tipPaint.setPathEffect(effect);
        aimTipPaint = getPaint(tipPaintWidth, progressColor, Paint.Style.STROKE);
        aimTipPaint.setColor(aimColor);
        aimTipPaint.setPathEffect(effect);
        textPaint = getTextPaint();

        aimTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        aimTextPaint.setTextSize(sp2px(12));
        aimTextPaint.setColor(aimColor);
        aimTextPaint.setTextAlign(Paint.Align.LEFT);
        aimTextPaint.setTextAlign(Paint.Align.CENTER);
        aimTextPaint.setAntiAlias(true);
    }

    private Paint getPaint(int strokeWidth, int color, Paint.Style style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(style);
        return paint;
    }

    private Paint getTextPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textPaintSize);
        paint.setColor(Color.parseColor("#FF1A1920"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        return paint;
    }

    protected int sp2px(int spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }

    protected int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF bgRectF = new RectF();
        // The track runs from 2 dp inside the left padding to 2 dp short of the right edge. It is
        // progressMarginTop tall and sits directly under the upper tip area.
        bgRectF.set(getPaddingLeft() + dp2px(2), tipHeight,
                getWidth() - dp2px(2), tipHeight + progressMarginTop);
        canvas.drawRoundRect(bgRectF, roundRectRadius, roundRectRadius, bgPaint);

        RectF progressRectF = new RectF();
        // The filled part starts at the same left inset but ends at currentProgress, which counts
        // from x = 0 and ignores padding. For example, mWidth 1000 at 30% ends it at x 300.
        progressRectF.set((getPaddingLeft() + dp2px(2)), tipHeight,
                currentProgress, tipHeight + progressMarginTop);
        canvas.drawRoundRect(progressRectF, roundRectRadius, roundRectRadius, progressPaint);

        drawTipView(canvas);
        drawText(canvas, textString);
        drawBottmText(canvas);
    }

    private void drawTipView(Canvas canvas) {
        Path tipPath = new Path();
        tipPath.moveTo(moveDis, 0);
        tipPath.lineTo(moveDis, tipHeight);
        canvas.drawPath(tipPath, tipPaint);
        Path aimTipPath = new Path();
        // The aim marker hangs below the bar at getWidth() * aimProgress / 100, from the bar's
        // bottom to the bottom of the lower tip area. For example, width 1000 with aim 60 gives x
        // 600.
        aimTipPath.moveTo(getWidth() * aimProgress / 100, tipHeight + progressMarginTop);
        aimTipPath.lineTo(getWidth() * aimProgress / 100, tipHeight * 2 + progressMarginTop);
        canvas.drawPath(aimTipPath, aimTipPaint);
    }

    private void drawText(Canvas canvas, String text) {
        String value = "当前手艺值 " + text;
        Rect rect = new Rect();
        // mWidth / 4 is integer division. With mWidth 1000, a marker at x 200 puts the label box
        // 10–85 dp to its right, and a marker at x 600 puts it 95–10 dp to its left.
        if (moveDis < mWidth / 4) {
            rect.left = (int) moveDis + dp2px(10);
            rect.right = (int) moveDis + dp2px(85);
        } else {
            rect.left = (int) moveDis - dp2px(95);
            rect.right = (int) moveDis  - dp2px(10);
        }
        rect.top = 0;
        rect.bottom = tipHeight / 2 - dp2px(6);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // The font metrics top is negative and bottom is positive relative to the baseline.
        // Subtracting both from top + bottom and halving places the text's vertical middle at the
        // box's middle.
        int baseline = (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2;
        // 文字在 rect 内水平居中
        canvas.drawText(value, rect.centerX(), baseline, textPaint);
    }

    private void drawBottmText(Canvas canvas) {
        // 目标备注文字
        int moveAimDis = (int) (getWidth() * aimProgress / 100);
        Rect rect = new Rect();
        // The box spans from 200 dp to 20 dp left of the aim marker and vertically covers the
        // lower area. Only its centre x and the baseline derived from it are used below.
        rect.left = moveAimDis - dp2px(200);
        rect.top = progressMarginTop + progressPaintWidth;
        rect.right = moveAimDis - dp2px(20);
        rect.bottom = tipHeight * 2 + progressMarginTop;
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        int baseline = (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2;
        // 以下内容为实现文字在一个target的矩形内居中，注意：y轴基线问题，文字x起点问题
        StaticLayout staticLayout = new StaticLayout(aimText == null ? "" : aimText, aimTextPaint,
                Math.max(0, moveAimDis - getWidth() / 5),
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        // The layout wraps at max(0, moveAimDis - getWidth() / 5): width 1000 and aim 60 give 600
        // - 200 = 400 px, and an aim under 20% clamps the width to 0. A null aimText draws as
        // empty. The canvas is shifted so the layout's top-left lands at the box centre and
        // baseline.
        canvas.translate(rect.centerX(), baseline);
        staticLayout.draw(canvas);
    }

    /**
     * Receives each animated value as a percentage, not in pixels. setCurrentProgress does not
     * call it.
     */
    public interface ProgressListener {
        void currentProgressListener(float currentProgress);
    }

    /**
     * Cancels any earlier animation and starts a new one from 0 to progress. The drawn state
     * changes only as the animator ticks, after the start delay.
     */
    public HorizontalProgressBar setProgressWithAnimation(float progress) {
        this.mProgress = progress;
        initAnimation();
        return this;
    }

    /**
     * Jumps straight to progress: mWidth 1000 and 45.5 put both the bar end and the marker at x
     * 455. Values above 100 or below 0 move the bar but leave the marker where it was. A running
     * animator is not cancelled, so its next tick overwrites this value.
     */
    public HorizontalProgressBar setCurrentProgress(float progress) {
        this.mProgress = progress;
        this.currentProgress = (mWidth * progress) / 100;
        if (currentProgress >= 0 && currentProgress <= mWidth) {
            moveDis = currentProgress;
        }
        textString = CommonHelper.getDecimal2PointValue(String.valueOf(progress));
        invalidate();
        return this;
    }

    public HorizontalProgressBar setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(measureWidth(widthMode, widthSize), measureHeight(heightMode, heightSize));
    }


    private int measureWidth(int mode, int size) {
        switch (mode) {
            // The bar takes the whole width it is offered.
            case MeasureSpec.AT_MOST:
                mWidth = size;
                break;
            case MeasureSpec.UNSPECIFIED:
                // 未指定的值为自适应
                // The previous value is returned, which is 0 before any measured pass.
                break;
            case MeasureSpec.EXACTLY:
                mWidth = size;
                break;
        }
        return mWidth;
    }

    private int measureHeight(int mode, int size) {
        switch (mode) {
            // AT_MOST has no break and falls through, so it also uses the fixed 88 dp content
            // height, even when that exceeds the offered size.
            case MeasureSpec.AT_MOST:

            case MeasureSpec.UNSPECIFIED:
                // 未指定的值为自适应
                mHeight = mViewHeight;
                break;
            case MeasureSpec.EXACTLY:
                mHeight = size;
                break;
        }
        return mHeight;
    }

    public HorizontalProgressBar setAimText(String text) {
        this.aimText = text;
        invalidate();
        return this;
    }

    /**
     * Stores the aim percentage, on the same 0–100 scale as progress, and redraws.
     */
    public HorizontalProgressBar setAimProgress(float progress) {
        this.aimProgress = progress;
        invalidate();
        return this;
    }

    private void initAnimation() {
        // The previous animator is cancelled first so that two animators cannot both write
        // currentProgress and moveDis.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        //设置属性变化的数值
        progressAnimator = ValueAnimator.ofFloat(0f, mProgress);
        progressAnimator.setDuration(duration);//设置动画时长
        progressAnimator.setStartDelay(startDelay);//延时执行
        progressAnimator.setInterpolator(new LinearInterpolator());//匀速插值器
        progressAnimator.addUpdateListener(valueAnimator -> applyAnimatedProgress(valueAnimator));
        progressAnimator.start();
    }

    private void applyAnimatedProgress(ValueAnimator animation) {
        // The animated value is the percent reached so far. With target 80, halfway through the
        // linear run it is 40; at mWidth 1000 that puts the bar end at x 400. The listener hears
        // the percentage before the marker is moved and the view redrawn.
        float factor = (float) animation.getAnimatedValue();
        this.textString = CommonHelper.getDecimal2PointValue(String.valueOf(factor));
        //根据变化率计算当前进度值
        this.currentProgress = mWidth * factor / 100;
        if (progressListener != null) {
            progressListener.currentProgressListener(factor);
        }
        if (currentProgress >= 0 && currentProgress <= mWidth) {
            moveDis = currentProgress;
        }
        invalidate();
    }

    /**
     * 停止动画
     */
    public void stopProgressAnimation() {
        // end() jumps the animator to its final value and fires the update listener once more, so
        // the bar shows the full target rather than stopping mid-way.
        if (progressAnimator != null) {
            progressAnimator.end();
        }
    }

    /**
     * 暂停动画
     */
    public void pauseProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator.pause();
        }
    }

    /**
     * 恢复动画
     */
    public void resumeProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator.resume();
        }
    }

    /**
     * 开始动画
     */
    public void startProgressAnimation() {
        // Replays only an animator that exists and is idle, such as after it finished or was
        // cancelled; it runs again from 0 to the last target. Before any setProgressWithAnimation
        // call it does nothing.
        if (progressAnimator != null && !progressAnimator.isRunning() && !progressAnimator.isStarted()) {
            progressAnimator.start();
        }
    }

    public static String formatNum(int num) {
        // Pattern "0" prints the integer with no grouping separators or decimals, so 1234 gives
        // "1234".
        return new DecimalFormat("0").format(num);
    }
}
