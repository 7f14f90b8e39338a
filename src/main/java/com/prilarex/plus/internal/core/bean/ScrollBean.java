/*
 * Builds section-list entries: a header from a flag and title, or an item wrapping one
 * MatrlAndTypesBean.
 */
package com.prilarex.plus.internal.core.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 物料分组列表项
 */
public class ScrollBean extends SectionEntity<MatrlAndTypesBean> {

    public ScrollBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ScrollBean(MatrlAndTypesBean t) {
        super(t);
    }
}
