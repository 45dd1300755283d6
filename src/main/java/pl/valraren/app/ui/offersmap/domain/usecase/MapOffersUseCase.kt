/*
 * Fetches the regions for a RegionRequest from OffersRepository and maps each one to the
 * GroupedOfferData that the map draws as a region marker. An empty region list gives an empty
 * list.
 */
package pl.valraren.app.ui.offersmap.domain.usecase

import com.syveza.tui.model.offers.MapOfferData
import com.syveza.tui.model.offers.toGroupedOffers
import com.syveza.tui.utils.applyIoToMainSchedulers
import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.library.repositories.OffersRepository
import pl.valraren.library.repositories.data.model.RegionRequest

/** The regions with offers of a map search, answered on the main thread. */
class MapOffersUseCase @Inject constructor(
    private val offersRepository: OffersRepository
) {
    fun execute(regionRequest: RegionRequest): Single<List<MapOfferData.GroupedOfferData>> =
        offersRepository.getRegionsList(regionRequest)
            .map { regions -> regions.map { it.toGroupedOffers() } }
            .applyIoToMainSchedulers()
}
