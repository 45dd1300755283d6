/*
 * Emits a thread's cached message list as Result.CachedLoaded each time the repository emits, with
 * the thread id passed as the input string. An upstream error becomes one final Result.Error, so
 * subscribers never receive onError. The work subscribes on io and results are observed on main.
 */
package pl.valraren.library.repositories.domain.usecase.inbox.cache

import io.reactivex.Observable
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.InboxRepository
import pl.valraren.library.repositories.domain.model.inbox.InboxMessage
import javax.inject.Inject

open class GetSavedInboxMessagesUseCase @Inject constructor(
    private val repository: InboxRepository,
    private val schedulers: RxSchedulers
) : LegacyUseCase<String, Observable<GetSavedInboxMessagesUseCase.Result>> {

    override fun run(input: String): Observable<Result> {
        return repository.getCachedInboxMessages(input)
            .map<Result> { Result.CachedLoaded(it) }
            .onErrorReturn { Result.Error(it) }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
    }

    sealed class Result {

        data class CachedLoaded(
            val messages: List<InboxMessage>
        ) : Result()

        data class Error(
            val throwable: Throwable
        ) : Result()

    }
}
