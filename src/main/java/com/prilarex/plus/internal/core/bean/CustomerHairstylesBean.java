/*
 * Models one customer hairstyle photo, with an imageType that selects the view angle and flags for
 * selection and upload progress. getSortRes and getSortStr both read imageType through its getter
 * and map it to a drawable and a label. genDefaultData builds one placeholder entry for each of
 * types 0, 1 and 2, with the first one selected. A record can also hold further records of the
 * same type in customerHairstyleBriefs.
 */
package com.prilarex.plus.internal.core.bean;

import com.prilarex.plus.internal.R;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class CustomerHairstylesBean implements Serializable {
    private String id;
    private String uid;
    private String orderId;
    /**
     * Starts at 0 for every instance, including those built by either constructor, unlike the
     * other Integer fields, which start null.
     */
    private Integer serviceStatus = 0;
    private String url;
    private Integer imageType;
    private String craftsmanId;
    private String craftsmanNickname;
    private String tagNames;
    private Integer isDel;
    private Integer isTop;
    private String createTime;
    private String updateTime;
    private String currentOrderId;
    private boolean isSelected;
    private boolean isUploading;
    private List<CustomerHairstylesBean> customerHairstyleBriefs;

    // drawable resource ids by image type
    public int getSortRes() {
        // Worked mapping: type 1 gives the back example and 2 the left example. Every other value,
        // including 0 and the -1 used for a missing type, falls through to the right example.
        int type = getImageType() == null ? -1 : getImageType();
        return (type == 1) ? R.drawable.take_hair_example_back :
                ((type == 2) ? R.drawable.take_hair_example_left : R.drawable.take_hair_example_right);
    }

    public String getSortStr() {
        int type = getImageType() == null ? -1 : getImageType();
        // Uses the same type numbers as getSortRes, but a value other than 0, 1 or 2 yields an
        // empty string here, where getSortRes still returns the right-side drawable.
        return (type == 0) ? "右侧面" :
                ((type == 1) ? "背面" : ((type == 2) ? "左侧面" : ""));
    }

    /**
     * Does not read this instance's fields. The list comes from Arrays.asList, so it is fixed
     * size: set works, but add or remove throws UnsupportedOperationException.
     */
    public List<CustomerHairstylesBean> genDefaultData() {
        return Arrays.asList(
                new CustomerHairstylesBean(0, true),
                new CustomerHairstylesBean(1, false),
                new CustomerHairstylesBean(2, false)
        );
    }

    public String getCraftsmanId() {
        return craftsmanId;
    }

    public String getCraftsmanNickname() {
        return craftsmanNickname;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrentOrderId() {
        return currentOrderId;
    }

    public List<CustomerHairstylesBean> getCustomerHairstyleBriefs() {
        return customerHairstyleBriefs;
    }

    public String getId() {
        return id;
    }

    public Integer getImageType() {
        // Reading has a side effect: a null imageType is overwritten with -1 in the field, so
        // after the first call the object no longer holds null there.
        return imageType = imageType == null ? -1 : imageType;
    }

    public Integer getIsDel() {
        return isDel;
    }

    public Integer getIsTop() {
        return isTop;
    }

    public String getOrderId() {
        return orderId;
    }

    public Integer getServiceStatus() {
        return serviceStatus;
    }

    public String getTagNames() {
        return tagNames;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isUploading() {
        return isUploading;
    }

    public void setCraftsmanId(String craftsmanId) {
        this.craftsmanId = craftsmanId;
    }

    public void setCraftsmanNickname(String craftsmanNickname) {
        this.craftsmanNickname = craftsmanNickname;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentOrderId(String currentOrderId) {
        this.currentOrderId = currentOrderId;
    }

    public void setCustomerHairstyleBriefs(List<CustomerHairstylesBean> customerHairstyleBriefs) {
        this.customerHairstyleBriefs = customerHairstyleBriefs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageType(Integer imageType) {
        this.imageType = imageType;
    }

    public void setIsDel(Integer isDel) {
        this.isDel = isDel;
    }

    public void setIsTop(Integer isTop) {
        this.isTop = isTop;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setServiceStatus(Integer serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUploading(boolean uploading) {
        isUploading = uploading;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The int argument is boxed into the Integer field, and all other fields keep their defaults.
     */
    public CustomerHairstylesBean(int imageType, boolean isSelected) {
        this.imageType = imageType;
        this.isSelected = isSelected;
    }

    public CustomerHairstylesBean() {
    }
}
