package com.zalnodex.sunflower.feature.messagecenter

import androidx.fragment.app.FragmentActivity
import com.urbanairship.messagecenter.MessageCenter

object MessageCenterManager {
    /**
     * Identify if pop-up message center has been shown during app launching
     */
    var isShownOnLaunch: Boolean = false

    /**
     * A null tag means repeated calls can stack several sheets.
     */
    fun show(activity: FragmentActivity, isShowManually: Boolean = true) {
        MessageCenterDialogFragment(isShowManually).show(activity.supportFragmentManager, null)
    }

    fun showIfHasUnreadMessage(activity: FragmentActivity) {
        val messageCenter = MessageCenter.shared()
        val messageInboxCenter = messageCenter.inbox
        // The unread count is read right after the fetch call. If that fetch completes later, the
        // count may not include new messages yet.
        messageInboxCenter.fetchMessages()
        if (messageInboxCenter.unreadCount > 0) {
            // open MessageCenter with pop-up design
            show(activity, false)
        }
    }

}
