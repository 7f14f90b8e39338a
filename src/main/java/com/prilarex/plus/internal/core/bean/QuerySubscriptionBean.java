/*
 * Extends BaseModule with a List of ResultBean, each holding a name, a hint and an Integer count.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 订阅提醒次数
 */
public class QuerySubscriptionBean extends BaseModule {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String name;
        private String hint;
        /**
         * num is an Integer wrapper and can be null; unboxing it into an int, as in int n =
         * getNum(), throws NullPointerException in that case.
         */
        private Integer num;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHint() {
            return hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }
    }
}
