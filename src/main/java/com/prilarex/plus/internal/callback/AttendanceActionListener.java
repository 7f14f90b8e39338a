/*
 * Callback contract for an attendance application form. It reports the chosen type, a chosen time
 * and date range with its count, submitted text, and the end of editing.
 */
package com.prilarex.plus.internal.callback;

import android.view.View;

import com.prilarex.plus.internal.core.bean.SelectTypeListenerModuler;

public interface AttendanceActionListener {

    void selectTypeListener(View view, SelectTypeListenerModuler selectTypeListener);

    void selectTimesListener(String startTime, String endTimes, String startDate, String endDate, float numberTimes);

    void commitApplyMsg(View view, String contents);


    void finishEditAteend();

}
