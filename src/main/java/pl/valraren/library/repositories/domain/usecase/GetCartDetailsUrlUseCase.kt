/*
 * Deprecated legacy use case that returns the repository's cart details URL as a Single, which
 * subscribes on the io scheduler and delivers on the main scheduler.
 */
package pl.valraren.library.repositories.domain.usecase

import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.CheckoutRepository

@Deprecated(message = "This class will be removed after migration to new checkout flow is finished.")
class GetCartDetailsUrlUseCase @Inject constructor(
    private val repository: CheckoutRepository,
    private val schedulers: RxSchedulers,
) : LegacyUseCase<Unit, Single<String>> {
    /**
     * subscribeOn sets where the repository's upstream work runs, and observeOn moves delivery of
     * the URL to the main scheduler.
     */
    override fun run(input: Unit): Single<String> = repository.getCartDetailsUrl()
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.main())
}
