/*
 * Wraps a list of groups, each with an Integer type, its text typeValue and a list of rows holding
 * task counts, a date string and a flag for a red circle. All values are stored as given. The flag
 * is the only primitive, so it starts false while the counts start null.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class TaskManagementBean extends BaseModule{
    private List<TaskManagementDataBean> result;

    public List<TaskManagementDataBean> getResult() {
        return result;
    }

    public void setResult(List<TaskManagementDataBean> result) {
        this.result = result;
    }

    public static class TaskManagementDataBean{
        private Integer type;
        private String typeValue;
        private List<ListBean> list;
        public List<ListBean> getList() { 
            return list;
        }

        public Integer getType() { 
            return type;
        }

        public String getTypeValue() { 
            return typeValue;
        }

        public void setList(List<ListBean> list) { 
            this.list = list;
        }

        public void setType(Integer type) { 
            this.type = type;
        }

        public void setTypeValue(String typeValue) { 
            this.typeValue = typeValue;
        }

        public static class ListBean{
            private Integer dataType;
            private String dateValue;
            /**
             * The three counts are boxed and null until set, so compare or add them only after a
             * null check.
             */
            private Integer taskSum;
            private Integer noTaskCount;
            private Integer timeOutNum;
            /**
             * A primitive boolean, so it is false until setShowRedCircle is called. Its accessors
             * drop the m prefix and the Is, so an accessor-based mapper sees a property named
             * showRedCircle, while a field-based one sees mIsShowRedCircle.
             */
            private boolean mIsShowRedCircle;

            public Integer getDataType() { 
                return dataType;
            }

            public String getDateValue() { 
                return dateValue;
            }

            public Integer getNoTaskCount() {
                return noTaskCount;
            }

            public Integer getTaskSum() { 
                return taskSum;
            }

            public Integer getTimeOutNum() { 
                return timeOutNum;
            }

            public boolean isShowRedCircle() {
                return mIsShowRedCircle;
            }

            public void setDataType(Integer dataType) {
                this.dataType = dataType;
            }

            public void setDateValue(String dateValue) {
                this.dateValue = dateValue;
            }

            public void setNoTaskCount(Integer noTaskCount) {
                this.noTaskCount = noTaskCount;
            }

            public void setShowRedCircle(boolean isShowRedCircle) {
                mIsShowRedCircle = isShowRedCircle;
            }

            public void setTaskSum(Integer taskSum) {
                this.taskSum = taskSum;
            }

            public void setTimeOutNum(Integer timeOutNum) {
                this.timeOutNum = timeOutNum;
            }
        }
    }
}
