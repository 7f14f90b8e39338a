/*
 * Subclasses JPush's JCommonService unchanged, adding and overriding nothing of its own.
 */
package com.prilarex.plus.internal.ui.receiver;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
