/*
 * Holds a single result with a draft-submission switch and two lists of material types. Each
 * MatrlTypesBean element records an id, a name, a selection count and a selected flag. The classes
 * only store and return values, and both lists are null until their setters run.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 计客单 材料用品类型（开关）
 */
public class CountingMaterialBean extends BaseModule {


    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * This is a primitive, so it reads false whenever it was never set.
         */
        private boolean draft; // 是否可以草稿提交
        private List<MatrlTypesBean> matrlTypes;
        /**
         * Like matrlTypes, this list is null until setMatrlAndTypes runs.
         */
        private List<MatrlAndTypesBean> matrlAndTypes;

        public List<MatrlAndTypesBean> getMatrlAndTypes() {
            return matrlAndTypes;
        }

        public List<MatrlTypesBean> getMatrlTypes() {
            return matrlTypes;
        }

        public boolean isDraft() {
            return draft;
        }

        public void setDraft(boolean draft) {
            this.draft = draft;
        }

        public void setMatrlAndTypes(List<MatrlAndTypesBean> matrlAndTypes) {
            this.matrlAndTypes = matrlAndTypes;
        }

        public void setMatrlTypes(List<MatrlTypesBean> matrlTypes) {
            this.matrlTypes = matrlTypes;
        }

        public static class MatrlTypesBean {

            private String id;
            private String name;
            /**
             * This is an int and defaults to 0. It is set independently of selected, so a type can
             * be selected with a count of 0, or carry a nonzero count while unselected.
             */
            private int selectNum;
            private boolean selected;// 是否选中用于计算上传材料用品总量

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getSelectNum() {
                return selectNum;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSelectNum(int selectNum) {
                this.selectNum = selectNum;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
