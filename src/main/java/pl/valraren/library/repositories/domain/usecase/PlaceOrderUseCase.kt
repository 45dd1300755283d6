/*
 * Sends a PlaceOrder request to the checkout repository and emits the resulting Order through a
 * Single. Subscription runs on the io scheduler and results arrive on the main one.
 */
package pl.valraren.library.repositories.domain.usecase

import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.domain.model.payment.Order
import pl.valraren.library.repositories.domain.model.payment.PlaceOrder

@Deprecated("This class will be removed after migration to new checkout flow is finished.")
class PlaceOrderUseCase @Inject constructor(
    private val repository: CheckoutRepository,
    private val schedulers: RxSchedulers
) : LegacyUseCase<PlaceOrder, Single<Order>> {

    override fun run(input: PlaceOrder): Single<Order> {
        // Errors from placeOrder are not caught or mapped here. They reach the subscriber through
        // observeOn on schedulers.main(), just as a successful Order does.
        return repository.placeOrder(input)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
    }
}
