package com.zalnodex.activity;

import com.zalnodex.activity.base.BaseFragmentActivity;

public class ConfigPreferenceActivity extends BaseFragmentActivity {
}
