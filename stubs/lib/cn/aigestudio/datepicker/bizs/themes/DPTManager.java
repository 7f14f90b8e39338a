/*
 * Keeps one shared theme, replaced by initCalendar unless given null, and forwards each colour
 * getter to it; until it is replaced, fixed built-in colours are returned.
 */
package cn.aigestudio.datepicker.bizs.themes;

import android.graphics.Color;

/**
 * Stand-in for AigeStudio DatePicker's DPTManager (a library served by no registry here): holds the
 * theme set by {@link #initCalendar} and hands out its colours to the calendar views made after it.
 */
public final class DPTManager {
    private static DPTManager instance;
    private DPTheme theme = new DPTheme() {
        @Override public int colorBG() { return Color.WHITE; }
        @Override public int colorBGCircle() { return 0x44000000; }
        @Override public int colorTitleBG() { return 0xFFF5F5F5; }
        @Override public int colorTitle() { return Color.BLACK; }
        @Override public int colorToday() { return 0x88FF4E58; }
        @Override public int colorG() { return 0xFF333333; }
        @Override public int colorF() { return 0xFF999999; }
        @Override public int colorWeekend() { return 0xFFEE5555; }
        @Override public int colorHoliday() { return 0x80000000; }
    };

    private DPTManager() {
    }

    public static synchronized DPTManager getInstance() {
        if (instance == null) {
            instance = new DPTManager();
        }
        return instance;
    }

    public void initCalendar(DPTheme theme) {
        if (theme != null) {
            this.theme = theme;
        }
    }

    public int colorBG() {
        return theme.colorBG();
    }

    public int colorBGCircle() {
        return theme.colorBGCircle();
    }

    public int colorTitleBG() {
        return theme.colorTitleBG();
    }

    public int colorTitle() {
        return theme.colorTitle();
    }

    public int colorToday() {
        return theme.colorToday();
    }

    public int colorG() {
        return theme.colorG();
    }

    public int colorWeekend() {
        return theme.colorWeekend();
    }
}
