/*
 * Collects the parameters for a statistics query in one mutable object: paging values, a role id,
 * user and store ids, int statType, queryWay, dataType and dimension codes, a sort field and
 * direction, search and filter ids, location strings and a statDate string. Each field is set and
 * read on its own with no validation or cross-field check, so any field left unset carries 0 for
 * the ints and null for the strings.
 */
package com.prilarex.plus.internal.core.bean;

/**
 * 数据报表查询参数
 */
public class QueryDataModule {

    private int roleId;
    /**
     * No range is enforced on pageNum or pageSize, so a zero or negative page size is stored
     * exactly as given.
     */
    private int pageNum;
    private int pageSize;
    private String userId;
    private String storeId;
    private int statType;
    private int queryWay;
    /**
     * field and sort are plain strings; nothing here restricts them to known column names or sort
     * directions.
     */
    private String field;
    private String sort;
    /**
     * The search ids and the filter ids are separate pairs of fields; setting one pair leaves the
     * other untouched.
     */
    private String searchCraftsmanId;
    private String searchStoreId;
    /**
     * area and city are independent strings; nothing checks that the city lies within the area.
     */
    private String area;
    private String city;
    private String filterStoreId;
    private String filterCraftsmanId;
    private int dataType;
    private int dimension;
    /**
     * statDate is an unparsed string, so its format is whatever the caller supplies.
     */
    private String statDate;

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getStatType() {
        return statType;
    }

    public void setStatType(int statType) {
        this.statType = statType;
    }

    public int getQueryWay() {
        return queryWay;
    }

    public void setQueryWay(int queryWay) {
        this.queryWay = queryWay;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSearchCraftsmanId() {
        return searchCraftsmanId;
    }

    public void setSearchCraftsmanId(String searchCraftsmanId) {
        this.searchCraftsmanId = searchCraftsmanId;
    }

    public String getSearchStoreId() {
        return searchStoreId;
    }

    public void setSearchStoreId(String searchStoreId) {
        this.searchStoreId = searchStoreId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getFilterStoreId() {
        return filterStoreId;
    }

    public void setFilterStoreId(String filterStoreId) {
        this.filterStoreId = filterStoreId;
    }

    public String getFilterCraftsmanId() {
        return filterCraftsmanId;
    }

    public void setFilterCraftsmanId(String filterCraftsmanId) {
        this.filterCraftsmanId = filterCraftsmanId;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getDimension() {
        return dimension;
    }

    public void setDimension(int dimension) {
        this.dimension = dimension;
    }

    public String getStatDate() {
        return statDate;
    }

    public void setStatDate(String statDate) {
        this.statDate = statDate;
    }
}
