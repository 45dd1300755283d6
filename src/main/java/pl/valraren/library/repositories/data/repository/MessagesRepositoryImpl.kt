/*
 * Implements MessagesRepository by returning the RxJava Single and Completable objects from the
 * remote data source unchanged. There is no caching, so each call asks the data source again.
 * Reading a message list does not mark any message as read; that needs setUserMessageAsRead.
 */
package pl.valraren.library.repositories.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.library.repositories.MessagesRepository
import pl.valraren.library.repositories.data.datasource.messages.MessagesRemoteDataSource
import pl.valraren.library.repositories.domain.model.messages.UserMessages

internal class MessagesRepositoryImpl @Inject constructor(
    private val messagesRemoteDataSource: MessagesRemoteDataSource
) : MessagesRepository {
    override fun getUnreadMessagesCount(): Single<Int> {
        return messagesRemoteDataSource.getUnreadMessagesCount()
    }

    /**
     * The page number is passed through without checks, so the data source sets how pages are
     * numbered.
     */
    override fun getUserMessages(page: Int): Single<UserMessages> {
        return messagesRemoteDataSource.getUserMessages(page)
    }

    override fun setUserMessageAsRead(id: String): Completable {
        return messagesRemoteDataSource.setUserMessageAsRead(id)
    }
}
