package com.lansabex.hms.iotdoorlock.base;

import cn.jpush.android.service.JCommonService;

/**
 * Push 서비스 클래스
 */
public class PushService extends JCommonService {
}
