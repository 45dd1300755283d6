/*
 * Wraps a remote messages API in RxJava streams. Message pages are fetched and converted from
 * resource models into domain UserMessages and Message objects. The unread count and the
 * mark-as-read call are passed through unchanged.
 */
package pl.valraren.library.repositories.data.datasource.messages

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.library.repositories.data.api.MyTuiMessagesApi
import pl.valraren.library.repositories.data.mapper.toDomain
import pl.valraren.library.repositories.data.model.CustomerMessagesResource
import pl.valraren.library.repositories.data.model.MessageResource
import pl.valraren.library.repositories.domain.model.messages.Message
import pl.valraren.library.repositories.domain.model.messages.UserMessages

@Singleton
internal class MessagesRemoteDataSource @Inject constructor(
    private val api: MyTuiMessagesApi
) {

    /**
     * The page number goes to the API unchanged, and the domain mapping runs only when the request
     * succeeds.
     */
    fun getUserMessages(page: Int): Single<UserMessages> {
        return api.getCustomerMessages(page = page).map { it.toDomain() }
    }

    fun getUnreadMessagesCount(): Single<Int> {
        return api.getUnreadMessagesCount()
    }

    fun setUserMessageAsRead(id: String): Completable {
        return api.markMessageAsRead(id)
    }

    /**
     * A null message list becomes an empty list, so callers never receive null messages. Paging
     * fields are copied as they are.
     */
    private fun CustomerMessagesResource.toDomain() = UserMessages(
        messages?.map { it.toDomain() }.orEmpty(),
        page,
        pageSize,
        totalResults,
        numberOfPages,
        noMessagesText
    )

    private fun MessageResource.toDomain() = Message(
        content,
        links?.map { it.toDomain() }.orEmpty(),
        messageId,
        sentTime,
        when (status) {
            // The status when has no else branch, so adding a value to MessageResource.Status
            // stops this from compiling until that value is mapped.
            MessageResource.Status.READ -> Message.Status.READ
            MessageResource.Status.UNREAD -> Message.Status.UNREAD
        },
        title,
        type,
        url
    )
}
