/*
 * Describes course data in two shapes: the outer class holds a List of ResultBean for a listing,
 * while DetailsBean, a second BaseModule subclass, holds a single ResultBean for one item. Both
 * reuse the same ResultBean type, so a field added to it appears in list and detail results alike.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 学院课程: 列表 result, 详情 DetailsBean
 */
public class PrilarexCollegeBean extends BaseModule {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String id;
        private String title;
        private String courseCover;
        private String courseContent;
        /**
         * duration is a string, so no unit or numeric range is enforced here.
         */
        private String duration;
        /**
         * submitTask is a Boolean wrapper and can be null as well as true or false; assigning it
         * to a boolean or testing it directly in an if statement throws NullPointerException when
         * it is null.
         */
        private Boolean submitTask;
        private String taskLink;
        private String taskContent;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCourseCover() {
            return courseCover;
        }

        public void setCourseCover(String courseCover) {
            this.courseCover = courseCover;
        }

        public String getCourseContent() {
            return courseContent;
        }

        public void setCourseContent(String courseContent) {
            this.courseContent = courseContent;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public Boolean getSubmitTask() {
            return submitTask;
        }

        public void setSubmitTask(Boolean submitTask) {
            this.submitTask = submitTask;
        }

        public String getTaskLink() {
            return taskLink;
        }

        public void setTaskLink(String taskLink) {
            this.taskLink = taskLink;
        }

        public String getTaskContent() {
            return taskContent;
        }

        public void setTaskContent(String taskContent) {
            this.taskContent = taskContent;
        }
    }

    /**
     * DetailsBean is a static nested class, so it can be created without an outer
     * PrilarexCollegeBean instance.
     */
    public static class DetailsBean extends BaseModule {

        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }
    }
}
