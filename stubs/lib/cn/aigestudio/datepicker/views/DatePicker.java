package cn.aigestudio.datepicker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.aigestudio.datepicker.bizs.themes.DPTManager;
import cn.aigestudio.datepicker.bizs.themes.DPTheme;
import cn.aigestudio.datepicker.cons.DPMode;

/**
 * Stand-in for AigeStudio DatePicker's calendar view (a library served by no registry here): a title
 * with the month and buttons to the months before and after, the week days, and the days of the month
 * drawn in the colours of the DPTManager theme. In SINGLE mode a tapped day is reported at once as
 * "yyyy-M-d"; in MULTIPLE mode taps pick and unpick days and the confirm button reports them in date
 * order.
 */
public class DatePicker extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    public interface OnDatePickedListener {
        void onDatePicked(String date);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(List<String> date);
    }

    private final DPTheme theme;
    private final TextView titleView;
    private final MonthView monthView;
    private final TextView confirmView;
    private int year;
    private int month;
    private DPMode mode = DPMode.SINGLE;
    private final List<Calendar> picked = new ArrayList<>();
    private OnDatePickedListener onDatePickedListener;
    private OnDateSelectedListener onDateSelectedListener;

    public DatePicker(Context context) {
        super(context);
        theme = DPTManager.getInstance().getTheme();
        setOrientation(VERTICAL);
        setBackgroundColor(theme.colorBG());
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;

        LinearLayout title = new LinearLayout(context);
        title.setOrientation(HORIZONTAL);
        title.setBackgroundColor(theme.colorTitleBG());
        TextView previous = text(context, "‹", 20, theme.colorTitle());
        titleView = text(context, "", 16, theme.colorTitle());
        TextView next = text(context, "›", 20, theme.colorTitle());
        previous.setOnClickListener(v -> moveMonth(-1));
        next.setOnClickListener(v -> moveMonth(1));
        title.addView(previous, new LayoutParams(dp(48), dp(44)));
        title.addView(titleView, new LayoutParams(0, dp(44), 1));
        title.addView(next, new LayoutParams(dp(48), dp(44)));
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout week = new LinearLayout(context);
        for (int i = 0; i < WEEK.length; i++) {
            week.addView(text(context, WEEK[i], 13, i == 0 || i == 6 ? theme.colorWeekend() : theme.colorG()),
                    new LayoutParams(0, dp(32), 1));
        }
        addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        monthView = new MonthView(context);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(6 * 44)));

        confirmView = text(context, "确定", 15, theme.colorTitle());
        confirmView.setBackgroundColor(theme.colorTitleBG());
        confirmView.setOnClickListener(v -> {
            if (onDateSelectedListener != null) {
                onDateSelectedListener.onDateSelected(pickedDates());
            }
        });
        confirmView.setVisibility(GONE);
        addView(confirmView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        updateTitle();
    }

    private TextView text(Context context, String text, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Shows the month {@code month} (1-12) of {@code year}. */
    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        updateTitle();
        monthView.invalidate();
    }

    public void setMode(DPMode mode) {
        this.mode = mode == null ? DPMode.NONE : mode;
        picked.clear();
        confirmView.setVisibility(this.mode == DPMode.MULTIPLE ? VISIBLE : GONE);
        monthView.invalidate();
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.onDatePickedListener = listener;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.onDateSelectedListener = listener;
    }

    private void moveMonth(int delta) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        calendar.add(Calendar.MONTH, delta);
        setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
    }

    private void updateTitle() {
        titleView.setText(year + "年" + month + "月");
    }

    private static String format(Calendar day) {
        return day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DAY_OF_MONTH);
    }

    private List<String> pickedDates() {
        List<Calendar> sorted = new ArrayList<>(picked);
        sorted.sort(Calendar::compareTo);
        List<String> dates = new ArrayList<>();
        for (Calendar day : sorted) {
            dates.add(format(day));
        }
        return dates;
    }

    private int indexOfPicked(int dayOfMonth) {
        for (int i = 0; i < picked.size(); i++) {
            Calendar day = picked.get(i);
            if (day.get(Calendar.YEAR) == year && day.get(Calendar.MONTH) == month - 1
                    && day.get(Calendar.DAY_OF_MONTH) == dayOfMonth) {
                return i;
            }
        }
        return -1;
    }

    private void onDayTapped(int dayOfMonth) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(year, month - 1, dayOfMonth);
        if (mode == DPMode.SINGLE) {
            picked.clear();
            picked.add(day);
            monthView.invalidate();
            if (onDatePickedListener != null) {
                onDatePickedListener.onDatePicked(format(day));
            }
        } else if (mode == DPMode.MULTIPLE) {
            int index = indexOfPicked(dayOfMonth);
            if (index >= 0) {
                picked.remove(index);
            } else {
                picked.add(day);
            }
            monthView.invalidate();
        }
    }

    /** The days of the shown month in a 7-column grid, Sunday first. */
    private class MonthView extends View {
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MonthView(Context context) {
            super(context);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                    context.getResources().getDisplayMetrics()));
        }

        private int firstColumn() {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month - 1, 1);
            return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        }

        private int daysInMonth() {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month - 1, 1);
            return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawColor(theme.colorBG());
            float cellWidth = getWidth() / 7f;
            float cellHeight = getHeight() / 6f;
            float radius = Math.min(cellWidth, cellHeight) * 0.42f;
            Calendar today = Calendar.getInstance();
            int first = firstColumn();
            int days = daysInMonth();
            for (int day = 1; day <= days; day++) {
                int cell = first + day - 1;
                int column = cell % 7;
                float cx = column * cellWidth + cellWidth / 2;
                float cy = (cell / 7) * cellHeight + cellHeight / 2;
                if (today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) == month - 1
                        && today.get(Calendar.DAY_OF_MONTH) == day) {
                    circlePaint.setColor(theme.colorToday());
                    canvas.drawCircle(cx, cy, radius, circlePaint);
                }
                if (indexOfPicked(day) >= 0) {
                    circlePaint.setColor(theme.colorBGCircle());
                    canvas.drawCircle(cx, cy, radius, circlePaint);
                }
                textPaint.setColor(column == 0 || column == 6 ? theme.colorWeekend() : theme.colorG());
                canvas.drawText(String.valueOf(day), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                return true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
                int column = (int) (event.getX() / (getWidth() / 7f));
                int row = (int) (event.getY() / (getHeight() / 6f));
                int day = row * 7 + column - firstColumn() + 1;
                if (column >= 0 && column < 7 && day >= 1 && day <= daysInMonth()) {
                    onDayTapped(day);
                    performClick();
                }
                return true;
            }
            return super.onTouchEvent(event);
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }
}
