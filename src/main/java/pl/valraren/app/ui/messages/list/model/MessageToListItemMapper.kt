/*
 * Turns a domain Message into a list row. It formats sentTime through the locale provider and
 * reduces status to an unread flag.
 */
package pl.valraren.app.ui.messages.list.model

import pl.valraren.app.core.LocaleProvider
import pl.valraren.library.repositories.domain.model.messages.Message
import javax.inject.Inject

/**
 * Maps domain bo's to a view model for list items
 */
class MessageToListItemMapper @Inject constructor(
    private val localeProvider: LocaleProvider
) {

    /**
     * Only Status.UNREAD gives true, and every other status counts as read.
     */
    fun map(model: Message) = MessagesListItem(
        model.messageId,
        model.title,
        model.content,
        localeProvider.formatDate(model.sentTime, "yyyy-MM-dd HH:mm:ss"),
        model.status == Message.Status.UNREAD,
        model.url
    )
}
