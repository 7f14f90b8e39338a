package com.prilarex.plus.internal.adapter;

import android.widget.ImageView;

import c.a.a.c.a.a_2;
import c.a.a.c.a.c_2;

import com.bumptech.glide.Glide;
import com.prilarex.plus.internal.core.bean.MedalBean;

public class MedalAdapter extends a_2<MedalBean.ResultBean.MedalListBean, c_2> {
    public MedalAdapter() {
        super(2131493266);
    }

    @Override
    protected void l(c_2 helper, MedalBean.ResultBean.MedalListBean item) {
        // Each medal shows only its image, which Glide loads from the bean's image value.
        Glide.with(x).load(item.getImage()).into((ImageView) helper.getView(2131296814));
    }
}
