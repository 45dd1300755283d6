/*
 * Looks up one message in a thread's cached messages and emits it wrapped in a Result each time
 * the repository emits. A message that is not found becomes Result.Error with MissingMessageError,
 * and a stream error also becomes Result.Error, so subscribers never receive onError. The work
 * subscribes on the io scheduler and results are delivered on main.
 */
package pl.valraren.library.repositories.domain.usecase.inbox.cache

import io.reactivex.Observable
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.InboxRepository
import pl.valraren.library.repositories.domain.error.MissingMessageError
import pl.valraren.library.repositories.domain.model.inbox.InboxMessage
import javax.inject.Inject

class GetSavedInboxMessageUseCase @Inject constructor(
    private val repository: InboxRepository,
    private val schedulers: RxSchedulers
) : LegacyUseCase<GetSavedInboxMessageUseCase.Input, Observable<GetSavedInboxMessageUseCase.Result>> {

    override fun run(input: Input): Observable<Result> {
        return repository.getCachedInboxMessages(input.threadId)
            .map { messages ->
                messages.lastOrNull { it.messageId == input.messageId }
                    ?.let { GetSavedInboxMessageUseCase.Result.Success(it) }
                    ?: GetSavedInboxMessageUseCase.Result.Error(MissingMessageError(input.messageId))
            }
            .onErrorReturn { GetSavedInboxMessageUseCase.Result.Error(it) }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
    }

    data class Input(
        val threadId: String,
        val messageId: String
    )

    sealed class Result {
        data class Success(
            val message: InboxMessage
        ) : Result()

        data class Error(
            val throwable: Throwable
        ) : Result()
    }
}
