/*
 * Loads the legacy checkout summary from the checkout repository as a Single. It uses the same
 * io/main scheduler pairing as the other Rx use cases in this package.
 */
package pl.valraren.library.repositories.domain.usecase

import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.domain.model.payment.LegacyCheckoutSummary

@Deprecated("Use GetCheckoutSummaryUseCase instead")
class GetSummaryUseCase @Inject constructor(
    private val repository: CheckoutRepository,
    private val schedulers: RxSchedulers
) : LegacyUseCase<Unit, Single<LegacyCheckoutSummary>> {

    /**
     * The repository call is subscribed on schedulers.io() and its result is observed on
     * schedulers.main(), so subscribers do not need to switch threads themselves.
     */
    override fun run(input: Unit): Single<LegacyCheckoutSummary> =
        repository.getSummary()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
}
