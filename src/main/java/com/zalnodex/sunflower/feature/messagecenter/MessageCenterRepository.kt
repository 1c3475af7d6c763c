/*
 * Supplies the message center's list by reading the shared MessageCenter inbox and converting each
 * Message to McMessage. getMcMessages wraps the list as Either.Right in a one-item Observable.
 * Observable.just takes an already computed value, so the inbox is read when getMcMessages is
 * called, not when the Observable is subscribed to.
 */
package com.zalnodex.sunflower.feature.messagecenter

import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import io.reactivex.Observable
import javax.inject.Inject

class MessageCenterRepository @Inject constructor() {

    private fun getMcMessagesFromAirship(): List<McMessage> {
        return MessageCenter.shared().inbox.run {
            fetchMessages()
            // Every message id currently in the inbox is passed to markMessagesRead before the
            // list is returned, so loading the list is what marks messages read.
            markMessagesRead(messageIds)
            messages.map { it.toMcMessage() }
        }
    }

    private fun getMcMessagesFromDummyData(): MutableList<McMessage> {
        val messages = mutableListOf<McMessage>()
        messages.add(McMessage(
                title = "這是 msg type 3 for message center",
                listIconUrl = "https://media.example/resizer/802x451/sample1.jpg",
                extraCategory = "新聞",
                extraRemarks = "通知",
                extraLink = "https://news.example/international/sample-article/"
        ))
        messages.add(McMessage(title = "訂閱失敗：我們無法成功向MASTERCARD •••• 4000 收取HK$2045.83。按此查閱訂閱常見問題，亦可聯絡顧客服務部 1234 5678。"))
        messages.add(McMessage(
                title = "最後機會｜狗狗按摩網上課程即將截止 寵物復健治療師指導按摩手法連即場問診",
                listIconUrl = "https://media.example/resizer/802x451/sample2.jpg",
        ))
        messages.add(McMessage(title = "新年優惠｜$150無限次足本睇貓咪按摩網上講座 資深動物按摩復健師授課 幫貓減壓紓痛症"))
        messages.add(McMessage(title = "新年優惠｜$150無限次足本睇貓咪按摩網上講座 資深動物按摩復健師授課 幫貓減壓紓痛症",
                listIconUrl = "https://media.example/resizer/1920x0/sample3.jpg"
        ))
        return messages
    }

    fun getMcMessages(): Observable<Either<Failure, List<McMessage>>> {
        return Observable.just(
                Either.Right(getMcMessagesFromAirship())
        )
    }
}

/**
 * Fields are passed by position, so their order must match McMessage's constructor. A null
 * expirationDateMS becomes 0. Category, remarks and link come from the extras map as strings, and
 * a missing key yields an empty string, which the dialog's isNotBlank check treats as having no
 * link.
 */
fun Message.toMcMessage(): McMessage {
    return McMessage(
            messageId,
            messageUrl,
            messageBodyUrl,
            messageReadUrl,
            title,
            isRead,
            sentDate,
            sentDateMS,
            expirationDate,
            expirationDateMS ?: 0,
            isExpired,
            extras,
            extrasMap,
            rawMessageJson.toString(),
            isDeleted, listIconUrl,
            extras["category"]?.toString() ?: "",
            extras["remarks"]?.toString() ?: "",
            extras["link"]?.toString() ?: ""
    )
}
