/*
 * Builds the loaded hotel card from a HotelDetails result. The headline takes the hotel name,
 * while the header, top reasons and season dates go through the view model's hotelCardMapper.
 * Those fields are replaced outright rather than merged. The participants-and-dates and
 * room-and-food sections are hidden, the screen state is hidden and loading ends.
 */
package pl.valraren.feature.hotelcard.main

import pl.valraren.feature.hotelcard.main.model.HotelCardParticipantsAndDatesUiModel
import pl.valraren.feature.hotelcard.main.model.HotelCardRoomAndFoodUiModel
import pl.valraren.feature.hotelcard.main.model.HotelCardHeadlineUiModel
import pl.valraren.library.repositories.domain.model.offers.details.HotelDetails

internal class HotelDetailsStateTransform(
    private val hotelDetails: HotelDetails,
    private val viewModel: HotelCardViewModel,
) : (HotelCardViewState) -> HotelCardViewState {
    override fun invoke(state: HotelCardViewState): HotelCardViewState {
        // The headline is built from the name alone, so favourite flags already on the state's
        // headline are not carried over.
        val headline = HotelCardHeadlineUiModel(hotelDetails.details.name)
        val header = viewModel.hotelCardMapper.mapToHeaderUiModel(hotelDetails)
        val shortDescription = hotelDetails.details.shortDescription
        // The hotel name is passed along with the top reasons, so the mapper has both when it
        // builds the description.
        val topReasons = viewModel.hotelCardMapper.mapToTopReasonsDescription(
            hotelDetails.details.name,
            hotelDetails.topReasons
        )
        // Both sections are new instances with only visibility set to false, so anything they held
        // before in the state is dropped.
        return state.copy(
            headline = headline,
            header = header,
            participantsAndDatesUiModel = HotelCardParticipantsAndDatesUiModel(
                isSectionVisible = false
            ),
            roomAndFoodUiModel = HotelCardRoomAndFoodUiModel(
                isSectionVisible = false
            ),
            hotelDescription = shortDescription,
            seasonStart = viewModel.hotelCardMapper.mapToLocalDateTime(hotelDetails.details.seasonStart),
            seasonEnd = viewModel.hotelCardMapper.mapToLocalDateTime(hotelDetails.details.seasonEnd),
            topReasonsCard = topReasons,
            isScreenStateVisible = false,
            isLoading = false,
        )
    }
}
