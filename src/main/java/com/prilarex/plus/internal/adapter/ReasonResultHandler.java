/*
 * Holds the state of one salon row, captured when ReasonPicker is opened: the institute entry, the
 * TextView showing the reason, two flags and the list of reasons. When the picker reports a
 * choice, the saved state is passed with the picked index and text to
 * SalonStatusAdapter.applyPickedValue. Every field is final, so one handler serves exactly one
 * picker opening.
 */
package com.prilarex.plus.internal.adapter;

import android.widget.TextView;

import com.prilarex.plus.internal.core.bean.USalonStatusIntitutionBean;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.ReasonPicker;

import java.util.List;

/**
 * ReasonPicker 的结果回调，转交给 SalonStatusAdapter 处理。
 */
public final class ReasonResultHandler implements ReasonPicker.ResultHandler {
    /**
     * Adapter that applies the result; the handler adds no logic of its own beyond forwarding.
     */
    public final SalonStatusAdapter owner;
    public final USalonStatusIntitutionBean.ResultBean.YanValueInstituteListBean institute;
    public final TextView reasonView;
    public final boolean checkedFlag;
    public final boolean editable;
    public final List reasons;

    public ReasonResultHandler(
        SalonStatusAdapter owner,
        USalonStatusIntitutionBean.ResultBean.YanValueInstituteListBean institute,
        TextView reasonView,
        boolean checkedFlag,
        boolean editable,
        List reasons
    ) {
        this.owner = owner;
        this.institute = institute;
        this.reasonView = reasonView;
        this.checkedFlag = checkedFlag;
        this.editable = editable;
        this.reasons = reasons;
    }

    @Override
    public final void handle(String index, String text) {
        // Passes the captured state, plus the picked index and text, to owner.applyPickedValue.
        owner.applyPickedValue(institute, reasonView, checkedFlag, editable, reasons, index, text);
    }
}
