package com.zalnodex.activity;

import com.zalnodex.activity.base.BaseFragmentActivity;

public class DeepLinkActivity extends BaseFragmentActivity {
}
