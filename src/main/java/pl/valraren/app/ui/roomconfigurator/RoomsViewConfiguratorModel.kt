package pl.valraren.app.ui.roomconfigurator

import android.os.Parcelable
import com.syveza.tui.utils.HotelSearchState
import kotlinx.parcelize.Parcelize
import pl.valraren.app.model.room.RoomConfiguratorModel
import pl.valraren.app.model.room.RoomData
import pl.valraren.library.repositories.data.model.PriceCalendarHotelOfferResource

/**
 * The rooms to choose for an offer of the hotel price calendar: one [RoomConfiguratorModel] a
 * room of the search (its travellers), and what is known of the hotel's rooms.
 */
@Parcelize
data class RoomsViewConfiguratorModel(
    val rooms: List<RoomConfiguratorModel>,
    val roomData: List<RoomData>
) : Parcelable {

    companion object {
        fun create(offer: PriceCalendarHotelOfferResource, state: HotelSearchState, rooms: List<RoomData>): RoomsViewConfiguratorModel {
            // Without occupancies the search is one room of all its travellers.
            val occupancies = state.occupancies.map { it.adultsCount to it.childrenBirthDates.orEmpty() }
                .ifEmpty { listOf(state.adultsCount to state.childrenBirthDatesAsStrings) }
            return RoomsViewConfiguratorModel(
                occupancies.mapIndexed { index, (adults, children) ->
                    RoomConfiguratorModel(
                        offerCode = offer.offerCode,
                        airportCode = offer.departureAirportCode ?: state.departureCodes.firstOrNull().orEmpty(),
                        duration = offer.duration,
                        hotelCode = state.hotelCode.orEmpty(),
                        adultsCount = adults,
                        startDate = offer.departureDate,
                        hours = offer.departureTime,
                        childrenBirthdays = children,
                        roomIndex = index + 1,
                        offerType = state.tripType,
                        showRoomCount = state.isMultiRoomEnabled
                    )
                },
                rooms
            )
        }
    }
}
