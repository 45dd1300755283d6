/*
 * Refreshes upsells through the repository, then deletes the seat reservation upsell if the
 * repository reports its id and that id is selected. The state is rebuilt after the deletion. Work
 * runs on the io scheduler and results arrive on main.
 */
package pl.valraren.app.ui.payment.usecase

import io.reactivex.Single
import pl.valraren.app.components.model.upsells.UpsellsState
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.app.ui.payment.repository.CheckoutUpsellRepository
import pl.valraren.architecture.legacy.LegacyUseCase
import javax.inject.Inject

/**
 * Usecase for updating upsells and removing seat reservation from selected upsells if it exists
 */
class UpdateUpsellStatusAndRemoveSeatReservationUseCase @Inject constructor(
    private val upsellRepository: CheckoutUpsellRepository,
    private val schedulers: RxSchedulers
) : LegacyUseCase<Unit, Single<UpsellsState>> {

    override fun run(input: Unit): Single<UpsellsState> {
        return upsellRepository.updateUpsells()
            .flatMap(::removeSeatReservationIfExists)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
    }

    /**
     * Both a missing reservation id and an id that is not selected (null from removeUpsellById)
     * fall back to the refreshed state unchanged.
     */
    private fun removeSeatReservationIfExists(upsellState: UpsellsState): Single<UpsellsState> =
        upsellRepository.getSeatReservationUpsellId()?.let { reservationUpsellId ->
            removeUpsellById(upsellState, reservationUpsellId)
        } ?: Single.just(upsellState)

    private fun removeUpsellById(
        upsellState: UpsellsState,
        reservationUpsellId: String
    ): Single<UpsellsState>? {
        // Selected entries are matched to the id by string equality; null means nothing to delete.
        return upsellState.selectedUpsells.find { upsell -> upsell == reservationUpsellId }
            ?.let { upsell ->
                upsellRepository
                    .deleteUpsell(upsell)
                    .map {
                        // The deletion result is ignored, and the repository rebuilds the state
                        // once the deletion succeeds.
                        upsellRepository.newUpsellsState()
                    }
            }
    }
}
