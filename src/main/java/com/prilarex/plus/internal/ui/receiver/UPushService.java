/*
 * An empty subclass of JPush's JCommonService, inheriting all its behavior.
 */
package com.prilarex.plus.internal.ui.receiver;

import cn.jpush.android.service.JCommonService;

public class UPushService extends JCommonService {
}
