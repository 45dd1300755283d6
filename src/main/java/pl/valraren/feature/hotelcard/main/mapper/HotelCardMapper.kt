/*
 * Turns hotel, offer-price, promotion and travel-condition domain data into the UI models and
 * texts for the hotel card screen. Each public method is a standalone conversion: apart from the
 * injected resolver, formatter and color parser, nothing is shared, so the methods can be called
 * in any order. The participants-and-dates and room-and-food sections are filled only when the
 * price status is OK. Every other status gives a hidden section with its loading button hidden.
 * Visible texts are built from string resources with dates formatted by the injected formatter,
 * and the private helpers assemble the pieces.
 */
package pl.valraren.feature.hotelcard.main.mapper

import javax.inject.Inject
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.hotelcard.R
import pl.valraren.feature.hotelcard.main.model.HotelCardHeaderUiModel
import pl.valraren.feature.hotelcard.main.model.HotelCardParticipantsAndDatesUiModel
import pl.valraren.feature.hotelcard.main.model.HotelCardRoomAndFoodUiModel
import pl.valraren.feature.hotelcard.main.model.HotelCardTravelConditionsUiModel
import pl.valraren.feature.hotelcard.main.model.PromotionUiModel
import pl.valraren.feature.hotelcard.main.model.TravelConditionUiModel
import pl.valraren.library.design.compose.card.HotelDetailsCardUiModel
import pl.valraren.library.format.color.ColorParser
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.repositories.domain.error.AddToFavouritesLimitExceeded
import pl.valraren.library.repositories.domain.model.offers.MediaData
import pl.valraren.library.repositories.domain.model.offers.OfferPromotion
import pl.valraren.library.repositories.domain.model.offers.details.HotelDetails
import pl.valraren.library.repositories.domain.model.offers.details.OfferDetailsPrice
import pl.valraren.library.repositories.domain.model.offers.details.OfferTravelConditions
import pl.valraren.core.localization.R as CoreR
import pl.valraren.library.design.R as DesignR

