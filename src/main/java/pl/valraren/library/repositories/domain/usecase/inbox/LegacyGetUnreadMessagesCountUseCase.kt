/*
 * Rx form of the unread-count query: it subscribes on io and delivers the single count on main.
 */
package pl.valraren.library.repositories.domain.usecase.inbox

import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.InboxRepository

/**
 * Emits the number of unread inbox threads.
 */
class LegacyGetUnreadMessagesCountUseCase @Inject constructor(
    private val repository: InboxRepository,
    private val schedulers: RxSchedulers
) : LegacyUseCase<Unit, Single<Int>> {

    /**
     * The suppression silences the deprecation warning of getUnreadMessagesCountRx, which this
     * class still calls.
     */
    @Suppress("DEPRECATION")
    override fun run(input: Unit): Single<Int> = repository.getUnreadMessagesCountRx()
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.main())
}
