/*
 * Saves one inbox message to the cache, then reads the cached messages of that message's thread
 * and emits them as a Success or Error result. The save is called from doOnNext before the read
 * starts. The read is looked up by the input's threadId.
 */
package pl.valraren.library.repositories.domain.usecase.inbox.sendflow

import io.reactivex.Observable
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.domain.model.inbox.InboxMessage
import pl.valraren.library.repositories.domain.usecase.inbox.cache.GetSavedInboxMessagesUseCase
import pl.valraren.library.repositories.domain.usecase.inbox.cache.SaveInboxMessageUseCase
import javax.inject.Inject

open class UpdateCacheWithSendingStatusUseCase @Inject constructor(
    private val getSavedInboxMessagesUseCase: GetSavedInboxMessagesUseCase,
    private val saveInboxMessageUseCase: SaveInboxMessageUseCase
) : LegacyUseCase<InboxMessage, Observable<UpdateCacheWithSendingStatusUseCase.Result>> {

    sealed class Result {
        data class Success(val updatedCachedMessages: List<InboxMessage>) : Result()
        data class Error(val throwable: Throwable) : Result()
    }

    override fun run(input: InboxMessage): Observable<Result> =
        Observable.just(input)
            .doOnNext(saveInboxMessageUseCase::run)
            .switchMap { getSavedInboxMessagesUseCase.run(input.threadId) }
            .map {
                // A read failure that the cache use case reports as an Error value is passed on as
                // Result.Error, not as a stream error.
                when (it) {
                    is GetSavedInboxMessagesUseCase.Result.CachedLoaded -> Result.Success(it.messages)
                    is GetSavedInboxMessagesUseCase.Result.Error -> Result.Error(it.throwable)
                }
            }
}
