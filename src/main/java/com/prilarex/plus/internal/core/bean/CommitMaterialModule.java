/*
 * Holds a product-shipping request: the chosen materials, the recipient's name, phone and address,
 * and the store id. It is Serializable, but with a non-null matrList serialization only succeeds
 * when the list and every MatrlAndTypesBean in it are serializable too.
 */
package com.prilarex.plus.internal.core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提交产品寄送数据bean
 *
 */
public class CommitMaterialModule implements Serializable {
    /**
     * Stored as given, not copied; null until set, and a null list serializes without error.
     */
    private List<MatrlAndTypesBean> matrList;
    /**
     * A plain string; nothing here checks its format.
     */
    private String mobile;
    private String receiveAddr;
    private String recipient;
    private String storeId;

    public List<MatrlAndTypesBean> getMatrList() {
        return matrList;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReceiveAddr() {
        return receiveAddr;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setMatrList(List<MatrlAndTypesBean> matrList) {
        this.matrList = matrList;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setReceiveAddr(String receiveAddr) {
        this.receiveAddr = receiveAddr;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
