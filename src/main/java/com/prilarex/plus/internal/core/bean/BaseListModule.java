/*
 * Adds paging data to the BaseModule response fields. The page object carries page number, page
 * size and total, and each subclass declares its own result.
 */
package com.prilarex.plus.internal.core.bean;

/**
 * 分页列表返回基类: 在 BaseModule 之上带分页信息 page, result 由子类声明
 */
public class BaseListModule extends BaseModule {

    /**
     * Null until setPage is called.
     */
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class PageBean {
        /**
         * Primitive ints, so an unset value reads as 0 rather than null.
         */
        private int pageNum;
        private int pageSize;
        private int total;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
