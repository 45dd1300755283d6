/*
 * Reads the unread message count from MessagesRepository, subscribing on io and emitting on main.
 */
package pl.valraren.library.repositories.domain.usecase.messages

import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.MessagesRepository

/**
 * Emits the number of the user's unread messages.
 */
class GetUserUnreadMessagesCountUseCase @Inject constructor(
    private val repository: MessagesRepository,
    private val scheduler: RxSchedulers
) : LegacyUseCase<Unit, Single<Int>> {

    /**
     * Unlike the inbox variants, this reads MessagesRepository; the Single emits one count or one
     * error.
     */
    override fun run(input: Unit): Single<Int> = repository.getUnreadMessagesCount()
        .subscribeOn(scheduler.io())
        .observeOn(scheduler.main())
}
