/*
 * Carries the state for an attendance type picker: remaining day balances for several leave kinds,
 * the kind of picker dialog opened, and the AttendanceActionListener that receives the choices.
 * The balances mix boxed Float, primitive float and int, so an unset boxed balance reads null
 * while an unset primitive one reads 0.
 */
package com.prilarex.plus.internal.core.bean;

import com.prilarex.plus.internal.callback.AttendanceActionListener;

/**
 * @desc  申请出勤单Module
 */
public class AttendTypeTagModule {

    private Float affairsDays;//事假剩余天数
    /**
     * Holds the listener reference itself, so the object that registered it stays reachable for as
     * long as this module is held.
     */
    private AttendanceActionListener attendanceInterface;//申请接口
    private int dialogType;//点击选择类别的类型
    private Float funeralLeave;//丧假剩余天数
    private Float holidays;//节假轮休剩余天数
    private Float marriageLeave;//婚假剩余天数
    /**
     * Primitive float, so an unset balance reads 0 and cannot be told apart from a real zero.
     */
    private float openingPreparation;//开业预备天数
    private Float paternityLeave;//陪产假
    private float specialChannel; // 特批剩余天数
    /**
     * An int, so this balance holds whole days only, unlike the float-based balances.
     */
    private int springFestivalHoliday;//春节假期

    /**
     * Returns null when unset; unboxing the result into a float then throws NullPointerException.
     */
    public Float getAffairsDays() {
        return affairsDays;
    }

    public AttendanceActionListener getAttendanceInterface() {
        return attendanceInterface;
    }

    public int getDialogType() {
        return dialogType;
    }

    public Float getFuneralLeave() {
        return funeralLeave;
    }

    public Float getHolidays() {
        return holidays;
    }

    public Float getMarriageLeave() {
        return marriageLeave;
    }

    public float getOpeningPreparation() {
        return openingPreparation;
    }

    public Float getPaternityLeave() {
        return paternityLeave;
    }

    public float getSpecialChannel() {
        return specialChannel;
    }

    public int getSpringFestivalHoliday() {
        return springFestivalHoliday;
    }

    public void setAffairsDays(Float affairsDays) {
        this.affairsDays = affairsDays;
    }

    public void setAttendanceInterface(AttendanceActionListener attendanceInterface) {
        this.attendanceInterface = attendanceInterface;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public void setFuneralLeave(Float funeralLeave) {
        this.funeralLeave = funeralLeave;
    }

    public void setHolidays(Float holidays) {
        this.holidays = holidays;
    }

    public void setMarriageLeave(Float marriageLeave) {
        this.marriageLeave = marriageLeave;
    }

    public void setOpeningPreparation(float openingPreparation) {
        this.openingPreparation = openingPreparation;
    }

    public void setPaternityLeave(Float paternityLeave) {
        this.paternityLeave = paternityLeave;
    }

    public void setSpecialChannel(float specialChannel) {
        this.specialChannel = specialChannel;
    }

    public void setSpringFestivalHoliday(int springFestivalHoliday) {
        this.springFestivalHoliday = springFestivalHoliday;
    }
}
