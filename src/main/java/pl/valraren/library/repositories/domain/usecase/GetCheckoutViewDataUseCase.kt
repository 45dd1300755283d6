/*
 * Deprecated legacy use case that loads checkout view data for an offer code and an optional
 * upsell code from the repository. The result is a Single that subscribes on the io scheduler and
 * delivers on the main scheduler.
 */
package pl.valraren.library.repositories.domain.usecase

import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData

@Deprecated(message = "This class will be removed after migration to new checkout flow is finished.")
class GetCheckoutViewDataUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository,
    private val schedulers: RxSchedulers
) : LegacyUseCase<GetCheckoutViewDataUseCase.Parameters, Single<CheckoutViewData>> {

    override fun run(input: Parameters): Single<CheckoutViewData> {
        // upsellCode goes to the repository as given, null included, with no default here.
        return checkoutRepository.getLegacyCheckoutViewData(input.offerCode, input.upsellCode)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
    }

    /**
     * Input bundle for run, in which offerCode is required and upsellCode may be null.
     */
    data class Parameters(
        val offerCode: String,
        val upsellCode: String?
    )
}
