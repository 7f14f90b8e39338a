/*
 * Holds a page title and up to three Fragment instances, each with a list title, as plain fields
 * that are set and read through matching accessors. Nothing ties the fields together: a caller
 * fills only the slots it needs, and any fragment or title left unset reads back as null, so a
 * consumer must check each slot before using it.
 */
package com.prilarex.plus.internal.core.bean;

import androidx.fragment.app.Fragment;

/**
 * CommonTabListActivity 页面配置: 标题及各个 tab 的 fragment
 */
public class ParamModule {

    private String pageTitle;
    private Fragment fragment;
    private Fragment secondFragment;
    private Fragment threeFragment;
    /**
     * No code here links list1Title to fragment, or the other two titles to secondFragment and
     * threeFragment; keeping that pairing is up to whoever fills this object.
     */
    private String list1Title;
    private String list2Title;
    private String list3Title;

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getSecondFragment() {
        return secondFragment;
    }

    public void setSecondFragment(Fragment secondFragment) {
        this.secondFragment = secondFragment;
    }

    public Fragment getThreeFragment() {
        return threeFragment;
    }

    public void setThreeFragment(Fragment threeFragment) {
        this.threeFragment = threeFragment;
    }

    public String getList1Title() {
        return list1Title;
    }

    public void setList1Title(String list1Title) {
        this.list1Title = list1Title;
    }

    public String getList2Title() {
        return list2Title;
    }

    public void setList2Title(String list2Title) {
        this.list2Title = list2Title;
    }

    public String getList3Title() {
        return list3Title;
    }

    public void setList3Title(String list3Title) {
        this.list3Title = list3Title;
    }
}
