/*
 * Shows or hides a content-block cover inside a caller-supplied container according to the current
 * ViewLevel. onViewLevelChanged chooses a hard, meter or trial cover, or hides the container. Each
 * show path inflates a new ViewHolder, sets its title, message and button visibility, then
 * replaces the container's children with it. Button taps go to the optional Listener, and whether
 * a subscribe button is offered depends on StartUpV3Repository.isIapEnable().
 */
package com.zalnodex.sunflower.feature.paywall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.zalnodex.R
import com.zalnodex.manager.StartUpV3Repository
import com.zalnodex.manager.contentblock.ContentBlockManager.ViewLevel
import com.zalnodex.manager.contentblock.MeterType
import com.zalnodex.manager.contentblock.MeterWallManager
import com.zalnodex.sunflower.common.extension.toHtml

/**
 * The listener is handed to every ViewHolder this class creates.
 */
class PayWall(private val listener: Listener? = null) {
    interface Listener {
        fun onClickedLogin()
        fun onClickedSubscribe()
    }

    /**
     * Inflated with no parent, so layout_* attributes on the layout's root are ignored. A new
     * holder is built on every show call, so views are never reused.
     */
    private class ViewHolder(context: Context, listener: Listener? = null) {
        private val itemView = LayoutInflater.from(context).inflate(R.layout.view_content_block_cover, null, false)
        val title: TextView = itemView.findViewById(R.id.cover_title_tv)
        val content: TextView = itemView.findViewById(R.id.cover_content_tv)
        val loginButton: View = itemView.findViewById(R.id.cover_login_btn)
        val subscribeButton: View = itemView.findViewById(R.id.subscribe_btn)
        fun getItemView() = itemView

        init {
            // Click listeners are set even without a listener so the buttons stay clickable
            loginButton.setOnClickListener {
                listener?.onClickedLogin()
            }
            subscribeButton.setOnClickListener {
                listener?.onClickedSubscribe()
            }
        }
    }

    /**
     * Removing the children as well as hiding drops the old cover, so it cannot reappear if the
     * container is later made visible again.
     */
    private fun hide(container: ViewGroup) {
        container.visibility = View.GONE
        container.removeAllViews()
    }

    /**
     * The hard block offers login only, with the title blanked and a fixed login message.
     */
    private fun showHardBlock(container: ViewGroup, viewLevel: ViewLevel?) {
        val holder = ViewHolder(container.context, listener).apply {
            title.text = ""
            content.setText(R.string.content_memeber_hard_login)
            loginButton.visibility = View.VISIBLE
            subscribeButton.visibility = View.GONE
            getItemView().visibility = View.VISIBLE
        }
        container.apply {
            visibility = View.VISIBLE
            removeAllViews()
            addView(holder.getItemView())
        }
    }

    private fun showMeterBlock(container: ViewGroup, viewLevel: ViewLevel?) {
        val holder = ViewHolder(container.context, listener)
        // The safe cast means a null isShowLoginButton, or a level that is not MeterBlock, takes
        // the else branch.
        if ((viewLevel as? ViewLevel.MeterBlock)?.isShowLoginButton == true) {
            holder.title.setText(R.string.title_memeber_login)
            // The string is formatted with the general meter limit (for example, a limit of 5 is
            // inserted into the text) and the result is parsed as HTML.
            holder.content.text =
                container.context.getString(R.string.content_memeber_login, MeterWallManager.getMaxMeterCount(MeterType.General)).toHtml()
            holder.loginButton.visibility = View.VISIBLE
            holder.subscribeButton.visibility = View.GONE
        } else {
            // Without in-app purchase enabled there is no subscribe option, so the trial message
            // is shown with no buttons.
            if (StartUpV3Repository.isIapEnable()) {
                holder.title.setText(R.string.subscribe_content_block_title)
                holder.content.setText(R.string.subscribe_content_block_message)
                // INVISIBLE, unlike GONE, keeps the login button's space so the layout around it
                // does not shift.
                holder.loginButton.visibility = View.INVISIBLE
                holder.subscribeButton.visibility = View.VISIBLE
            } else {
                holder.title.setText(R.string.trial_title_login)
                holder.content.setText(R.string.trial_content_login)
                holder.loginButton.visibility = View.GONE
                holder.subscribeButton.visibility = View.GONE
            }
        }
        holder.getItemView().visibility = View.VISIBLE
        container.apply {
            visibility = View.VISIBLE
            removeAllViews()
            addView(holder.getItemView())
        }
    }

    /**
     * This makes the same choice as the meter block's non-login branch, except that the login
     * button is GONE rather than INVISIBLE when subscribe is shown.
     */
    private fun showTrialBlock(container: ViewGroup, viewLevel: ViewLevel?) {
        val holder = ViewHolder(container.context, listener).apply {
            if (StartUpV3Repository.isIapEnable()) {
                title.setText(R.string.subscribe_content_block_title)
                content.setText(R.string.subscribe_content_block_message)
                loginButton.visibility = View.GONE
                subscribeButton.visibility = View.VISIBLE
            } else {
                title.setText(R.string.trial_title_login)
                content.setText(R.string.trial_content_login)
                loginButton.visibility = View.GONE
                subscribeButton.visibility = View.GONE
            }
            getItemView().visibility = View.VISIBLE
        }
        container.apply {
            visibility = View.VISIBLE
            removeAllViews()
            addView(holder.getItemView())
        }
    }

    /**
     * Call this on each ViewLevel change. Anything that is not a hard, meter or trial block,
     * including null, hides the cover.
     */
    fun onViewLevelChanged(container: ViewGroup, viewLevel: ViewLevel?) {
        when(viewLevel) {
            is ViewLevel.HardBlock -> showHardBlock(container, viewLevel)
            is ViewLevel.MeterBlock -> showMeterBlock(container, viewLevel)
            is ViewLevel.TrialBlock -> showTrialBlock(container, viewLevel)
            is ViewLevel.SubscriptionOff,
            is ViewLevel.Free,
            is ViewLevel.UserEntitled,
            is ViewLevel.ViewedMeterContent,
            is ViewLevel.ConsumeMeter,
            is ViewLevel.EntitlementStatusChanged -> hide(container)
            else -> hide(container)
        }
    }
}
