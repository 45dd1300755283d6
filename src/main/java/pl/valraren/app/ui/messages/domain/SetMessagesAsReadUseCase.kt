/*
 * Marks a user message as read through the repository, doing the work on the IO scheduler and
 * delivering completion or error on the main scheduler.
 */
package pl.valraren.app.ui.messages.domain

import io.reactivex.Completable
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.MessagesRepository

class SetMessagesAsReadUseCase @Inject constructor(
    private val schedulers: RxSchedulers,
    private val messagesRepository: MessagesRepository
) : LegacyUseCase<String, Completable> {

    /**
     * The input string goes to the repository unchanged.
     */
    override fun run(input: String): Completable {
        return messagesRepository.setUserMessageAsRead(input)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
    }
}
