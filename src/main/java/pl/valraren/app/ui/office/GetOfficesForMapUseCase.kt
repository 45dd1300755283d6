package pl.valraren.app.ui.office

import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.library.repositories.OfficeRepository
import pl.valraren.library.repositories.domain.model.Office

/**
 * The offices of the market for the map, the user's favourite one flagged; loaded on the io
 * scheduler and delivered on the main one.
 */
class GetOfficesForMapUseCase @Inject constructor(
    private val rxSchedulers: RxSchedulers,
    private val officeRepository: OfficeRepository
) {

    fun executePlain(input: Unit): Single<List<Office>> =
        officeRepository.getOffices()
            .observeOn(rxSchedulers.main())
            .subscribeOn(rxSchedulers.io())
}
