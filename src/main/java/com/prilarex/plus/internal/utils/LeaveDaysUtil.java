/*
 * Converts a leave period given as two date-time strings into a count of leave days, in half-day
 * steps. totalDays does the work. When both ends fall on one date, it clamps their times into the
 * countable window with rectifyTime and measures hours with housDistance. Otherwise dateSegment
 * splits the period at each midnight, timePairList turns the pieces into per-day start/end pairs,
 * and each day is scored on its own. A day with at least 4 but under 8 counted hours adds 0.5, 8
 * or more adds 1, and anything less adds nothing.
 */
package com.prilarex.plus.internal.utils;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 请假时长计算
 */
public class LeaveDaysUtil {

    /**
     * Date-only pattern shared by dateSegment and timePairList; parse reads the leading date of a
     * longer string such as "2020-01-02 14:00:00" and ignores the rest, so both methods accept
     * full date-time inputs.
     */
    private static DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 可计入请假时长的时间段
     */
    private static final String validTime = "09:00-23:59";

    /**
     * 按天的粒度进行分段，中间每一天以 "yyyy-MM-dd 00:00" 的形式加入
     */
    public static List<String> dateSegment(String start, String end) {
        // The end is parsed by date alone, so the loop compares whole days: for start "2020-01-01
        // 14:00:00" and end "2020-01-03 12:00:00" the list becomes the start, "2020-01-02 00:00"
        // and the end; an end on the next calendar day adds no middle entry.
        Date s = null, e = null;
        try {
            s = df.parse(start);
            e = df.parse(end);
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
        List<String> l = new ArrayList<>();
        //定点起点
        Calendar calendarS = Calendar.getInstance();
        calendarS.setTime(s);
        l.add(start);
        while (true) {
            //加1天
            calendarS.add(Calendar.DAY_OF_MONTH, 1);
            // Strict after stops before the end date itself, so the last day is represented only
            // by the end string added below.
            if (e.after(calendarS.getTime())) {
                l.add(DateUtils.getTextTime(calendarS.getTime(), "yyyy-MM-dd")+" 00:00");
            } else {
                break;
            }
        }
        l.add(end);
        return l;
    }

    /**
     * Same as totalDays with validTime ("09:00-23:59") as the window.
     */
    public static float getTotalDays(String start, String end) {
        return totalDays(validTime, start, end);
    }

    /**
     * Hours from a to b read as HH:mm times of one day; b at or before a, or unparsable text,
     * gives 0, and characters after the minutes, such as seconds, are ignored by the parse.
     */
    public static float housDistance(String a, String b) {
        // 返回小时
        float h;
        SimpleDateFormat d = new SimpleDateFormat("HH:mm");
        try {
            Date date1 = d.parse(a);
            Date date2 = d.parse(b);
            long diff = date2.getTime() - date1.getTime();
            if (diff <= 0) {
                return 0;
            }
            h = (float) diff / (1000 * 60 * 60);
        } catch (ParseException exception) {
            exception.printStackTrace();
            h = 0;
        }
        // Locale.ROOT keeps the decimal separator a dot so parseFloat accepts the text; for 09:00
        // to 23:59 the raw 14.983 becomes 15.0.
        return Float.parseFloat(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ROOT)).format(h));
    }

    /**
     * 判断两个字符日期是否在同一天
     */
    public static boolean isSameDate(String d1, String d2) {
        // Both strings are read with seconds, as in "2020-01-02 09:00:00", before DateUtils
        // compares them.
        return DateUtils.inSameDay(DateUtils.textToDate(d1, "yyyy-MM-dd HH:mm:ss"),
                DateUtils.textToDate(d2, "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * 对时间范围做纠正
     */
    public static String rectifyTime(String window, String rhs) {
        // window and rhs must each be "HH:mm-HH:mm"; only the first two pieces of the split are read.
        if (window == null || !window.contains("-") || !window.contains(":")) {
            throw new IllegalArgumentException("Illegal Argument arg:" + window);
        }
        if (rhs == null || !rhs.contains("-") || !rhs.contains(":")) {
            throw new IllegalArgumentException("Illegal Argument arg:" + rhs);
        }
        String[] ars = window.split("-");
        String[] rhss = rhs.split("-");
        String als = ars[0];
        String ale = ars[1];
        String rls = rhss[0];
        String rle = rhss[1];
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        long als_l, ale_l, rhs_ls, rhs_le;
        String pls, ple;
        try {
            als_l = sdf.parse(als).getTime();
            ale_l = sdf.parse(ale).getTime();
            rhs_ls = sdf.parse(rls).getTime();
            rhs_le = sdf.parse(rle).getTime();
            // Clamps the requested range into the window. With window 09:00-23:59,
            // "07:30-12:00" becomes "09:00-12:00". A range wholly before 09:00 collapses to
            // "09:00-09:00", which housDistance counts as 0.
            pls = (rhs_ls >= ale_l ? ale : rhs_ls <= als_l ? als : rls);
            // The end is clamped the same way: an end at or before the window start becomes the
            // window start, and one at or past the window end becomes the window end, so
            // "14:00-23:59" keeps ale as its end.
            ple = (rhs_le > als_l ? rhs_le < ale_l ? rle : ale : als);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Illegal Argument arg:" + window);
        }
        return pls + "-" + ple;
    }

    /**
     * Joins the second space-separated token of each argument with a dash, so "2020-01-02
     * 09:00:00" and "2020-01-02 23:59" give "09:00:00-23:59", the form rectifyTime expects; empty
     * or space-free input throws.
     */
    public static String timePair(String a, String b) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
            throw new IllegalArgumentException("Illegal Argument arg:" + a);
        }
        if (!a.contains(" ") || !b.contains(" ")) {
            throw new IllegalArgumentException("Illegal Argument arg:" + a);
        }
        String[] ars = a.split(" ");
        String[] rhss = b.split(" ");
        return ars[1] + "-" + rhss[1];
    }

    /**
     * 封装分段时间段，每段为一个含 start 和 end 的 Map
     */
    private static List<Map<String, String>> timePairList(List<String> l) {
        List<Map<String, String>> lm = new ArrayList<>();
        try {
            // The first entry runs from its own time to 23:59 of its date, middle entries (already
            // at 00:00) run to 23:59 of their date, and the last runs from 00:00 of its date to
            // its own time; a two-element list yields only first and last.
            for (int i = 0; i < l.size(); i++) {
                Map<String, String> m = new HashMap<>(2);
                //start 是开始时间 end格式 应为 yyyy-mm-dd 23:59格式
                if (i == 0) {
                    m.put("start", l.get(0));
                    m.put("end", (df.format(df.parse(l.get(0)))) + " 23:59");
                } else if (i == l.size() - 1) {
                    //start 是开始时间 end格式 应为 yyyy-mm-dd 00:00格式
                    m.put("start", (df.format(df.parse(l.get(i)))) + " 00:00");
                    m.put("end", l.get(i));
                } else {
                    m.put("start", l.get(i));
                    m.put("end", (df.format(df.parse(l.get(i)))) + " 23:59");
                }
                lm.add(m);
            }
        } catch (ParseException exception) {
            // A parse failure leaves the loop and returns the pairs built so far.
            exception.printStackTrace();
        }
        return lm;
    }

    /**
     * 获取总天数
     */
    public static float totalDays(String window, String lhs, String rhs) {
        // window is the countable span "HH:mm-HH:mm"; lhs and rhs must carry a time after a space.
        DecimalFormat dcc = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ROOT));
        boolean isSameDay = LeaveDaysUtil.isSameDate(lhs, rhs);
        String realityTime, tp;
        float h, d = 0;
        // Same-day case: one interval, e.g. 09:00:00-14:00:00 clamps to itself, measures 5.0 hours
        // and scores 0.5.
        if (isSameDay) {
            tp = timePair(lhs, rhs);
            realityTime = rectifyTime(window, tp);
            String[] s = realityTime.split("-");
            h = housDistance(s[0], s[1]);
            // Zero hours, including a range wholly outside the window, returns at once.
            if (0 == h) {
                return 0;
            }
            if (h >= 4 && h < 8) {
                d+=0.5;
            } else if (h >= 8) {
                d+=1;
            } else {
                d+=0;
            }
        } else {
            // Multi-day case: start "2020-01-01 14:00:00" and end "2020-01-03 12:00:00" give days
            // measuring 10.0, 15.0 and 3.0 hours after clamping and rounding, scoring 1 + 1 + 0 =
            // 2.0.
            List<String> segments = dateSegment(lhs, rhs);
            List<Map<String, String>> dayRanges = timePairList(segments);
            for (Map<String, String> m : dayRanges) {
                tp = timePair(m.get("start"), m.get("end"));
                realityTime = rectifyTime(window, tp);
                String[] s = realityTime.split("-");
                h = housDistance(s[0], s[1]);
                Logger.d(s[0] + " 到 " + s[1] + "==>" + h);
                if (h >= 4 && h < 8) {
                    d+=0.5;
                } else if (h >= 8) {
                    d+=1;
                } else {
                    d+=0;
                }
            }
        }
        // Rounds the sum to one decimal through the same dot-separated format; sums of halves are
        // already exact.
        return Float.parseFloat(dcc.format(d));
    }

}
