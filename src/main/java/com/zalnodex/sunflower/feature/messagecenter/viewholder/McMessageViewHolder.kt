/*
 * Binds one message-center row: an optional icon, an HTML title and a formatted sent time.
 * Clicking the row hands the whole row map back to the owner's callback. setData reads the
 * McMessage from the VIEWHOLDER_DATA key, and recycled clears both text views when the row is
 * reused.
 */
package com.zalnodex.sunflower.feature.messagecenter.viewholder

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnodex.R
import com.zalnodex.customview.AspectRatioImageView
import com.zalnodex.manager.ImageLoaderManager
import com.zalnodex.manager.TimerManager
import com.zalnodex.sunflower.common.extension.load
import com.zalnodex.sunflower.feature.messagecenter.McMessage

class McMessageViewHolder constructor(
    parent: ViewGroup,
    private val onClickedListItem: (item: Map<String, Any>) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.sunflower_message_center_vh_mcmessage, parent, false
    )
) {

    private val image by lazy { itemView.findViewById<AspectRatioImageView>(R.id.image) }
    private val title by lazy { itemView.findViewById<TextView>(R.id.title) }
    private val time by lazy { itemView.findViewById<TextView>(R.id.time) }

    @SuppressLint("ResourceType")
    fun recycled() {
        title.text = ""
        time.text = ""
    }

    fun setData(data: Map<String, Any>) {
        val mcMessage = data["VIEWHOLDER_DATA"] as McMessage

        // A null, empty or whitespace-only icon URL hides the image instead of showing the
        // placeholder.
        if (mcMessage.listIconUrl.isNullOrBlank()) {
            image.visibility = View.GONE
        } else {
            image.visibility = View.VISIBLE
            ImageLoaderManager.getInstance()
                .load(
                    mcMessage.listIconUrl, image,
                    R.drawable.placeholder
                )
        }
        title.text = Html.fromHtml(mcMessage.title)

        // The millisecond timestamp is turned into a string and cut to its first 10 characters, so
        // a 13-digit value such as 1234567890123 becomes 1234567890, the whole seconds. A null
        // time or a value shorter than 10 digits makes substring throw, and the catch leaves the
        // time blank.
        time.text = try {
            TimerManager.convertTimeStampForListingPage(false,
                (mcMessage.sentDateMs?.toString() ?: "").substring(0, 10)
            )
        } catch (e: Exception) {
            ""
        }

        // The listener is replaced on every bind, so the callback receives the map of the row
        // bound at the time of the click.
        itemView.setOnClickListener { onClickedListItem.invoke(data) }
    }
}
