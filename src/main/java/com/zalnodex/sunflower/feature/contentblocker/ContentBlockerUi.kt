/*
 * Builds a cover view for blocked content and updates it from a LiveData of view levels. Creating
 * the object registers an observer tied to lifecycleOwner, so render runs for each new level while
 * that owner is active. Levels that allow reading hide the cover. Meter, trial and hard blocks
 * show it with their own message and login button state. The view is inflated lazily on first use
 * and handed out by getView for the caller to place.
 */
package com.zalnodex.sunflower.feature.contentblocker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zalnodex.R
import com.zalnodex.manager.contentblock.ContentBlockManager
import com.zalnodex.manager.contentblock.ContentBlockManager.ViewLevel
import com.zalnodex.manager.contentblock.MeterType
import com.zalnodex.manager.contentblock.MeterWallManager
import com.zalnodex.sunflower.common.extension.toHtml

class ContentBlockerUi(private val context: Context, private val lifecycleOwner: LifecycleOwner,private val liveData:LiveData<ViewLevel>) {
    /**
     * Inflated with no parent, so the caller must add it to a layout; the gradient background is
     * applied once, here.
     */
    private val binding by lazy {
        LayoutInflater.from(context).inflate(R.layout.view_content_block_cover, null, false).apply {
            background = ContextCompat.getDrawable(context, R.drawable.bg_gradient_white_vv)
        }
    }

    init{
        // Registering in init means every instance starts observing as soon as it is built.
        liveData.observe(lifecycleOwner, Observer { render(it) })
    }

    private fun render(viewLevel: ContentBlockManager.ViewLevel?){
        if(viewLevel != null){
            val titleTV = binding.findViewById<TextView>(R.id.cover_title_tv)
            val contentTv = binding.findViewById<TextView>(R.id.cover_content_tv)
            val loginBtn = binding.findViewById<View>(R.id.cover_login_btn)
            when(viewLevel){
                is ViewLevel.Free,
                is ViewLevel.UserEntitled,
                is ViewLevel.ViewedMeterContent,
                is ViewLevel.ConsumeMeter,
                is ViewLevel.SubscriptionOff ->  binding.visibility = View.GONE
                is ViewLevel.EntitlementStatusChanged -> {
                    binding.visibility = View.GONE
                }
                is ViewLevel.MeterBlock -> {
                    // The meter message is filled with the maximum general meter count, then
                    // parsed as HTML.
                    val content = context.getString(R.string.content_memeber_login,
                            MeterWallManager.getMaxMeterCount(MeterType.General))
                    contentTv.text =content.toHtml()
                    loginBtn.visibility = View.VISIBLE
                    binding.visibility = View.VISIBLE
                }
                is ViewLevel.TrialBlock -> {
                    // Only this branch sets the title; the other branches leave whatever title the
                    // view already shows.
                    titleTV.text = context.getString(R.string.trial_title_login)
                    contentTv.text = context.getString(R.string.trial_content_login)
                    // Trial blocks hide the login button that the meter and hard blocks show.
                    loginBtn.visibility = View.GONE
                    binding.visibility = View.VISIBLE
                }
                is ViewLevel.HardBlock -> {
                    contentTv.text = context.getString(R.string.content_memeber_hard_login)
                    loginBtn.visibility = View.VISIBLE
                    binding.visibility = View.VISIBLE
                }
            }
        } else {
            // A null level hides the cover just as the reading levels do.
            binding.visibility = View.GONE
        }
    }

    fun getView() = binding
}
