/*
 * Holds material application records: an object extending BaseModule keeps a list of ResultBean
 * entries. Each entry has identifiers, store, apply time and type, a status, a list of
 * MatrlAndTypesBean items and a list of NodesBean steps. ResultBean and NodesBean implement
 * Serializable, so an entry together with its nodes can go through Java serialization. Accessors
 * store and return references only.
 */
package com.prilarex.plus.internal.core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 物料申请列表
 */
public class MaterialApplyBean extends BaseModule {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Serializing an entry also serializes its applyItemVos and nodes lists, which works only if
     * each list object and every element in them is serializable at runtime.
     */
    public static class ResultBean implements Serializable {

        /**
         * id and applyId are two separate text identifiers; this class sets neither from the
         * other.
         */
        private String id;
        private String applyId;
        private String title;
        private String storeId;
        private String storeName;
        private String applyTime;
        /**
         * applyType and status are nullable Integers here but primitive ints in
         * MaterialDetailBean.ResultBean, so copying them from this class into that one needs a
         * null check before unboxing.
         */
        private Integer applyType;
        private Integer status;
        /**
         * MatrlAndTypesBean is named without an import, so it resolves to a type in this package;
         * MaterialDetailBean uses the same type.
         */
        private List<MatrlAndTypesBean> applyItemVos;
        private List<NodesBean> nodes;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public Integer getApplyType() {
            return applyType;
        }

        public void setApplyType(Integer applyType) {
            this.applyType = applyType;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public List<MatrlAndTypesBean> getApplyItemVos() {
            return applyItemVos;
        }

        public void setApplyItemVos(List<MatrlAndTypesBean> applyItemVos) {
            this.applyItemVos = applyItemVos;
        }

        public List<NodesBean> getNodes() {
            return nodes;
        }

        public void setNodes(List<NodesBean> nodes) {
            this.nodes = nodes;
        }

        public static class NodesBean implements Serializable {

            private String name;
            private String content;
            private String remark;
            /**
             * status and current are primitives, so an unset node reads as status 0 and current
             * false; each node's current flag is stored independently of the other nodes in the
             * list.
             */
            private int status;
            private boolean current;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public boolean isCurrent() {
                return current;
            }

            public void setCurrent(boolean current) {
                this.current = current;
            }
        }
    }
}
