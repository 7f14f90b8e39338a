/*
 * A serializable, self-nesting label node: areaList, cityList and storeList each hold further
 * LabelsBean objects, so one type can form a tree several levels deep. Several setters write more
 * than one field: setIsSelect mirrors into isSelected, setLabelNo into id, and setTagName into
 * labelName, so the last setter called decides the shared value. The two-argument constructor sets
 * only labelName and isSelected.
 */
package com.prilarex.plus.internal.core.bean;

import java.io.Serializable;
import java.util.List;

public class LabelsBean implements Serializable {

    private List<LabelsBean> areaList;
    private List<LabelsBean> cityList;
    private String id;
    private String name;
    private String img;
    /**
     * isSelect is a primitive that defaults to false, while isSelected is a Boolean that stays
     * null until set; the two are kept in step only when setIsSelect is used.
     */
    private boolean isSelect;
    private Boolean isSelected;
    private String labelName;
    private String labelNo;
    private List<LabelsBean> storeList;
    private String tagIcon;
    private String tagName;
    /**
     * Typed as Object, so callers have to check its runtime type before casting.
     */
    private Object valueType;
    private String workEndTime;
    private String workStartTime;
    private int workType;

    public List<LabelsBean> getAreaList() {
        return areaList;
    }

    public List<LabelsBean> getCityList() {
        return cityList;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLabelNo() {
        return labelNo;
    }

    public String getName() {
        return name;
    }

    public List<LabelsBean> getStoreList() {
        return storeList;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public String getTagName() {
        return tagName;
    }

    public Object getValueType() {
        return valueType;
    }

    public String getWorkEndTime() {
        return workEndTime;
    }

    public String getWorkStartTime() {
        return workStartTime;
    }

    public int getWorkType() {
        return workType;
    }

    /**
     * Returns the Boolean as it is; after the no-argument constructor and no setter call it
     * returns null, and using that in a condition unboxes it and throws NullPointerException.
     */
    public Boolean isIsSelected() {
        return isSelected;
    }

    public void setAreaList(List<LabelsBean> areaList) {
        this.areaList = areaList;
    }

    public void setCityList(List<LabelsBean> cityList) {
        this.cityList = cityList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Writes both flags, but setIsSelected writes only isSelected: after setIsSelect(true) then
     * setIsSelected(false), getIsSelect still returns true while isIsSelected returns false.
     */
    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
        this.isSelected = isSelect;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    /**
     * Also overwrites id, so after setId("a") then setLabelNo("b") getId returns "b"; a later
     * setId call breaks the match again.
     */
    public void setLabelNo(String labelNo) {
        this.labelNo = labelNo;
        this.id = labelNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStoreList(List<LabelsBean> storeList) {
        this.storeList = storeList;
    }

    public void setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
    }

    /**
     * Goes through setLabelName, so tagName replaces any labelName set earlier, while
     * setTagName("x") followed by setLabelName("y") leaves labelName as "y".
     */
    public void setTagName(String tagName) {
        this.tagName = tagName;
        setLabelName(tagName);
    }

    public void setValueType(Object valueType) {
        this.valueType = valueType;
    }

    public void setWorkEndTime(String workEndTime) {
        this.workEndTime = workEndTime;
    }

    public void setWorkStartTime(String workStartTime) {
        this.workStartTime = workStartTime;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    /**
     * Leaves isSelect false even when isSelected is TRUE, so getIsSelect and isIsSelected can
     * disagree from the start.
     */
    public LabelsBean(String labelName, Boolean isSelected) {
        this.labelName = labelName;
        this.isSelected = isSelected;
    }

    public LabelsBean() {
    }
}
