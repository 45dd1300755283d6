/*
 * Requests banners for the filter data and reshapes the Rx stream so that each emission is a
 * Result, running on io and delivering on main.
 */
package pl.valraren.library.repositories.domain.usecase.marketingbanner

import io.reactivex.Observable
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.MarketingBannersRepository
import pl.valraren.library.repositories.domain.model.marketingbanners.MarketingBanner
import pl.valraren.library.repositories.domain.model.marketingbanners.MarketingBannersFilterData

/**
 * Errors are delivered as a failed Result rather than ending the stream with onError.
 */
class GetMarketingBannerListUseCase @Inject constructor(
    private val repository: MarketingBannersRepository,
    private val schedulers: RxSchedulers
) : LegacyUseCase<MarketingBannersFilterData, Observable<Result<List<MarketingBanner>>>> {

    /**
     * onErrorReturn turns the first error into one failure item and then completes; for example, a
     * list then an error gives success(list), failure(error), completion.
     */
    override fun run(input: MarketingBannersFilterData): Observable<Result<List<MarketingBanner>>> =
        repository.getMarketingBanners(input)
            .map { Result.success(it) }
            .onErrorReturn { Result.failure(it) }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
}
