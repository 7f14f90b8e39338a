package com.prilarex.plus.internal.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

/**
 * Rules of the utils that the screens rest on: date conversions, leave-day counting, masking and
 * number formats, and the saved login settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsRulesTest {

    @Test
    public void dateConversionsUsedByTheLists() {
        assertEquals("2024/03/05 14:30",
                DateUtils.formatDate("2024-03-05 14:30:00", DateUtils.DATE_FORMAT_DEFAULT, DateUtils.NEW_DATE_FORMAT_WITHOUT_SECOND));
        assertEquals("暂无", DateUtils.formatDate("", DateUtils.DATE_FORMAT_DEFAULT, DateUtils.DATE_FORMAT_Y_M_D));
        assertEquals("", DateUtils.formatDate("not a date", DateUtils.DATE_FORMAT_DEFAULT, DateUtils.DATE_FORMAT_Y_M_D));
        // A timestamp round trip gives back the same text.
        String stamp = DateUtils.getTimeStemp("2024-02-29 08:05:09", DateUtils.DATE_FORMAT_DEFAULT);
        assertEquals("2024-02-29 08:05:09", DateUtils.timeStamp2Date(stamp, DateUtils.DATE_FORMAT_DEFAULT));
        assertEquals("08:05", DateUtils.timeStamp2Hours("2024-02-29 08:05:09", DateUtils.DATE_FORMAT_DEFAULT));
        // Adding days carries across the month and year end.
        assertEquals("2025-01-02 10:00", DateUtils.plusDay(3, "2024-12-30 10:00"));
        assertEquals(29, DateUtils.getMonthOfDay(2024, 2));
        assertEquals(28, DateUtils.getMonthOfDay(1900, 2));
        assertEquals(1, DateUtils.compareDate("2024-05-02", "2024-05-01", DateUtils.DATE_FORMAT_Y_M_D));
        // A month that can't be read is this month.
        assertEquals(3, DateUtils.getDateMonth("2024-03", DateUtils.DATE_FORMAT_Y_M));
        assertEquals(DateUtils.getCurrentMonth(), DateUtils.getDateMonth("", DateUtils.DATE_FORMAT_Y_M));
    }

    @Test
    public void leaveDaysCountOnlyTheHoursFromNine() {
        // 09:00-13:30 is 4.5 hours: half a day.
        assertEquals(0.5f, LeaveDaysUtil.getTotalDays("2024-05-06 09:00:00", "2024-05-06 13:30:00"), 0f);
        // The hours before 09:00 do not count: 07:00-12:00 is 3 hours, nothing.
        assertEquals(0f, LeaveDaysUtil.getTotalDays("2024-05-06 07:00:00", "2024-05-06 12:00:00"), 0f);
        // Whole days from the first to the last second: three days.
        assertEquals(3f, LeaveDaysUtil.getTotalDays("2024-02-09 00:00:00", "2024-02-11 23:59:59"), 0f);
    }

    @Test
    public void leaveDaysAndNumbersUnderACommaLocale() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // 4.5 hours is half a day, and 0.5 days shows as 0.5, where the decimal point is a comma.
            assertEquals(0.5f, LeaveDaysUtil.getTotalDays("2024-05-06 09:00:00", "2024-05-06 13:30:00"), 0f);
            assertEquals("0.5", StringUtils.getFormatFloat("0.0", 0.5f));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void maskingAndNumberFormats() {
        assertEquals("138****5678", StringUtils.userNumReplaceWithStar("13812345678"));
        assertEquals("******1234", StringUtils.bankCardReplaceWithStar("6222021234"));
        assertEquals("03", StringUtils.addZero(3));
        assertEquals("12", StringUtils.addZero(12));
        assertEquals("2.5", CommonHelper.getDecimal2PointValue("2.50"));
        assertEquals("100", CommonHelper.getDecimal2PointValue("100"));
        assertEquals("2.5万", StringUtils.getNumberFormat(25000));
        assertEquals("abc", StringUtils.getIconUrls("~abc"));
        assertTrue(CommonHelper.isValidPassword("abc_123"));
        assertFalse(CommonHelper.isValidPassword("abc"));
    }

    @Test
    public void loginSettingsSurviveAndClear() {
        PreferencesUtils.initPreferences(RuntimeEnvironment.getApplication());
        PreferencesUtils.removeAll();
        assertEquals(-1, PreferencesUtils.getInt("craftsmanType"));
        PreferencesUtils.put("isLogin", true);
        PreferencesUtils.put("username", "13800000001");
        PreferencesUtils.put("craftsmanType", 2);
        PreferencesUtils.put("managerRole", 1);
        PreferencesUtils.put("storeRoleType", 0);
        assertTrue(PreferencesUtils.getBoolean("isLogin"));
        assertEquals("13800000001", PreferencesUtils.getString("username"));
        assertEquals(2, PreferencesUtils.getInt("craftsmanType"));
        // managerRole 1 is narrowed by storeRoleType.
        assertEquals(0, StringUtils.getRoleType());
        PreferencesUtils.put("storeRoleType", 3);
        assertEquals(1, StringUtils.getRoleType());
        PreferencesUtils.remove("username");
        assertEquals("", PreferencesUtils.getString("username"));
        PreferencesUtils.removeAll();
        assertFalse(PreferencesUtils.getBoolean("isLogin"));
    }
}
