/*
 * Callback that sets the left and right header counts from a page number.
 */
package com.prilarex.plus.internal.callback;

/**
 * @desc   头部显示个数
 */
public interface TitleCountListener {
    void setTitleCount(int pages);
    void setTitleCountRight(int pages);
}
