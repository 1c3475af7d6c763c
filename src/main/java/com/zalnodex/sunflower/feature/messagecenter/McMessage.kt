/*
 * Holds one message-center entry as an immutable value: its ID, URLs, title, read, expired and
 * deleted flags, sent and expiry times, extras and raw JSON.
 */
package com.zalnodex.sunflower.feature.messagecenter

import android.os.Bundle
import java.util.Date

/**
 * Every property has a default, so McMessage() builds an unread, unexpired entry whose sentDate
 * and sentDateMs each read the clock separately.
 */
data class McMessage(
    val messageId: String = "",
    val messageUrl: String = "",
    val messageBodyUrl: String = "",
    val messageReadUrl: String = "",
    val title: String = "",
    val isRead: Boolean = false,
    val sentDate: Date = Date(),
    val sentDateMs: Long = System.currentTimeMillis(),
    val expirationDate: Date? = null,
    val expirationDateMs: Long = 0,
    val isExpired: Boolean = false,
    val extras: Bundle = Bundle(),
    val extrasMap: Map<String, String> = mutableMapOf(),
    val rawMessageJson: String = "",
    val isDeleted: Boolean = false,
    val listIconUrl: String? = null,
    val extraCategory: String? = null,
    val extraRemarks: String? = null,
    val extraLink: String? = null,
)
