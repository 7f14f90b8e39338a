/*
 * Serializable record for one material line, holding identifiers, names, units, a status,
 * quantities and a parent position. Four getters, for applyMaxValue, applyMixValue, applyNum and
 * stock, never return null. They return "0" when the field is null or empty, or when
 * Float.parseFloat rejects it, and otherwise return the stored text unchanged. The matching
 * setters store any value without checks, so a field may hold text its getter will not give back.
 * Every other getter returns its field as stored.
 */
package com.prilarex.plus.internal.core.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class MatrlAndTypesBean implements Serializable {

    private String applyItemId;
    private String applyMaxValue;
    private String applyMixValue;
    private String applyNum;
    /**
     * Boxed Integer, so it stays null when unset, while the int fields beside it default to 0;
     * unboxing it into an int without a null check throws NullPointerException.
     */
    private Integer deliverNum;
    private String deliveryTime;
    private String matrlId;
    private String matrlName;
    private int matrlStatus;
    private String number;
    private String picUrl;
    private String priUnit;
    private String purApplyId;
    private int receiveType;
    private String secUnit;
    private int shoudRecvNum;
    private String stock;
    private String typeId;
    private String typeName;
    private int unitRatio;
    private int ParentPosition;

    public String getApplyItemId() {
        return applyItemId;
    }

    /**
     * The parse only validates: its result is thrown away and the original text is returned, so
     * "12.50" comes back as "12.50", not "12.5". Float.parseFloat also accepts forms such as " 3 "
     * (it trims surrounding whitespace), "1e3", "2f" and "NaN", and these are returned with their
     * original spelling.
     */
    public String getApplyMaxValue() {
        // TextUtils.isEmpty is true for both null and "", so either one yields "0" before any
        // parsing is tried.
        if (TextUtils.isEmpty(applyMaxValue)) return String.valueOf(0);
        try {
            Float.parseFloat(applyMaxValue);
            return applyMaxValue;
        } catch (Exception e) {
            // Any exception from the parse, such as NumberFormatException for "abc", also falls
            // back to "0".
            return String.valueOf(0);
        }
    }

    /**
     * Same rule as getApplyMaxValue: null, empty or unparsable text reads as "0", and anything
     * Float.parseFloat accepts is returned as stored.
     */
    public String getApplyMixValue() {
        if (TextUtils.isEmpty(applyMixValue)) return String.valueOf(0);

        try {
            Float.parseFloat(applyMixValue);
            return applyMixValue;
        } catch (Exception e) {
            return String.valueOf(0);
        }
    }

    public String getApplyNum() {
        if (TextUtils.isEmpty(applyNum)) return String.valueOf(0);

        try {
            Float.parseFloat(applyNum);
            return applyNum;
        } catch (Exception e) {
            return String.valueOf(0);
        }
    }

    public Integer getDeliverNum() {
        return deliverNum;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getMatrlId() {
        return matrlId;
    }

    public String getMatrlName() {
        return matrlName;
    }

    public int getMatrlStatus() {
        return matrlStatus;
    }

    public String getNumber() {
        return number;
    }

    public int getParentPosition() {
        return ParentPosition;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPriUnit() {
        return priUnit;
    }

    public String getPurApplyId() {
        return purApplyId;
    }

    public int getReceiveType() {
        return receiveType;
    }

    public String getSecUnit() {
        return secUnit;
    }

    public int getShoudRecvNum() {
        return shoudRecvNum;
    }

    /**
     * Same rule again, so a stock of "" or "n/a" reads as "0" and a stock of "5.0" reads as "5.0".
     */
    public String getStock() {
        if (TextUtils.isEmpty(stock)) return String.valueOf(0);
        try {
            Float.parseFloat(stock);
            return stock;
        } catch (Exception e) {
            return String.valueOf(0);
        }
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getUnitRatio() {
        return unitRatio;
    }

    public void setApplyItemId(String applyItemId) {
        this.applyItemId = applyItemId;
    }

    public void setApplyMaxValue(String applyMaxValue) {
        this.applyMaxValue = applyMaxValue;
    }

    public void setApplyMixValue(String applyMixValue) {
        this.applyMixValue = applyMixValue;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public void setDeliverNum(Integer deliverNum) {
        this.deliverNum = deliverNum;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setMatrlId(String matrlId) {
        this.matrlId = matrlId;
    }

    public void setMatrlName(String matrlName) {
        this.matrlName = matrlName;
    }

    public void setMatrlStatus(int matrlStatus) {
        this.matrlStatus = matrlStatus;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setParentPosition(int parentPosition) {
        ParentPosition = parentPosition;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPriUnit(String priUnit) {
        this.priUnit = priUnit;
    }

    public void setPurApplyId(String purApplyId) {
        this.purApplyId = purApplyId;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    public void setSecUnit(String secUnit) {
        this.secUnit = secUnit;
    }

    public void setShoudRecvNum(int shoudRecvNum) {
        this.shoudRecvNum = shoudRecvNum;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUnitRatio(int unitRatio) {
        this.unitRatio = unitRatio;
    }
}
