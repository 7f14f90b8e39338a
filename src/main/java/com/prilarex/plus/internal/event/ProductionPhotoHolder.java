/*
 * Event that pairs a selected photo position with either an arbitrary object or a new production
 * JSON, depending on which constructor is used. The field the chosen constructor does not set
 * stays null.
 */
package com.prilarex.plus.internal.event;

import com.alibaba.fastjson.JSONObject;

public class ProductionPhotoHolder {
    private Object object;
    private JSONObject newProductionJSON;
    private int photoPosition;//当前选择作品图片的位置

    public ProductionPhotoHolder(Object object, int photoPosition) {
        this.object = object;
        this.photoPosition = photoPosition;
    }

    public JSONObject getNewProductionJSON() {
        return newProductionJSON;
    }

    public Object getObject1() {
        return object;
    }

    public int getPhotoPosition() {
        return photoPosition;
    }
    /**
     * photoPosition is set by both constructors. getObject1 stays null when this one is used.
     */
    public ProductionPhotoHolder(JSONObject newProductionJSON, int photoPosition) {
        this.newProductionJSON = newProductionJSON;
        this.photoPosition = photoPosition;
    }
}
