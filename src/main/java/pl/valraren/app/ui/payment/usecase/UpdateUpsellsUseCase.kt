/*
 * Refreshes upsells through the repository and emits the resulting state without removing anything
 * afterwards.
 */
package pl.valraren.app.ui.payment.usecase

import io.reactivex.Single
import pl.valraren.app.components.model.upsells.UpsellsState
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.app.ui.payment.repository.CheckoutUpsellRepository
import pl.valraren.architecture.legacy.LegacyUseCase
import javax.inject.Inject

class UpdateUpsellsUseCase @Inject constructor(
    private val upsellRepository: CheckoutUpsellRepository,
    private val schedulers: RxSchedulers
) : LegacyUseCase<Unit, Single<UpsellsState>> {

    override fun run(input: Unit): Single<UpsellsState> {
        // subscribeOn puts the repository call on the io scheduler wherever run is called, and
        // observeOn delivers the state on main.
        return upsellRepository.updateUpsells()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
    }
}
