/*
 * Streams the messages of one inbox thread, named by the input string, as Result values: each
 * repository emission becomes Loaded, and a failure becomes one final Error after mapError, so
 * subscribers get failures as values instead of onError.
 */
package pl.valraren.library.repositories.domain.usecase.inbox

import io.reactivex.Observable
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.InboxRepository
import pl.valraren.library.repositories.domain.error.mapError
import pl.valraren.library.repositories.domain.model.inbox.InboxThreadMessages

open class GetInboxThreadMessagesUseCase @Inject constructor(
    private val repository: InboxRepository,
    private val schedulers: RxSchedulers
) : LegacyUseCase<String, Observable<GetInboxThreadMessagesUseCase.Result>> {

    /**
     * The explicit Result type on map lets onErrorReturn emit the Error subtype into the same
     * stream; work runs on the io scheduler and results arrive on main.
     */
    override fun run(input: String): Observable<Result> = repository.getThreadMessages(input)
            .map<Result> { Result.Loaded(threadMessages = it) }
            .onErrorReturn { Result.Error(throwable = it.mapError()) }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())

    sealed class Result {
        data class Loaded(val threadMessages: InboxThreadMessages) : Result()
        data class Error(val throwable: Throwable) : Result()
    }
}
