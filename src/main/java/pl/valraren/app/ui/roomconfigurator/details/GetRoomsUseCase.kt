package pl.valraren.app.ui.roomconfigurator.details

import com.syveza.tui.utils.applyIoToMainSchedulers
import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.library.repositories.OffersRepository
import pl.valraren.library.repositories.data.model.OfferRoomsRequest
import pl.valraren.library.repositories.domain.model.RoomItemModel

/** The rooms of a hotel offer for one room's travellers, answered on the main thread. */
class GetRoomsUseCase @Inject constructor(private val offersRepository: OffersRepository) {

    fun getRooms(request: OfferRoomsRequest): Single<List<RoomItemModel>> =
        offersRepository.getRooms(request).applyIoToMainSchedulers()
}
