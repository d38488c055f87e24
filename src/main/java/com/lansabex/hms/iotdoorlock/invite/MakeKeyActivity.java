/*
 * Declares an activity that adds no members or behaviour beyond BaseActivity.
 */
package com.lansabex.hms.iotdoorlock.invite;

import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;

public class MakeKeyActivity extends BaseActivity {
}
