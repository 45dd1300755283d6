package pl.valraren.app.ui.office

import io.reactivex.Completable
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.library.repositories.OfficeRepository
import pl.valraren.library.repositories.domain.model.Office

/**
 * Makes [Office] the user's favourite office, or, when it is the favourite already, leaves the user
 * with none.
 */
class ToggleFavouriteOfficeUseCase @Inject constructor(
    private val rxSchedulers: RxSchedulers,
    private val officeRepository: OfficeRepository
) {

    fun toggle(office: Office): Completable =
        (if (office.isFavourite) officeRepository.removeFavourite() else officeRepository.setFavourite(office.code.orEmpty()))
            .observeOn(rxSchedulers.main())
            .subscribeOn(rxSchedulers.io())
}
