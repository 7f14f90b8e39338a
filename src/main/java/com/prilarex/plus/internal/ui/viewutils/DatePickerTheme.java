/*
 * Gives the date picker library's DPTheme fixed colors: white background and title, transparent
 * colorF and title background, a dark colorG, and tints for holidays, weekends, today and the
 * background circle.
 */
package com.prilarex.plus.internal.ui.viewutils;

import android.graphics.Color;

import cn.aigestudio.datepicker.bizs.themes.DPTheme;

public class DatePickerTheme extends DPTheme {

    @Override
    public int colorBG() {
        return Color.WHITE;
    }

    @Override
    public int colorF() {
        return Color.TRANSPARENT;
    }

    @Override
    public int colorG() {
        return Color.parseColor("#2E2E2E");
    }

    @Override
    public int colorHoliday() {
        // parseColor reads eight-digit strings with the alpha byte first, as here and in the today
        // and circle colors.
        return Color.parseColor("#30000000");
    }

    @Override
    public int colorToday() {
        return Color.parseColor("#35FF4E58");
    }

    @Override
    public int colorWeekend() {
        return Color.parseColor("#FFA8945E");
    }

    @Override
    public int colorTitle() {
        return Color.WHITE;
    }

    @Override
    public int colorTitleBG() {
        return Color.TRANSPARENT;
    }

    @Override
    public int colorBGCircle() {
        return Color.parseColor("#301B7FDE");
    }
}
