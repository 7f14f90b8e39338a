/*
 * Names and ids of a potion and its model. The constructor sets them once, taking them in the
 * order id, name, model id, model name, and no setters exist.
 */
package com.prilarex.plus.internal.event;

/**
 * Function:药水信息
 */

public class PotionInfo {

    private String potionId;
    private String potionName;
    private String potionModelId;
    private String potionModelName;

    public PotionInfo(String _potionId, String _potionName, String _potionModelId, String _potionModelName) {
        this.potionId = _potionId;
        this.potionModelId = _potionModelId;
        this.potionModelName = _potionModelName;
        this.potionName = _potionName;
    }

    public String getPotionId() {
        return potionId;
    }

    public String getPotionModelId() {
        return potionModelId;
    }

    public String getPotionModelName() {
        return potionModelName;
    }

    public String getPotionName() {
        return potionName;
    }
}
