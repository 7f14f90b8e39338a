/*
 * Parses the range's ends into five-field arrays at construction and builds the dialog only when
 * both parse and the start is not after the end. The option setters only change flags, which
 * show() and formatSelected() read later; show() seeds the selection from the given time, chooses
 * the visible wheels and fills every wheel through refreshWheels(0). A pick on a wheel stores its
 * value and refills only the wheels after it, since their allowed ranges depend on it. The select
 * button hands formatSelected()'s text to the ResultHandler and closes the dialog.
 */
package com.prilarex.plus.internal.ui.viewutils.pickerwidget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.databinding.CustomDatePickerBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog with wheels for year, month, day, hour and minute, limited to the range given as
 * "yyyy-MM-dd HH:mm". The shown wheels decide the format handed to the ResultHandler:
 * "yyyy-MM-dd HH:mm" (all), "yyyy-MM-dd" (showSpecificTime(false)), "yyyy-MM"
 * (showDayHMTime(false)), "HH:mm" (showYearAndMonth(false)) or "yyyy" (showOneYear(true)).
 */
public class CustomDatePicker {
    /**
     * The pattern of the range's ends and the fullest form show() accepts.
     */
    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    public interface ResultHandler {
        void handle(String time);
    }

    private final ResultHandler handler;
    private Dialog dialog;
    private CustomDatePickerBinding binding;
    /** year, month (1-12), day, hour, minute of the range's ends and of the selection */
    private final int[] start = new int[5];
    private final int[] end = new int[5];
    private final int[] value = new int[5];
    /** False when the range could not be read or is empty; show() then does nothing. */
    private boolean canAccess;

