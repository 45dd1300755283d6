package pl.valraren.library.repositories.domain.usecase.inbox

import io.reactivex.Completable
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.InboxRepository

/**
 * Input is the thread id; every cached message of that thread is marked as not sent.
 */
class MarkCachedSendingMessagesAsNotSentUseCase @Inject constructor(
    private val repository: InboxRepository,
    private val schedulers: RxSchedulers
) : LegacyUseCase<String, Completable> {

    override fun run(input: String): Completable = repository.markCachedSendingMessagesAsNotSent(input)
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.main())
}
