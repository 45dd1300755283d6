/*
 * Holds every value a hotel card screen draws as one immutable data class whose defaults describe
 * the state before any content arrives.
 */
package pl.valraren.feature.hotelcard.main

import pl.valraren.feature.hotelcard.main.model.HotelCardHeaderUiModel
import pl.valraren.feature.hotelcard.main.model.HotelCardHeadlineUiModel
import pl.valraren.feature.hotelcard.main.model.HotelCardParticipantsAndDatesUiModel
import pl.valraren.feature.hotelcard.main.model.HotelCardRoomAndFoodUiModel
import pl.valraren.feature.hotelcard.main.model.HotelCardTravelConditionsUiModel
import pl.valraren.feature.hotelcard.main.model.HotelCardYourOfferUiModel
import pl.valraren.library.design.compose.card.HotelDetailsCardUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * With no arguments it starts in loading (isLoading true), with no dialog, no top reasons card and
 * hidden screen state, image preview and insurance tooltip. Each visibility flag is kept apart
 * from its content (screenState, imagePreviewUrl, insuranceUrl), so content can be set without
 * showing it. The generated copy can change single fields and keep the rest.
 */
data class HotelCardViewState(
    val headline: HotelCardHeadlineUiModel = HotelCardHeadlineUiModel(),
    val header: HotelCardHeaderUiModel = HotelCardHeaderUiModel(),
    val yourOfferUiModel: HotelCardYourOfferUiModel = HotelCardYourOfferUiModel(),
    val dialog: HotelCardDialogType? = null,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val isScreenStateVisible: Boolean = false,
    val isLoading: Boolean = true,
    val participantsAndDatesUiModel: HotelCardParticipantsAndDatesUiModel = HotelCardParticipantsAndDatesUiModel(),
    val roomAndFoodUiModel: HotelCardRoomAndFoodUiModel = HotelCardRoomAndFoodUiModel(),
    val hotelDescription: String = "",
    val travelConditionsUiModel: HotelCardTravelConditionsUiModel = HotelCardTravelConditionsUiModel(),
    val seasonStart: String = "",
    val seasonEnd: String = "",
    val topReasonsCard: HotelDetailsCardUiModel? = null,
    val imagePreviewUrl: String = "",
    val isImagePreviewVisible: Boolean = false,
    val isInsuranceTooltipVisible: Boolean = false,
    val insuranceUrl: String = "",
)
