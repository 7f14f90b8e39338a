/*
 * Wraps a single result object that nests three levels deep. The result holds titles, a rule text,
 * a craftsman id and a remark, plus a list of groups, and each group holds a list of named entries
 * with a count, tips and a status. Reading an entry therefore goes getResult(), then
 * getServiceFireListVo(), then each group's getSfvOneList(). Any of these levels is null when
 * never set, so traversal has to check each one before iterating.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class ServiceMapInfoBean extends BaseModule {

    /**
     * A single object rather than a list; null until setResult is called.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String craftsmanId;
        /**
         * A boxed Integer, so it can be null and must be checked before unboxing.
         */
        private Integer remark;
        private String ruleDescribe;
        private String smallTitle;
        private String title;
        /**
         * Holds the stored reference as is; getServiceFireListVo returns that same list.
         */
        private List<ServiceFireListVoBean> serviceFireListVo;

        public String getCraftsmanId() {
            return craftsmanId;
        }

        public Integer getRemark() {
            return remark;
        }

        public String getRuleDescribe() {
            return ruleDescribe;
        }

        public List<ServiceFireListVoBean> getServiceFireListVo() {
            return serviceFireListVo;
        }

        public String getSmallTitle() {
            return smallTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setCraftsmanId(String craftsmanId) {
            this.craftsmanId = craftsmanId;
        }

        public void setRemark(Integer remark) {
            this.remark = remark;
        }

        public void setRuleDescribe(String ruleDescribe) {
            this.ruleDescribe = ruleDescribe;
        }

        public void setServiceFireListVo(List<ServiceFireListVoBean> serviceFireListVo) {
            this.serviceFireListVo = serviceFireListVo;
        }

        public void setSmallTitle(String smallTitle) {
            this.smallTitle = smallTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class ServiceFireListVoBean {
            private List<SfvOneListBean> sfvOneList;

            public List<SfvOneListBean> getSfvOneList() {
                return sfvOneList;
            }

            public void setSfvOneList(List<SfvOneListBean> sfvOneList) {
                this.sfvOneList = sfvOneList;
            }

            public static class SfvOneListBean {
                private String name;
                /**
                 * count and status are primitive ints, so an entry whose values were never set
                 * reads 0 for both and cannot be told apart from one explicitly set to 0.
                 */
                private int count;
                private String tips;
                private int status;

                public int getCount() {
                    return count;
                }

                public String getName() {
                    return name;
                }

                public int getStatus() {
                    return status;
                }

                public String getTips() {
                    return tips;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setTips(String tips) {
                    this.tips = tips;
                }
            }
        }
    }
}