@Suppress("TooManyFunctions")
class HotelCardMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
    private val dateTimeFormatter: DateTimeFormatter,
    private val colorParser: ColorParser,
) {
    /**
     * Stars and rating are widened to Float for the header. The review block shows only when the
     * review count is above zero, so a hotel with 0 reviews hides it. The gallery keeps only IMAGE
     * entries, in their original order, and passes on just their URLs.
     */
    fun mapToHeaderUiModel(hotelDetails: HotelDetails): HotelCardHeaderUiModel =
        HotelCardHeaderUiModel(
            hotelName = hotelDetails.details.name,
            hotelCode = hotelDetails.details.code,
            hotelStandard = hotelDetails.details.stars.toFloat(),
            tripAdvisorNumberOfReviews = hotelDetails.tripAdvisor.reviewsNumber,
            tripAdvisorRating = hotelDetails.tripAdvisor.rating.toFloat(),
            isTripAdvisorReviewVisible = hotelDetails.tripAdvisor.reviewsNumber > 0,
            images = hotelDetails.gallery
                .filter { it.mediaType == MediaData.MediaType.IMAGE }
                .map { it.url },
            breadcrumbs = hotelDetails.breadcrumbs,
        )

    /**
     * Only the favourites-limit error gets its own message. Any other throwable falls through to
     * the general error text.
     */
    fun mapAddToFavouritesError(error: Throwable): String = when (error) {
        is AddToFavouritesLimitExceeded ->
            stringResourceResolver.getString(CoreR.string.favourites_offer_snackbar_addToFavouritesLimitExceeded_label)

        else -> stringResourceResolver.getString(CoreR.string.favourites_offer_snackbar_addToFavouritesGeneralError_label)
    }

    /**
     * The id is the item's position in the list, so the third promotion gets "2". Ids are unique
     * within one call but repeat across separate lists.
     */
    fun mapToPromotionUiModels(promotions: List<OfferPromotion>): List<PromotionUiModel> =
        promotions.mapIndexed { id, promotion ->
            val contentColor = colorParser.toIntColor(promotion.contentColor)
            val backgroundColor = colorParser.toIntColor(promotion.backgroundColor)

            PromotionUiModel(
                id = id.toString(),
                label = promotion.label,
                backgroundColor = backgroundColor,
                contentColor = contentColor,
            )
        }

    /**
     * This uses LongDayLongMonthYear, a different format constant from the LongDayMonthYear used
     * for the date range below.
     */
    fun mapToLocalDateTime(date: String): String =
        dateTimeFormatter.format(date, Format.LongDayLongMonthYear)

    /**
     * This is a when expression over the status with no else branch, so it must name every status.
     * Adding a status means adding a branch here.
     */
    fun mapToParticipantsAndDatesUiModel(offerDetailsPrice: OfferDetailsPrice): HotelCardParticipantsAndDatesUiModel =
        when (offerDetailsPrice.status) {
            OfferDetailsPrice.Status.OK -> getVisibleHotelCardParticipantsAndDatesUiModel(offerDetailsPrice)
            OfferDetailsPrice.Status.UNAVAILABLE,
            OfferDetailsPrice.Status.DISABLED,
            OfferDetailsPrice.Status.BLOCKED,
            OfferDetailsPrice.Status.OFFERS,
            -> HotelCardParticipantsAndDatesUiModel(
                isSectionVisible = false,
                isLoadingStateButtonVisible = false,
            )
        }

    /**
     * The status is passed in separately from the occupancies, and it alone decides whether the
     * section is filled.
     */
    fun mapToRoomAndFoodUiModel(
        status: OfferDetailsPrice.Status,
        occupancies: List<OfferDetailsPrice.OfferData.Occupancies>,
    ): HotelCardRoomAndFoodUiModel =
        when (status) {
            OfferDetailsPrice.Status.OK -> getVisibleHotelCardRoomAndFoodUiModel(occupancies)
            OfferDetailsPrice.Status.UNAVAILABLE,
            OfferDetailsPrice.Status.DISABLED,
            OfferDetailsPrice.Status.BLOCKED,
            OfferDetailsPrice.Status.OFFERS,
            -> HotelCardRoomAndFoodUiModel(
                isSectionVisible = false,
                isLoadingStateButtonVisible = false,
            )
        }

    /**
     * The heading inserts the hotel name into the resource text. The description uses only the
     * first top reason whose type is TOP_REASONS and puts a bullet before each child, one per
     * line. For example, children "Pool" and "Beach" give "• Pool\n• Beach". If no reason matches,
     * or the children are null, the description is an empty string.
     */
    fun mapToTopReasonsDescription(hotelName: String, topReasons: List<HotelDetails.TopReason>): HotelDetailsCardUiModel =
        HotelDetailsCardUiModel.SimpleDescription(
            heading = stringResourceResolver.getString(
                CoreR.string.hotelCard_hotel_hotelDetailCard_topReasons_label,
                hotelName,
            ),
            iconResId = DesignR.drawable.ic_medal,
            description = topReasons
                .firstOrNull { it.type == TOP_REASONS_TYPE }
                ?.children
                ?.joinToString(separator = "\n") { "$BULLET_CHARACTER ${it.name}" }
                .orEmpty(),
        )

    /**
     * The section is always marked visible, even when the docs list is empty.
     */
    fun mapToTravelConditionsUiModel(travelConditions: OfferTravelConditions): HotelCardTravelConditionsUiModel =
        HotelCardTravelConditionsUiModel(
            isSectionVisible = true,
            travelConditions = mapToTravelConditions(travelConditions.docs),
            isLoadingStateButtonVisible = false,
        )

    /**
     * Only the first segment of each flight list is used. The "last" flags mark which row ends the
     * list. With a departure and no return, the date range is not last, the departure is visible
     * and last, and the return is hidden. With no flights at all, the date range is last.
     */
    private fun getVisibleHotelCardParticipantsAndDatesUiModel(offerDetailsPrice: OfferDetailsPrice) =
        HotelCardParticipantsAndDatesUiModel(
            participantsHelperText = mapToParticipantsHelperText(offerDetailsPrice.offerData),
            dateRangeHelperText = mapToDateRangeHelperText(offerDetailsPrice.offerData),
            isDateRangeLast = offerDetailsPrice.flightData.departureFlightSegmentData.firstOrNull() == null &&
                offerDetailsPrice.flightData.returnFlightSegmentData.firstOrNull() == null,
            departureFlightHelperText = mapToFlightHelperText(offerDetailsPrice.flightData.departureFlightSegmentData.firstOrNull()),
            isDepartureFlightVisible =
                offerDetailsPrice.flightData.departureFlightSegmentData.firstOrNull() != null,
            isDepartureFlightLast = offerDetailsPrice.flightData.departureFlightSegmentData.firstOrNull() != null &&
                offerDetailsPrice.flightData.returnFlightSegmentData.firstOrNull() == null,
            returnFlightHelperText = mapToFlightHelperText(offerDetailsPrice.flightData.returnFlightSegmentData.firstOrNull()),
            isReturnFlightVisible = offerDetailsPrice.flightData.returnFlightSegmentData.firstOrNull() != null,
            isLoadingStateButtonVisible = false,
        )

    private fun getVisibleHotelCardRoomAndFoodUiModel(
        occupancies: List<OfferDetailsPrice.OfferData.Occupancies>,
    ): HotelCardRoomAndFoodUiModel {
        // joinToString uses its default ", " separator. Two occupancies therefore give a text such
        // as "Double (DBL), Single (SGL)", and an empty list gives an empty string.
        val roomName = occupancies.joinToString { "${it.roomName} (${it.roomCode})" }
        // Board names are joined in the same order as the rooms, so the two texts line up entry by
        // entry.
        val boardName = occupancies.joinToString { it.boardName }
        return HotelCardRoomAndFoodUiModel(
            roomHelperText = roomName,
            foodHelperText = boardName,
            isLoadingStateButtonVisible = false,
        )
    }

    /**
     * Both ends of the stay use the same format and fill the two placeholders of the date-range
     * string, start date first.
     */
    private fun mapToDateRangeHelperText(offerData: OfferDetailsPrice.OfferData): String =
        stringResourceResolver.getString(
            R.string.hotelCard_participantsAndDatesListItem_dateRange_helperText,
            dateTimeFormatter.format(offerData.startDate, Format.LongDayMonthYear),
            dateTimeFormatter.format(offerData.endDate, Format.LongDayMonthYear),
        )

    /**
     * Each count is passed both as the plural quantity and as the format argument. That way the
     * plural form matches the number and the number appears in the text. Both parts are always
     * included, even when the children count is zero.
     */
    private fun mapToParticipantsHelperText(offerData: OfferDetailsPrice.OfferData): String =
        stringResourceResolver.getString(
            R.string.hotelCard_participantsAndDatesListItem_participants_helperText,
            stringResourceResolver.getQuantityString(
                id = CoreR.plurals.adults,
                quantity = offerData.adults,
                offerData.adults,
            ),
            stringResourceResolver.getQuantityString(
                id = CoreR.plurals.children,
                quantity = offerData.children,
                offerData.children,
            ),
        )

    /**
     * A missing segment gives an empty string rather than null. The caller hides that row through
     * its visibility flag.
     */
    private fun mapToFlightHelperText(flightSegmentData: OfferDetailsPrice.FlightData.FlightSegmentData?): String =
        flightSegmentData?.let {
            // The place name and the formatted departure date-time fill the flight string in that
            // order.
            stringResourceResolver.getString(
                R.string.hotelCard_participantsAndDatesListItem_flight_helperText,
                it.departurePlaceName,
                dateTimeFormatter.format(it.departureDateTime, Format.LongDayMonthYearCommaTime),
            )
        }.orEmpty()

    /**
     * At most TRAVEL_CONDITIONS_COUNT entries are kept, counted from the front of the list. An
     * empty list gives no rows.
     */
    private fun mapToTravelConditions(
        travelConditions: List<OfferTravelConditions.TravelCondition>,
    ): List<TravelConditionUiModel> =
        travelConditions
            .take(TRAVEL_CONDITIONS_COUNT)
            .map { travelCondition ->
                TravelConditionUiModel(
                    label = travelCondition.name,
                    // The document's description carries the address the row opens.
                    url = travelCondition.description,
                )
            }

    private companion object {
        /**
         * This is compared to TopReason.type by exact string equality, so case matters.
         */
        const val TOP_REASONS_TYPE = "TOP_REASONS"
        const val BULLET_CHARACTER = "•"
        /**
         * With this at 1, only the first travel condition ever reaches the UI.
         */
        const val TRAVEL_CONDITIONS_COUNT = 1
    }
}
