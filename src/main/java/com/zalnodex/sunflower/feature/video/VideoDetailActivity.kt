/*
 * Shows the video detail screen, calling LanguageManager.updateCurrentLocale on this activity
 * before setContentView so the layout is inflated only after that update.
 */
package com.zalnodex.sunflower.feature.video

import android.os.Bundle

import com.zalnodex.R
import com.zalnodex.manager.LanguageManager
import com.zalnodex.sunflower.feature.BaseActivity

class VideoDetailActivity :
    BaseActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LanguageManager.updateCurrentLocale(this)
        setContentView(R.layout.sunflower_activity_video_detail)
    }
}
