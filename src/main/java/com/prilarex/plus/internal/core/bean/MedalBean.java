/*
 * Holds one response whose ResultBean summarizes a craftsman's medals: counts, points, funds, a
 * rank and the medal list. Each class only holds fields: setters store values unchecked and
 * getters return them as stored, so unset fields read as null, or 0 for the one int. Counts and
 * points are kept as strings, so any arithmetic or comparison between myMedalCount and
 * totalMedalCount needs parsing by the caller.
 */
package com.prilarex.plus.internal.core.bean;

import java.io.Serializable;
import java.util.List;

public class MedalBean extends BaseModule {

    /**
     * Null until setResult is called, so check it before reaching into the counts or the medal
     * list.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Serializable, as is each MedalListBean in its list, so the result can be written with Java
     * serialization as long as the list implementation it holds is serializable too.
     */
    public static class ResultBean  implements Serializable {

        //手艺人id
        private String craftsmanId;
        private String funds;
        //我的勋章数量
        private String myMedalCount;
        //我的积分
        private String points ;
        /**
         * Kept as text exactly as received, like funds above; nothing here converts it to a
         * number.
         */
        private String  positionRank ;
        //获取全部勋章数量
        private String totalMedalCount;
        //获取勋章列表
        private List<MedalListBean> medalList;


        public String getCraftsmanId() {
            return craftsmanId;
        }

        public String getFunds() {
            return funds;
        }

        public List<MedalListBean> getMedalList() {
            return medalList;
        }

        public String getMyMedalCount() {
            return myMedalCount;
        }

        public String getPoints() {
            return points;
        }

        public String getPositionRank() {
            return positionRank;
        }

        public String getTotalMedalCount() {
            return totalMedalCount;
        }

        public void setCraftsmanId(String craftsmanId) {
            this.craftsmanId = craftsmanId;
        }

        public void setFunds(String funds) {
            this.funds = funds;
        }

        public void setMedalList(List<MedalListBean> medalList) {
            this.medalList = medalList;
        }

        public void setMyMedalCount(String myMedalCount) {
            this.myMedalCount = myMedalCount;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setPositionRank(String positionRank) {
            this.positionRank = positionRank;
        }

        public void setTotalMedalCount(String totalMedalCount) {
            this.totalMedalCount = totalMedalCount;
        }

        /**
         * One medal entry. Its fields are independent: nothing here ties isGain to createTime,
         * schedule or scheduleText, so each must be read on its own.
         */
        public static class MedalListBean implements Serializable{
            //勋章描述
            private String content;
            private String createTime;
            //勋章描述
            private String desc;
            private String image;
            /**
             * An int, so it reads 0 when never set; the class defines no named values for it, so
             * what its values mean is decided by the code that sets and reads it.
             */
            private int isGain;
            private String medalId;
            private String name;
            /**
             * Kept as a string alongside scheduleText; neither is parsed or checked here.
             */
            private String schedule;
            private String scheduleText;

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDesc() {
                return desc;
            }

            public String getImage() {
                return image;
            }

            public int getIsGain() {
                return isGain;
            }

            public String getMedalId() {
                return medalId;
            }

            public String getName() {
                return name;
            }

            public String getSchedule() {
                return schedule;
            }

            public String getScheduleText() {
                return scheduleText;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIsGain(int isGain) {
                this.isGain = isGain;
            }

            public void setMedalId(String medalId) {
                this.medalId = medalId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSchedule(String schedule) {
                this.schedule = schedule;
            }

            public void setScheduleText(String scheduleText) {
                this.scheduleText = scheduleText;
            }
        }
    }
}