    private boolean showTime = true;
    private boolean showDay = true;
    private boolean showYearMonth = true;
    private boolean oneYear;
    private boolean twoMinute;
    private int minHour;
    private boolean fromCurrentMonth;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.handler = handler;
        Calendar calendar = Calendar.getInstance();
        // Parsing uses a fixed locale rather than the device default; text() formats with the same
        // one.
        SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.CHINA);
        try {
            calendar.setTime(format.parse(startDate));
            toFields(calendar, start);
            calendar.setTime(format.parse(endDate));
            toFields(calendar, end);
            // Equal start and end are accepted; every wheel then offers a single item.
            canAccess = compare(start, end) <= 0;
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            canAccess = false;
        }
        if (canAccess) {
            initDialog(context);
        }
    }

    private static void toFields(Calendar calendar, int[] fields) {
        fields[0] = calendar.get(Calendar.YEAR);
        // Calendar counts months from 0; adding 1 stores 1-12 as the wheels show them.
        fields[1] = calendar.get(Calendar.MONTH) + 1;
        fields[2] = calendar.get(Calendar.DAY_OF_MONTH);
        fields[3] = calendar.get(Calendar.HOUR_OF_DAY);
        fields[4] = calendar.get(Calendar.MINUTE);
    }

    /**
     * Compares field by field from year to minute, so the first differing field decides, which
     * orders times chronologically: arrays first differing at month 5 against 6 give a negative
     * result.
     */
    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) {
                return Integer.compare(a[i], b[i]);
            }
        }
        return 0;
    }

    private void initDialog(Context context) {
        dialog = new Dialog(context, R.style.ShowDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = CustomDatePickerBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The window is made as wide as the screen so the bottom sheet spans it.
            lp.width = metrics.widthPixels;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.BottomDialog_Animation);
        }
        binding.tvCancle.setOnClickListener(v -> dialog.dismiss());
        binding.tvSelect.setOnClickListener(v -> {
            // value already holds every wheel's pick, since each pick is stored as it happens.
            handler.handle(formatSelected());
            dialog.dismiss();
        });
        DatePickerView[] wheels = wheels();
        for (int i = 0; i < wheels.length; i++) {
            final int field = i;
            wheels[i].setOnSelectListener(text -> {
                // The field index is the wheel's position in wheels() and in value, start and end;
                // parseInt accepts the zero-padded text.
                value[field] = Integer.parseInt(text);
                // the wheels after the picked one depend on it
                refreshWheels(field + 1);
            });
        }
    }

    private DatePickerView[] wheels() {
        return new DatePickerView[]{binding.yearPv, binding.monthPv, binding.dayPv, binding.hourPv, binding.minutePv};
    }

    public void setTitle(String title) {
        if (canAccess) {
            binding.tvTitle.setText(title);
        }
    }

    /** Shows or hides the hour and minute wheels. */
    public void showSpecificTime(boolean show) {
        // Read only by show() and formatSelected(), so a change applies from the next show() on.
        showTime = show;
    }

    /** Hiding leaves only year and month. */
    public void showDayHMTime(boolean show) {
        showDay = show;
        // Hiding the day hides the time too, because the time wheels show only alongside the day.
        showTime = show;
    }

    /** Hiding leaves only hour and minute, on the date given to show(). */
    public void showYearAndMonth(boolean show) {
        showYearMonth = show;
    }

    /** Showing leaves only the year. */
    public void showOneYear(boolean show) {
        oneYear = show;
    }

    /** Minutes in half-hour steps (00, 30) instead of every minute. */
    public void isTwoMinute(boolean two) {
        twoMinute = two;
    }

    /** No hour before this one is offered. */
    public void setMinHour(int hour) {
        minHour = hour;
    }

    /** Nothing before the current month is offered. */
    public void yearAndMonthCurr(boolean current) {
        fromCurrentMonth = current;
    }

    public void setIsLoop(boolean isLoop) {
        if (canAccess) {
            for (DatePickerView wheel : wheels()) {
                wheel.setIsLoop(isLoop);
            }
        }
    }

    /**
     * Opens the picker on the given time ("yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM" or "yyyy"),
     * moved into the range.
     */
    public void show(String time) {
        if (!canAccess) {
            return;
        }
        // Moves the range start up to the first minute of the current month only when that lies
        // after the start and not after the end; the change stays in start for later shows.
        if (fromCurrentMonth) {
            Calendar now = Calendar.getInstance();
            int[] monthStart = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, 1, 0, 0};
            if (compare(monthStart, start) > 0 && compare(monthStart, end) <= 0) {
                System.arraycopy(monthStart, 0, start, 0, start.length);
            }
        }
        // The range start is the selection when the time matches none of the patterns;
        // refreshWheels later clamps whatever is parsed into the range.
        System.arraycopy(start, 0, value, 0, value.length);
        // Patterns are tried from the fullest down and the first that parses wins; fields a
        // shorter one lacks take Calendar's defaults, so "yyyy-MM" gives day 1 at 00:00.
        for (String pattern : new String[]{FORMAT, "yyyy-MM-dd", "yyyy-MM", "yyyy"}) {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(time));
                toFields(calendar, value);
                break;
            } catch (ParseException | NullPointerException ignored) {
            }
        }
        boolean monthShown = showYearMonth && !oneYear;
        boolean dayShown = monthShown && showDay;
        // The time wheels also show in time-only mode, when year and month are hidden and one-year
        // mode is off.
        boolean timeShown = (dayShown && showTime) || (!showYearMonth && !oneYear);
        setShown(binding.yearPv, binding.yearText, showYearMonth && !oneYear);
        // In one-year mode the year wheel is shown again after setShown hid it, while its unit
        // view stays hidden and yearTextSalary is shown instead.
        if (oneYear) {
            binding.yearPv.setVisibility(View.VISIBLE);
        }
        binding.yearTextSalary.setVisibility(oneYear ? View.VISIBLE : View.GONE);
        setShown(binding.monthPv, binding.monthText, monthShown);
        setShown(binding.dayPv, binding.dayText, dayShown);
        setShown(binding.hourPv, binding.hourText, timeShown);
        setShown(binding.minutePv, binding.minuteText, timeShown);
        // Every wheel is refilled from the year on, since the range or the selection may have
        // changed.
        refreshWheels(0);
        dialog.show();
    }

    private static void setShown(View wheel, View unit, boolean shown) {
        wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
        unit.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the time fields so only the year and month decide the maximum: month 2 of
        // a leap year gives 29.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Fills the wheels from the given one on, each limited by the range and by the values of the
     * wheels before it, and moves the selection inside.
     */
    private void refreshWheels(int from) {
        DatePickerView[] wheels = wheels();
        // whether the values before the current wheel equal the start (end) of the range
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < value.length; i++) {
            // Natural limits of each field; the day's top uses the year and month already settled
            // earlier in this loop, so month 2 of a common year gives 28.
            int lowest = i == 1 || i == 2 ? 1 : 0;
            int highest = i == 1 ? 12 : i == 2 ? daysInMonth(value[0], value[1]) : i == 3 ? 23 : 59;
            // A field is bounded by the range's end value only while every earlier field equals
            // it: with a start of month 3 day 15, month 3 offers days from 15 and month 4 from 1.
            int min = atStart ? start[i] : lowest;
            int max = atEnd ? end[i] : highest;
            // minHour raises the lowest hour only when it lies inside the current bounds;
            // otherwise it is ignored.
            if (i == 3 && minHour > min && minHour <= max) {
                min = minHour;
            }
            List<String> items = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                if (i != 4 || !twoMinute || v % 30 == 0) {
                    items.add(text(i, v));
                }
            }
            // When the half-hour filter leaves nothing, for example minutes 31 to 59, min alone is
            // offered so the wheel still has a value.
            if (items.isEmpty()) {
                items.add(text(i, min));
            }
            // The old value is clamped into [min, max]; if the filter dropped that text the first
            // item is taken, so 45 with half-hour steps becomes 00.
            String shown = text(i, Math.max(min, Math.min(max, value[i])));
            if (!items.contains(shown)) {
                shown = items.get(0);
            }
            // value is settled for every field, also those before from, so each later field's
            // bounds rest on settled values; only the wheels from from on get new data.
            value[i] = Integer.parseInt(shown);
            if (i >= from) {
                wheels[i].setData(items);
                wheels[i].setSelected(shown);
                wheels[i].setCanScroll(items.size() > 1);
            }
            // Each flag stays true only while every settled field so far matches that end of the
            // range.
            atStart &= value[i] == start[i];
            atEnd &= value[i] == end[i];
        }
    }

    private static String text(int field, int v) {
        // The year is unpadded, the other fields take two digits: 5 gives "05".
        return field == 0 ? String.valueOf(v) : String.format(Locale.CHINA, "%02d", v);
    }

    private String formatSelected() {
        // The checks run in this order, so one-year mode wins over the others, then time-only,
        // then year-month, then date.
        if (oneYear) {
            return text(0, value[0]);
        } else if (!showYearMonth) {
            return text(3, value[3]) + ":" + text(4, value[4]);
        } else if (!showDay) {
            return text(0, value[0]) + "-" + text(1, value[1]);
        } else if (!showTime) {
            return text(0, value[0]) + "-" + text(1, value[1]) + "-" + text(2, value[2]);
        }
        return text(0, value[0]) + "-" + text(1, value[1]) + "-" + text(2, value[2]) + " "
                + text(3, value[3]) + ":" + text(4, value[4]);
    }
}
