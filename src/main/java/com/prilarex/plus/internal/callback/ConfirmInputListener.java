/*
 * Callback that hands back reply text together with the comment result it answers.
 */
package com.prilarex.plus.internal.callback;

import com.prilarex.plus.internal.core.bean.CommentBean;

/**
 * @desc  设置评价回复内容的监听
 */
public interface ConfirmInputListener {
    void setConforimInputCall(String reply, CommentBean.ResultBean resultBean);
}
