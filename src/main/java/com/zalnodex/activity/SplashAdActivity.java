package com.zalnodex.activity;

import com.zalnodex.activity.base.BaseFragmentActivity;

public class SplashAdActivity extends BaseFragmentActivity {
}
