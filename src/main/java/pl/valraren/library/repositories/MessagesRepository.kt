/*
 * Declares paged user messages, an unread count and marking one message as read by id, all as
 * RxJava types.
 */
package pl.valraren.library.repositories

import io.reactivex.Completable
import io.reactivex.Single
import pl.valraren.library.repositories.domain.model.messages.UserMessages

interface MessagesRepository {

    fun getUnreadMessagesCount(): Single<Int>

    fun getUserMessages(page: Int): Single<UserMessages>

    fun setUserMessageAsRead(id: String): Completable
}
