/*
 * Static helpers that parse, format and compare date strings, epoch-millisecond values and
 * Calendar fields in the device's default time zone and locale. Many string helpers go through
 * textToDate, which returns null for empty or unparsable input, and their callers turn that null
 * into an empty string, null or a fallback value instead of throwing. Relative-time helpers
 * subtract a parsed time from the current clock and split the difference into days, hours and
 * minutes. A new SimpleDateFormat or Calendar is created on each call, so no formatter state is
 * shared between calls.
 */
package com.prilarex.plus.internal.utils;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public final static String DATE_FORMAT_DEFAULT = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_WITHOUT_SECOND = "yyyy-MM-dd HH:mm";

    public static final String NEW_DATE_FORMAT_Y_M_D = "yyyy/MM/dd";
    public static final String NEW_DATE_FORMAT_Y_M = "yyyy/MM";
    public static final String NEW_DATE_FORMAT_DEFAULT = "yyyy/MM/dd HH:mm:ss";
    public static final String NEW_DATE_FORMAT_WITHOUT_SECOND = "yyyy/MM/dd HH:mm";

    public final static String DATE_FORMAT_Y_M_D = "yyyy-MM-dd";
    public final static String CHAINA_DATE_FORMAT_Y_M_D = "yyyy年MM月dd日";
    public final static String DATE_FORMAT_Y_M_D_H_M = "yyyy年MM月dd日 HH:mm";

    public final static String DATE_FORMAT_M_D_H_M = "MM月dd日 HH:mm";

    public final static String DATE_FORMAT_M_D = "MM-dd";
    public final static String DATE_FORMAT_Y_M = "yyyy-MM";
    public final static String CHAINA_DATE_FORMAT_Y_M = "yyyy年MM月";
    public final static String DATE_FORMAT_H_M = "HH:mm";
    public final static String DATE_FORMAT_H_M_S = "HH:mm:ss";
    private static final String DATE_FORMAT_EEEE = "EEEE";

    /**
     * Approximate durations read only by getFriendlyTime (the other methods declare local
     * variables with the same names). A month is fixed at 31 days and a year at 12 such months,
     * 372 days, so "months ago" and "years ago" counts are approximate.
     */
    private static final long minute = 60 * 1000;// 1分钟
    private static final long hour = 60 * minute;// 1小时
    private static final long day = 24 * hour;// 1天
    private static final long month = 31 * day;// 月
    private static final long year = 12 * month;// 年

    /**
     * 按指定格式比较两个日期
     *
     * @return 第一个日期较晚返回 1，较早返回 -1，相同或解析失败返回 0
     */
    public static int compareDate(String firstDate, String secondDate, String formatPattern) {
        // Times are compared at the precision of the pattern: with DATE_FORMAT_Y_M_D, two times on
        // the same day both parse to midnight and compare as 0.
        DateFormat df = new SimpleDateFormat(formatPattern);
        try {
            Date first = df.parse(firstDate);
            Date second = df.parse(secondDate);
            if (first.getTime() > second.getTime()) {
                return 1;
            } else if (first.getTime() < second.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getSlashDate(String strDate,String formatPattern){
        // Null and unparsable input both give ""; a successful parse is always re-emitted as
        // yyyy/MM/dd HH:mm, whatever the input pattern was.
        if (strDate == null) {
            return "";
        } else {
            Date date = textToDate(strDate,formatPattern);
            if(date == null)
                return "";
            else {
                String format = "yyyy/MM/dd HH:mm";
                SimpleDateFormat formatter = new SimpleDateFormat(format);
                strDate = formatter.format(date);
                return strDate;
            }
        }
    }

    public static String getStrTime(long cc_time,String formatPattern) {
        // cc_time is taken as seconds; multiplying by 1000L turns it into milliseconds for Date
        // and keeps the product in long range.
        long temp = cc_time * 1000L;
        SimpleDateFormat sdf = new SimpleDateFormat(formatPattern);
        Date date = new Date(temp);
        return sdf.format(date);
    }

    /**
     * 比较两个日期是否同一天
     * @param start
     * @param end
     */
    public static boolean inSameDay(Date start,Date end){
        // One Calendar is reused for both dates; year and DAY_OF_YEAR are read in the default time
        // zone, so the answer depends on that zone.
        Calendar c1=Calendar.getInstance();
        c1.setTime(start);
        int y1=c1.get(Calendar.YEAR); //年
        int  d1=c1.get(Calendar.DAY_OF_YEAR);
        c1.setTime(end);
        int y2=c1.get(Calendar.YEAR);
        int d2=c1.get(Calendar.DAY_OF_YEAR);
        if(y1==y2 && d1==d2)//如果年份和一年第中的第几天都相同,就是同一天
            return true;
        return false;
    }

    /**
     * m is a 1-based month stored into the 0-based Calendar.MONTH, so it points at the following
     * month; stepping back one day from its 1st gives the last day of month m. For example m = 2
     * sets the 1st of March and returns the last day of February at 23:59:59, with milliseconds
     * kept from the current time. For m = 12, the lenient Calendar rolls month 12 into January of
     * the next year, giving the 31st of December.
     */
    public static Date getSupportEndDayofMonth(int  y, int m){
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, y);
        cal.set(Calendar.MONTH, m);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59); //最大值为59
        cal.set(Calendar.SECOND, 59);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        // 获得时间
        Date currentTime = cal.getTime();
        // 重置
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // The Date to return was captured before this reset, so the reset does not change the
        // result.
        cal.getTime();

        return currentTime;
    }

    public static int getMonthOfDay(int  y, int m){
        // m outside 1..12 matches no case and returns 0. February uses the Gregorian rule: 1900
        // gives 28 and 2000 gives 29.
        int days = 0;
        boolean flag = false;
        switch(m){
            case 1:case 3:case 5:case 7 : case 8: case 10 : case 12:
                days = 31;
                break;
            case 4:case 6:case 9:case 11:
                days = 30;
                break;
            case 2:
                if ((y % 4 == 0 && y % 100 != 0) || (y % 400 == 0)) {
                    flag = true;
                }
                days = flag ? 29 : 28;
                break;
        }
        return days;
    }

    /**
     * 获得模拟器、手机当前时间（24小时制）
     */
    public static int getCurrentHour() {
        Date currentTime = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentTime);
        return cal.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 按指定格式返回当前时间
     */
    public static String getCurrentTime(String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        StringBuilder builder = new StringBuilder();
        builder.append(simpleDateFormat.format(new Date()));
        return builder.toString();
    }

    /**
     * 获取本时间的小时
     *
     * @param timeDate
     */
    public static int getCurrTime(String timeDate) {
        // Expects a string laid out like yyyy-MM-dd HH...: characters 11 and 12 are the hour, so
        // "… 09:30" gives 9. A shorter string throws StringIndexOutOfBoundsException, and
        // non-digits throw NumberFormatException.
        return Integer.parseInt(timeDate.substring(11, 13));
    }

    /**
     * 获取当前时间戳,精确到毫秒
     */
    public static Long getCurrTimeStemp() {
        return new Date().getTime();
    }

    /**
     * 获得指定日期的月份
     */
    public static int getCurrentMonth(Date currentTime) {

        Calendar cal = Calendar.getInstance();
        cal.setTime(currentTime);
        // Calendar.MONTH is 0-based, so adding 1 returns 1..12.
        return cal.get(Calendar.MONTH) + 1;
    }

    /**
     * 获得指定格式日期字符串的月份，无法解析时为当前月份
     */
    public static int getDateMonth(String strDate, String formatPattern) {
        Date date = textToDate(strDate, formatPattern);
        Calendar cal = Calendar.getInstance();
        // If parsing failed the Calendar still holds the current time, which gives the fallback to
        // the current month.
        if (date != null)
            cal.setTime(date);
        return cal.get(Calendar.MONTH) + 1;
    }

    /**
     * 获得模拟器、手机当前日期（本月第几天）
     */
    public static int getCurrentDay() {
        Date currentTime = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentTime);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获得模拟器、手机当前月份
     */
    public static int getCurrentMonth() {
        Date currentTime = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentTime);
        return cal.get(Calendar.MONTH) + 1;
    }

    /**
     * 按格式把字符串解析为日期
     *
     * @param strDate
     */
    public static Date textToDate(String strDate, String format) {
        // TextUtils.isEmpty covers both null and the empty string.
        if (TextUtils.isEmpty(strDate)) {
            return null;
        }
        Date date = null;
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        try {
            date = formatter.parse(strDate);
        } catch (ParseException e) {
            // A ParseException is printed and swallowed, leaving date null, which is the failure
            // signal every caller checks.
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 获得模拟器、手机当前年份
     */
    public static int getCurrentYear() {
        Date currentTime = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentTime);
        return cal.get(Calendar.YEAR);
    }

    /**
     * 转换为 yyyy/MM 格式
     *
     * @param strDate String 需要转化的字符串时间
     */
    public static String getYMTime(String strDate,String formatPattern) {

        // Unlike getSlashDate, null input returns null here, while unparsable input returns "".
        if (strDate == null) {
            return null;
        } else {
            Date date = textToDate(strDate,formatPattern);
            if(date == null)
                return "";
            else {
                String format = "yyyy/MM";
                SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.CHINESE);
                strDate = formatter.format(date);
                return strDate;
            }
        }
    }

    /**
     * 获取两个日期相差的月数
     *
     * @param d1
     * @param d2
     */
    public static long getDifferMonth(Date d1, Date d2) {
        // Result is a whole number of calendar months; days within the month are ignored. Across
        // years it adds the months left in the earlier date's year, the months of the later date's
        // year up to it, and 12 for each full year between. With d1 in November and d2 in the
        // following February, this gives
        // 1 + 2 + 0*12 = 3.
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();

        c1.setTime(d1);
        c2.setTime(d2);

        long n = 0;
        int year1 = c1.get(Calendar.YEAR);
        int year2 = c2.get(Calendar.YEAR);
        if (year1 == year2) {
            //同年
            int month1 = c1.get(Calendar.MONTH);//月数从0-11
            int month2 = c2.get(Calendar.MONTH);
            n = Math.abs(month1 - month2);
        } else {
            //不同年
            if (year1 > year2) {
                Calendar t = c1;
                c1 = c2;
                c2 = t;
            }
            int month1 = 12 - (c1.get(Calendar.MONTH) + 1);
            int month2 = c2.get(Calendar.MONTH) + 1;
            // year1 and year2 keep their original order after the swap, so Math.abs gives the gap,
            // and subtracting 1 counts only the full years strictly between.
            int year = Math.abs(year2 - year1) - 1;
            n = year * 12 + month1 + month2;
        }
        return n;
    }

    public static String getTextTime(Date date, String formatPattern) {
        if (date == null)
            return "";
        else {
            SimpleDateFormat sdf = new SimpleDateFormat(formatPattern);
            return sdf.format(date);
        }
    }

    public static String getTextTime(String strDate, String formatPattern) {
        if (strDate == null)
            return null;
        // Parsing and re-formatting with the same pattern normalizes the text; for example a day
        // written as 5 comes back as 05. Null returns null and unparsable input returns "".
        Date date = textToDate(strDate, formatPattern);
        if (date == null)
            return "";
        else {
            SimpleDateFormat sdf = new SimpleDateFormat(formatPattern);
            return sdf.format(date);
        }
    }

    public static String formatDate(String dateStr, String oldPatterr, String newPattern) {
        // Null or empty input returns the placeholder text; only non-empty input that cannot be
        // parsed gives "".
        if (TextUtils.isEmpty(dateStr)) {
            return "暂无";
        }
        Date date = textToDate(dateStr, oldPatterr);
        if (date == null) {
            return "";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(newPattern);
            return sdf.format(date);
        }
    }

    /**
     * 将星期转换为周
     *
     * @param date
     */
    public static String getWeek(String date, String formatPattern) {
        Date inputDate = textToDate(date,formatPattern);
        if(inputDate == null)
            return "";
        else {
            // EEEE yields the full weekday name in the default locale. In a Chinese locale names
            // such as 星期一 become 周一; names in other locales come back unchanged.
            SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_EEEE);
            String str = formatter.format(inputDate);
            return str.replace("星期", "周");
        }
    }
    public static String getWeek(String date) {
        // Same as the two-argument overload with the pattern fixed to DATE_FORMAT_WITHOUT_SECOND.
        Date inputDate = textToDate(date,DATE_FORMAT_WITHOUT_SECOND);
        if(inputDate == null)
            return "";
        else {
            SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_EEEE);
            String str = formatter.format(inputDate);
            return str.replace("星期", "周");
        }
    }

    public static String getChineseTime(String date,String formatPattern){
        if (date == null)
            return null;
        else {
            Date inputDate = textToDate(date, formatPattern);
            if(inputDate == null)
                return "";
            else {
                String format = "yyyy/MM";
                // The result is the same yyyy/MM text that getYMTime produces, with the same null
                // and "" rules.
                SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.CHINESE);
                date = formatter.format(inputDate);
                return date;
            }
        }
    }

    /**
     * 日期在今年
     *
     * @param date
     */
    public static String getDateChineseName(String date,String formatPattern) {
        Date inputDate = textToDate(date,formatPattern);
        if(inputDate == null)
            return "";
        else {
            Calendar c = Calendar.getInstance();
            c.setTime(inputDate);
            int dateOfYear = c.get(Calendar.DAY_OF_YEAR);
            Calendar now = Calendar.getInstance();
            now.setTime(new Date());
            int nowOfYear = now.get(Calendar.DAY_OF_YEAR);

            // Only DAY_OF_YEAR is compared, so the date must fall in the current year. Across a
            // year boundary the labels are not produced: the first day of next year seen from the
            // last day of a non-leap year gives 1 - 365 = -364 and falls to the full date.
            int intervalDays = dateOfYear - nowOfYear;
            switch (intervalDays) {
                case 0:
                    return "今天" + getTextTime(inputDate,DateUtils.DATE_FORMAT_H_M);
                case 1:
                    return "明天" + getTextTime(inputDate,DateUtils.DATE_FORMAT_H_M);
                case 2:
                    return "后天" + getTextTime(inputDate,DateUtils.DATE_FORMAT_H_M);
                case -1:
                    return "昨天" + getTextTime(inputDate,DateUtils.DATE_FORMAT_H_M);
                case -2:
                    return "前天" + getTextTime(inputDate,DateUtils.DATE_FORMAT_H_M);
                default:
                    return getTextTime(inputDate, "yyyy/MM/dd");
            }
        }

    }
    /**
     * 日期在今年
     *
     * @param date
     */
    public static String getDayChineseName(String date,String formatPattern) {

        Date inputDate = textToDate(date,formatPattern);
        if(inputDate == null)
            return "";
        else {
            Calendar c = Calendar.getInstance();
            c.setTime(inputDate);
            int dateOfYear = c.get(Calendar.DAY_OF_YEAR);
            Calendar now = Calendar.getInstance();
            now.setTime(new Date());
            int nowOfYear = now.get(Calendar.DAY_OF_YEAR);

            // Same day-of-year difference as getDateChineseName, returning the label without the
            // time.
            int intervalDays = dateOfYear - nowOfYear;
            switch (intervalDays) {
                case 0:
                    return "今天";
                case 1:
                    return "明天";
                case 2:
                    return "后天";
                case -1:
                    return "昨天";
                case -2:
                    return "前天";
                default:
                    return getTextTime(inputDate, "yyyy/MM/dd");
            }
        }

    }

    /**
     * 计算时间差：
     */
    public static long[] getDistanceTimes(String startTime) {
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        //根据一个时间，算出天时分秒
        //1。根据开始时间和结束时间算出来差值 （long）
        //2。1的结果/1天大小的毫秒值 --- 天
        //3. 剩余的继续 / 1小时大小的毫秒值 --- 小时
        //4.剩余的继续/1分钟 --- 分钟
        //5.剩余的，/1000 --- 秒
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Formatting and re-parsing drops the milliseconds from both instants, so the split
            // below works on whole seconds. A non-numeric startTime makes Long.parseLong throw
            // NumberFormatException, which this catch does not handle.
            Date one = df.parse(df.format(Long.parseLong(startTime)));
            Logger.e("df.format(Long.parseLong(str1)) == " + df.format(Long.parseLong(startTime)));
            Date two = df.parse(df.format(System.currentTimeMillis()));
            Logger.e("df.format(System.currentTimeMillis())==" + df.format(System.currentTimeMillis()));
            long time1 = one.getTime();
            long time2 = two.getTime();

            long diff;

            // Taking the absolute difference makes past and future start times give the same
            // positive parts.
            if (time1 < time2) {
                diff = time2 - time1;
            } else {
                diff = time1 - time2;
            }
            // Each part subtracts the larger units already counted. For example diff = 90,061,000
            // ms gives day 1, hour 1, min 1 and sec 1.
            day = diff / (24 * 60 * 60 * 1000);
            hour = (diff / (60 * 60 * 1000) - day * 24);
            min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            sec = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // On a ParseException all four parts stay 0.
        return new long[]{day, hour, min, sec};
    }

    /**
     * 计算技师服务支付时间差：
     */
    public static String getStartTimePay(String startTime,String formatPattern) {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(formatPattern)) {
            return null;
        }
        long day = 0;
        long hour = 0;
        long min = 0;
        //根据一个时间，算出天时分
        //1。根据开始时间和当前时间算出来差值 （long）
        //2。1的结果/1天大小的毫秒值 --- 天
        //3. 剩余的继续 / 1小时大小的毫秒值 --- 小时
        //4.剩余的继续/1分钟 --- 分钟
        Date one = textToDate(startTime,formatPattern);
        if(one == null)
            return "";
        else {
            try {
                long time1 = one.getTime();
                long time2 = new Date(System.currentTimeMillis()).getTime();
                // diff is not made absolute, so a start time in the future gives negative parts.
                // For example diff = 3,720,000 ms gives hour 1 and min 2, so the text reads
                // 已耗时1小时2分钟.
                long diff = time2 - time1;
                day = diff / (24 * 60 * 60 * 1000);
                hour = (diff / (60 * 60 * 1000) - day * 24);
                min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
                if (day > 0) {
                    // The unit shown depends on the largest non-zero part: days and hours are
                    // omitted when zero. MessageFormat formats each number with grouping, so 1000
                    // days prints as 1,000.
                    return MessageFormat.format(
                            "已耗时{0}天{1}小时{2}分钟", day, hour, min);
                } else if (hour > 0) {
                    return MessageFormat.format(
                            "已耗时{0}小时{1}分钟", hour, min);
                } else {
                    return MessageFormat.format(
                            "已耗时{0}分钟", min);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return "";
        }

    }

    /**
     * 根据时间返回友好显示的时间
     *
     * @param timeStamp 时间字符串
     */
    public static String getFriendlyTime(final String timeStamp,final String formatPattern) {
        if (!TextUtils.isEmpty(timeStamp) && !TextUtils.isEmpty(formatPattern)) {
            Date time = textToDate(timeStamp,formatPattern);
            if(time == null)
                return "";
            else {
                String ftime = null;
                Date curDate = new Date();
                // The comparisons below are strict: a diff of exactly one hour is not greater than
                // hour and shows 60分钟前. A zero or negative diff (a time in the future) shows 刚刚.
                long diff = curDate.getTime() - time.getTime();
                long lminute = diff / minute;
                long lhour = diff / hour;
                long lday = diff / day;
                long lmonth = diff / month;
                long lyear = diff / year;


                if (diff > year) {
                    ftime = lyear + "年前";
                } else if (diff > month) {
                    ftime = lmonth + "个月前";
                } else if (diff > day) {
                    ftime = lday + "天前";
                } else if (diff > hour) {
                    ftime = lhour + "个小时前";
                } else if (diff > minute) {
                    ftime = lminute + "分钟前";
                } else {
                    ftime = "刚刚";
                }
                return ftime;
            }
        } else
            return null;
    }

    /**
     * 毫秒转换为时间字符串
     *
     * @param time
     */
    public static String getmill2TimeString(String formatPattern,long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatPattern);
        java.util.Date date = new java.util.Date();
        date.setTime(time);
        return simpleDateFormat.format(date);
    }

    /**
     * 将时间字符串转换成毫秒
     *
     * @param time
     */
    public static Long getTimeString2mill(String formatPattern,String time) {
        // A parse failure returns 0 rather than null, so callers cannot tell it from the epoch
        // itself.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatPattern);
        Date date;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        if (date == null) {
            return Long.valueOf(0);
        }
        return date.getTime();
    }

    public static String plusDay(int num, String oldTime) {
        Date newTime = null;
        // oldTime must match yyyy-MM-dd HH:mm. Calendar.add carries into months and years, so
        // adding 1 to the last day of a month gives the 1st of the next, and a negative num
        // subtracts days. Unparsable input returns "".
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            newTime = dft.parse(oldTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Logger.e("现在的日期是：" + newTime);
        Calendar calendar = Calendar.getInstance();
        if(newTime != null) {
            calendar.setTime(newTime);
            calendar.add(Calendar.DATE, num);
            newTime = calendar.getTime();
            String enddate = dft.format(newTime);
            Logger.e("增加天数以后的日期：" + enddate);
            return enddate;
        }else {
            return "";
        }
    }

    public static String getCurrentTime() {
        // Same result as getCurrentTime(DATE_FORMAT_WITHOUT_SECOND).
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_WITHOUT_SECOND);
        StringBuilder builder = new StringBuilder();
        builder.append(simpleDateFormat.format(new Date()));
        return builder.toString();
    }

    /**
     * 毫秒时间戳转换为日期字符串
     *
     * @param strDate String 毫秒时间戳
     */
    public static String timeStamp2Date(String strDate,String pattern) {
        if(TextUtils.isEmpty(strDate)){
            return "";
        }
        // An empty pattern falls back to DATE_FORMAT_DEFAULT. A non-numeric strDate makes
        // Long.valueOf throw NumberFormatException, which is not caught.
        String format = TextUtils.isEmpty(pattern) ? DATE_FORMAT_DEFAULT : pattern;
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        strDate = formatter.format(new Date(Long.valueOf(strDate)));
        return strDate;
    }

    /**
     * 按格式解析时间字符串后转换为 HH:mm
     *
     * @param timeStamp
     * @param pattern
     */
    public static String timeStamp2Hours(String timeStamp,String pattern) {
        // getTimeStemp returns null for empty input and "" for unparsable input, and
        // timeStamp2Date turns both into "".
        return timeStamp2Date(getTimeStemp(timeStamp, pattern), DATE_FORMAT_H_M);
    }

    /**
     * 将时间转换为时间戳
     *
     * @param s
     */
    public static String getTimeStemp(String s, String pattern) {
       if (TextUtils.isEmpty(s))
            return null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date date;
        try {
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        if (date == null) {
            return "";
        }
        return String.valueOf(date.getTime());
    }

    /**
     * 获取webView的timestamp
     */
    public static String getWebViewTimeStamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmm");
        // yyyyMMddHHmm is 12 characters. Keeping the first 11 and appending 0 rounds the minute
        // down to a multiple of ten, so a minute of 37 becomes 30, and the value changes only once
        // every ten minutes.
        return simpleDateFormat.format(new Date()).substring(0, 11) + "0";
    }

    /**
     * 比较两个时间值
     *
     * @return 相同返回 1，time2 较大返回 2，否则返回 0
     */
    public static int isThisMonth(int time, int time2) {
        if (time == time2) {
            return 1;
        } else if (time2 > time) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * 获取上一个月时间
     */
    public static String getBefMonthTime() {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_WITHOUT_SECOND);
        Calendar c = Calendar.getInstance();
        Date date = new Date();
        c.setTime(date);
        // Calendar.add clamps the day to the target month's length: on the 31st of a month that
        // follows a 30-day month, the result falls on the 30th.
        c.add(Calendar.MONTH, -1);
        //用SimpleDateFormat的format()方法把instance转化成String格式
        return format.format(c.getTime());
    }

    /**
     * 获取下个月的1号
     */
    public static String getNextMonth() {
        int year = getCurrentYear();
        int month = getCurrentMonth();
        int day = getCurrentDay();
        // December rolls over to January of the next year. The month is zero-padded, so the text
        // matches DATE_FORMAT_WITHOUT_SECOND at 00:00 on the 1st.
        if (month >= 12) {
            year += 1;//如果当前月份为12月份，就要进位：year加1；同时month要变为一月，即为1
            month = 1;
        } else {
            // 否则，月份加1。
            month += 1;
        }

        String monstr = "";
        if (month < 10) {
            monstr = "0" + month;
        } else {
            monstr = String.valueOf(month);
        }
        return year + "-" + monstr + "-" + "01" + " " + "00" + ":" + "00";
    }

    /**
     * 每月最后一天
     */
    public static boolean isLastDayOfMonth(){
        int currentDate =getCurrentDay();
        // Passes the 1-based current month, which getSupportEndDayofMonth turns into the last day
        // of that month. Only the day-of-month numbers are then compared.
        Date date = getSupportEndDayofMonth(getCurrentYear(), getCurrentMonth());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return currentDate == calendar.get(Calendar.DAY_OF_MONTH);
    }
}
