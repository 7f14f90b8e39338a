package cn.aigestudio.datepicker.bizs.themes;

/**
 * Stand-in for AigeStudio DatePicker's DPTheme (a library served by no registry here): the colours the
 * calendar is drawn with.
 */
public abstract class DPTheme {
    /** Background of the month. */
    public abstract int colorBG();

    /** Circle behind a picked day. */
    public abstract int colorBGCircle();

    /** Background of the title bar. */
    public abstract int colorTitleBG();

    /** Text of the title bar. */
    public abstract int colorTitle();

    /** Circle behind today. */
    public abstract int colorToday();

    /** Day numbers. */
    public abstract int colorG();

    /** Festival text. */
    public abstract int colorF();

    /** Day numbers on Saturday and Sunday. */
    public abstract int colorWeekend();

    /** Holiday marks. */
    public abstract int colorHoliday();
}
