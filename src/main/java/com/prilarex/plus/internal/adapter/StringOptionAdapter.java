package com.prilarex.plus.internal.adapter;

import c.a.a.c.a.a_2;
import c.a.a.c.a.c_2;

import com.prilarex.plus.internal.R;

import java.util.List;

/**
 * Adapter for a list of strings with an optional delete button
 */
class StringOptionAdapter extends a_2<String, c_2> {
    private final int mode;

    StringOptionAdapter(int layoutResId, List data, int mode) {
        super(layoutResId, data);
        this.mode = mode;
    }

    @Override
    protected void l(c_2 helper, String item) {
        // The delete icon is registered for clicks in every mode, but it is only visible in mode
        // 1.
        helper.setText(R.id.tv_app_type, item)
                .setVisible(R.id.iv_delete, mode == 1)//The editable state is in mode = 1
                .addOnClickListener(R.id.iv_delete);
    }
}
