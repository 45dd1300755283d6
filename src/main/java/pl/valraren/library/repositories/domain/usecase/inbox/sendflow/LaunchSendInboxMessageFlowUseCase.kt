/*
 * Sends an inbox message while keeping the cached thread up to date, by running two other use
 * cases and folding their outputs into one stream. Each source result is mapped onto this class's
 * own Result type, so callers see only CacheLoaded, AllLoaded and Error. Both streams are merged,
 * so their items can interleave.
 */
package pl.valraren.library.repositories.domain.usecase.inbox.sendflow

import io.reactivex.Observable
import javax.inject.Inject
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.domain.model.inbox.InboxMessage
import pl.valraren.library.repositories.domain.model.inbox.InboxThreadMessages

class LaunchSendInboxMessageFlowUseCase @Inject constructor(
    private val updateCacheWithSendingStatusUseCase: UpdateCacheWithSendingStatusUseCase,
    private val sendMessageWithCacheUpdateUseCase: SendMessageWithCacheUpdateUseCase
) : LegacyUseCase<InboxMessage, Observable<LaunchSendInboxMessageFlowUseCase.Result>> {

    override fun run(input: InboxMessage): Observable<Result> {
        // The cache-status step has no AllLoaded case, so a success here always becomes
        // CacheLoaded.
        val cacheFlow: Observable<Result> = updateCacheWithSendingStatusUseCase.run(input)
            .map { result ->
                when (result) {
                    is UpdateCacheWithSendingStatusUseCase.Result.Error -> Result.Error(result.throwable)
                    is UpdateCacheWithSendingStatusUseCase.Result.Success -> Result.CacheLoaded(result.updatedCachedMessages)
                }
            }

        val sendMessageFlow: Observable<Result> = sendMessageWithCacheUpdateUseCase.run(input)
            .map { result ->
                when (result) {
                    is SendMessageWithCacheUpdateUseCase.Result.Error -> Result.Error(result.throwable)
                    is SendMessageWithCacheUpdateUseCase.Result.CacheLoaded -> Result.CacheLoaded(result.updatedCachedMessages)
                    is SendMessageWithCacheUpdateUseCase.Result.AllLoaded -> Result.AllLoaded(result.updatedThreadMessages)
                }
            }

        // mergeArray subscribes to both sources at once. A mapped Result.Error is an ordinary item
        // and does not stop the other source, but an onError from either source ends the merged
        // stream.
        return Observable.mergeArray(cacheFlow, sendMessageFlow)
    }

    sealed class Result {
        data class CacheLoaded(val messages: List<InboxMessage>) : Result()
        data class AllLoaded(val threadMessages: InboxThreadMessages) : Result()
        data class Error(val throwable: Throwable) : Result()
    }
}
