/*
 * Holds a list result, extending BaseListModule, where each entry groups a craftsmanNickname, a
 * date string and a list of CustomerHairstylesBean. The element type is the same one
 * FileBuildDetailBean.ResultBean uses.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class HairHistoryBean extends BaseListModule{

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String craftsmanNickname;
        private List<CustomerHairstylesBean> customerHairstyles;
        /**
         * An unparsed String; nothing here sorts or groups entries by it.
         */
        private String date;


        public String getCraftsmanNickname() {
            return craftsmanNickname;
        }

        public List<CustomerHairstylesBean> getCustomerHairstyles() {
            return customerHairstyles;
        }

        public String getDate() {
            return date;
        }

        public void setCraftsmanNickname(String craftsmanNickname) {
            this.craftsmanNickname = craftsmanNickname;
        }

        public void setCustomerHairstyles(List<CustomerHairstylesBean> customerHairstyles) {
            this.customerHairstyles = customerHairstyles;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
