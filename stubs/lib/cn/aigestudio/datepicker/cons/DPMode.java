package cn.aigestudio.datepicker.cons;

/** Stand-in for AigeStudio DatePicker's DPMode (a library served by no registry here): how days are picked. */
public enum DPMode {
    SINGLE,
    MULTIPLE,
    NONE
}
