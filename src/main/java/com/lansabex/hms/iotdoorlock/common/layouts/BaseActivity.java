package com.lansabex.hms.iotdoorlock.common.layouts;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the old UI's Activity screens. */
public class BaseActivity extends AppCompatActivity {
}
