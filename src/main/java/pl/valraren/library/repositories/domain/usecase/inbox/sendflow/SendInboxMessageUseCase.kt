/*
 * Sends one message to the repository using only its thread id, title and body, and reduces the
 * outcome to a two-state Result delivered on the main scheduler.
 */
package pl.valraren.library.repositories.domain.usecase.inbox.sendflow

import io.reactivex.Observable
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.InboxRepository
import pl.valraren.library.repositories.domain.model.inbox.InboxMessage

/**
 *  - nie odpala QUEUE
 *  - nie rusza cache
 */
open class SendInboxMessageUseCase @Inject constructor(
    private val repository: InboxRepository,
    private val schedulers: RxSchedulers
) : LegacyUseCase<InboxMessage, Observable<SendInboxMessageUseCase.Result>> {

    override fun run(input: InboxMessage): Observable<Result> {
        return repository.sendMessage(
            input.threadId,
            input.title,
            input.body
        ).map { Result.MessageSent as Result }
            .onErrorReturn { Result.MessageNotSent }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
    }

    sealed class Result {
        object MessageSent : Result()
        object MessageNotSent : Result()
    }
}
