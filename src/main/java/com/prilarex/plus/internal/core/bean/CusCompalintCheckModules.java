/*
 * Holds one entry with a title code, several message texts, a hairstyle history list and a
 * selection flag, plus a nested CustomerCheckVo with a check amount, a type code, a type name and
 * an open switch. It extends no base class, unlike the other beans here. Every value is kept
 * exactly as set.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class CusCompalintCheckModules {

    // 1-普通需求 2.反馈 3.特殊要求
    private String titles;
    /**
     * contentMsg, hintMsg, leftMsg and rightMsg are independent texts, each null until set.
     */
    private String contentMsg;

    /**
     * The hairstyle history list. It is null until setHairHis runs.
     */
    private List<CustomerHairstylesBean> hairHis;

    private String hintMsg;
    private String leftMsg;
    private String rightMsg;
    /**
     * This is a boxed Boolean, so it is null until set. Writing if (getIsSelect()) throws
     * NullPointerException in that case, while Boolean.TRUE.equals(getIsSelect()) treats null as
     * false.
     */
    private Boolean isSelect;

    private CustomerCheckVo checkVo;

    public CustomerCheckVo getCheckVo() {
        return checkVo;
    }

    public String getContentMsg() {
        return contentMsg;
    }

    public List<CustomerHairstylesBean> getHairHis() {
        return hairHis;
    }

    public String getHintMsg() {
        return hintMsg;
    }

    public Boolean getIsSelect() {
        return isSelect;
    }

    public String getLeftMsg() {
        return leftMsg;
    }

    public String getRightMsg() {
        return rightMsg;
    }

    public String getTitles() {
        return titles;
    }

    public void setCheckVo(CustomerCheckVo checkVo) {
        this.checkVo = checkVo;
    }

    public void setContentMsg(String contentMsg) {
        this.contentMsg = contentMsg;
    }

    public void setHairHis(List<CustomerHairstylesBean> hairHis) {
        this.hairHis = hairHis;
    }

    public void setHintMsg(String hintMsg) {
        this.hintMsg = hintMsg;
    }

    public void setIsSelect(Boolean select) {
        isSelect = select;
    }

    public void setLeftMsg(String leftMsg) {
        this.leftMsg = leftMsg;
    }

    public void setRightMsg(String rightMsg) {
        this.rightMsg = rightMsg;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    /**
     * A nested check setting. The accessors getOpen and setOpen expose isOpen as a property named
     * "open". Like isSelect, it is a Boolean that stays null until set.
     */
    public static class CustomerCheckVo {
        /**
         * The amount is a Float and customerCheckType is an Integer. Both are null when unset, so
         * null-check them before arithmetic or comparison.
         */
        private Float customerCheckMoney;
        private Integer customerCheckType;
        private String customerCheckTypeName;
        private Boolean isOpen;

        public Float getCustomerCheckMoney() {
            return customerCheckMoney;
        }

        public Integer getCustomerCheckType() {
            return customerCheckType;
        }

        public String getCustomerCheckTypeName() {
            return customerCheckTypeName;
        }

        public Boolean getOpen() {
            return isOpen;
        }

        public void setCustomerCheckMoney(Float customerCheckMoney) {
            this.customerCheckMoney = customerCheckMoney;
        }

        public void setCustomerCheckType(Integer customerCheckType) {
            this.customerCheckType = customerCheckType;
        }

        public void setCustomerCheckTypeName(String customerCheckTypeName) {
            this.customerCheckTypeName = customerCheckTypeName;
        }

        public void setOpen(Boolean open) {
            isOpen = open;
        }
    }


}
