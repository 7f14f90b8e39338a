/*
 * Carries a queue list result: two counts and a list of QueuedBookModule entries, gathered under
 * one ResultBean.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class USalonLittleListBean extends BaseModule {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Primitive ints default to 0 and are stored as given. Nothing keeps them in step with the
         * size of qmVoList, so allCount is not derived from the list.
         */
        private int allCount;
        private int waitCount;
        private List<QueuedBookModule> qmVoList;

        public int getAllCount() {
            return allCount;
        }

        public List<QueuedBookModule> getQmVoList() {
            return qmVoList;
        }

        public int getWaitCount() {
            return waitCount;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }

        public void setQmVoList(List<QueuedBookModule> qmVoList) {
            this.qmVoList = qmVoList;
        }

        public void setWaitCount(int waitCount) {
            this.waitCount = waitCount;
        }

    }
}
