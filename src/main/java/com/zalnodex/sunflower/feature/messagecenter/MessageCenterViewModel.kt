/*
 * Turns message-center messages into list rows and logs, once per view model, that the message
 * center was opened. load logs the open event first, then runs GetMcMessages; its success callback
 * posts the converted rows to listItems. The logging flag lives as long as the view model, so
 * repeated load calls fetch again but do not log again.
 */
package com.zalnodex.sunflower.feature.messagecenter

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.interactor.EitherObserver
import com.zalnodex.sunflower.common.interactor.UseCase
import com.zalnodex.sunflower.feature.logging.EventName
import com.zalnodex.sunflower.feature.logging.GTMLogger
import com.zalnodex.sunflower.feature.logging.Parameter
import javax.inject.Inject

class MessageCenterViewModel @Inject constructor(
    private val getMcMessages: GetMcMessages,
    private val gtmLogger: GTMLogger
) : ViewModel() {
    /**
     * Each row is a map keyed by the strings that McMessageViewHolder.setData reads, with
     * VIEWHOLDER_DATA holding the McMessage itself.
     */
    val listItems = MutableLiveData<List<Map<String, @JvmSuppressWildcards Any>>>()

    private fun handleGetMcMessages(messages: List<McMessage>) {
        listItems.postValue(messages.mapIndexed { index, message ->
            mutableMapOf<String, Any>().apply {
                // Both positions are the list index and every row uses view type 0, so three
                // messages give positions 0, 1 and 2 for both keys.
                this["ADAPTER_POSITION"] = index
                this["REPOSITORY_POSITION"] = index
                this["VIEWHOLDER_TYPE"] = 0
                this["VIEWHOLDER_DATA"] = message
            }
        })
    }

    private fun handleFailure(failure: Failure) {
    }

    private var isSentLogOpenMessageCenter = false

    private fun tryLogOpenMessageCenter(argument: Bundle?) {
        if (!isSentLogOpenMessageCenter) {
            isSentLogOpenMessageCenter = true

            // A null bundle yields false, and a bundle without the key yields the default true.
            val isShowManually =
                argument?.getBoolean("is_show_manually", true) ?: false
            gtmLogger.sendEvent(
                EventName.OpenMessageCenter,
                mutableListOf(Parameter.OpenMessageCenterParameter(isShowManually))
            )
        }
    }

    fun load(argument: Bundle?) {
        tryLogOpenMessageCenter(argument)

        getMcMessages.execute(UseCase.None(), EitherObserver(::handleFailure, ::handleGetMcMessages))
    }
}
