/*
 * Deprecated use case that fetches discount info for the input string from the repository and
 * returns it as a Single that runs on the io scheduler and delivers on the main scheduler.
 */
package pl.valraren.library.repositories.domain.usecase

import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.NewMyTuiRepository
import pl.valraren.library.repositories.domain.model.FacultativeTripDiscountInfo

@Deprecated(message = "This class will be removed after migration to new checkout flow is finished.")
class GetFacultativeTripDiscountInfoUseCase @Inject constructor(
    private val rxSchedulers: RxSchedulers,
    private val repository: NewMyTuiRepository
) : UseCase<String, Single<FacultativeTripDiscountInfo>> {

    /**
     * subscribeOn acts on the upstream subscription even when it comes after observeOn, so this
     * order still runs the work on io and delivers it on main.
     */
    override suspend fun invoke(input: String): Single<FacultativeTripDiscountInfo> =
        repository.getDiscountInfo(input)
            .observeOn(rxSchedulers.main())
            .subscribeOn(rxSchedulers.io())
}
