package pl.valraren.feature.reservation.list.upcoming

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import pl.valraren.core.localization.R as LR
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.core.platform.utils.RandomUUID
import pl.valraren.feature.reservation.list.upcoming.model.AdvertisingBannerCardUiModel
import pl.valraren.feature.reservation.list.upcoming.model.UpcomingOutdatedReservationCardUiModel
import pl.valraren.feature.reservation.list.upcoming.model.UpcomingReservationCardUiModel
import pl.valraren.feature.reservation.list.upcoming.model.UpcomingReservationUiModel
import pl.valraren.feature.reservation.mapper.ReservationBookingCardUpsellsMapper
import pl.valraren.feature.reservation.mapper.ReservationPaymentMapper
import pl.valraren.feature.reservation.mapper.ReservationTimerMapper
import pl.valraren.feature.reservation.view.infocards.model.ReservationInfoCardItemUiModel
import pl.valraren.library.design.R
import pl.valraren.library.repositories.domain.model.market.MarketType
import pl.valraren.library.repositories.domain.model.reservation.AdvertisingBanner
import pl.valraren.library.repositories.domain.model.reservation.ReservationPaymentInfo
import pl.valraren.library.repositories.domain.model.reservation.list.UpcomingReservation

/**
 * Builds recycler items for the upcoming reservations tab: one card per reservation, then the
 * advertising banners. All click listeners are passed through unchanged into the UI models.
 */
internal class UpcomingReservationListMapper @Inject constructor(
    private val randomUUID: RandomUUID,
    private val timerMapper: ReservationTimerMapper,
    private val upsellsMapper: ReservationBookingCardUpsellsMapper,
    private val reservationPaymentMapper: ReservationPaymentMapper,
) {

    /**
     * Prepares the [advertisingBanners] and maps to a list of Recycler Items.
     *
     * @param advertisingBanners the banners list of UPCOMING reservation screen.
     * @param onAdvertisingBannerCardItemClickListener the advertising banner onClickListener.
     * @return [RecyclerItem] based advertising banner items list.
     * */
    private fun mapAdvertisingBannersToRecyclerItems(
        advertisingBanners: List<AdvertisingBanner>,
        onAdvertisingBannerCardItemClickListener: OnAdvertisingBannerCardItemClickListener,
    ) = advertisingBanners.map { advertisingBanner ->
        mapToAdvertisingBannerUiModel(advertisingBanner, onAdvertisingBannerCardItemClickListener).toRecyclerItem()
    }

    /**
     * Upsells are mapped per reservation and keyed by its reservation number.
     */
    private fun prepareBookingCardUpsellUiModels(
        marketType: MarketType,
        upcomingReservation: UpcomingReservation,
        onUpsellItemClickListener: OnUpsellItemClickListener,
    ) = upsellsMapper.mapUpsellsToBookingCardUpsellUiModels(
        reservationNumber = upcomingReservation.reservationNumber,
        upsells = upcomingReservation.upsells,
        isGoToDetailsEnabled = when (marketType) {
            // The market decides the upsell pricing flag: PL enables it and CZ disables it. The
            // when is exhaustive over MarketType, so adding a market fails compilation here until
            // it is given a value.
            MarketType.PL -> true
            MarketType.CZ -> false
        },
        onUpsellItemClickListener = onUpsellItemClickListener,
    )

    /**
     * Prepares the departure flight date item for an individual upcoming reservation item of Upcoming Reservation List Screen.
     *
     * @param reservationId the reservation id of an individual reservation item.
     * @param departureFlightDate the departure flight date of an individual reservation item.
     * @param onFlightDateClickListener the click listener for date click option.
     * @return an item that represents a group of reservation info models
     * */
    private fun prepareDepartureFlightInfoCardUiModel(
        reservationId: String,
        departureFlightDate: String,
        onFlightDateClickListener: OnInfoCardItemClickListener,
    ): ReservationInfoCardItemUiModel {
        // Every info card carries the reservation number as reservationId, so a click on any card
        // can be traced back to its reservation.
        return ReservationInfoCardItemUiModel(
            id = reservationId,
            leftIcon = R.drawable.ic_plane_take_off_right,
            labelResId = LR.string.reservation_list_upcomingReservation_reservationInfoCardView_departureFlight_label,
            helper = departureFlightDate,
            helperColor = R.color.deep_blue_3,
            onClickListener = onFlightDateClickListener,
        )
    }

    /**
     * Prepares the document cards item for an individual upcoming reservation item of Upcoming Reservation List Screen.
     *
     * @param reservationId the reservation id of an individual reservation item.
     * @param documentsAvailabilityStatus the document availability status of an individual reservation item.
     * @param onDocumentsAvailabilityClickListener the click listener for document availability click option.
     * @return an item that represents a group of reservation info models
     * */
    private fun prepareDocumentsAvailabilityInfoCardUiModel(
        reservationId: String,
        documentsAvailabilityStatus: String,
        onDocumentsAvailabilityClickListener: OnInfoCardItemClickListener,
    ): ReservationInfoCardItemUiModel {
        // The value is the status string exactly as received. The caller only builds this card
        // when that string is non-empty.
        return ReservationInfoCardItemUiModel(
            id = reservationId,
            leftIcon = R.drawable.ic_document,
            labelResId = LR.string.reservation_list_upcomingReservation_reservationInfoCardView_documents_label,
            helper = documentsAvailabilityStatus,
            helperColor = R.color.deep_blue_3,
            onClickListener = onDocumentsAvailabilityClickListener,
        )
    }

    /**
     * Prepares the info card items for an individual upcoming reservation item of Upcoming Reservation List Screen.
     *
     * @param reservationId the reservation id of an individual reservation item.
     * @param isOngoingReservation the flag to differentiate whether the reservation is upcoming or ongoing.
     * @param flightDate the flight date of an individual reservation item.
     * @param paymentInfo the payment information of an individual reservation item. If [paymentInfo] is null the returned item
     * will NOT consists the payment prepared model.
     * @param onDepartureFlightDateInfoCardItemClickListener the click listener for departure flight date click on info card-1.
     * @param onReturnFlightDateInfoCardItemClickListener the click listener for return flight date click on info card-1.
     * @param onPaymentInfoClickListener the click listener for payment info on info card-2.
     * @param documentsAvailabilityStatus the document availability status of an individual reservation item.
     * @param onDocumentsAvailabilityInfoCardItemClickListener the click listener for document availability status click on info card-2.
     * @param hotelTransferDate the hotel transfer date of an individual reservation item.
     * @param airportTransferDate the airport transfer date of an individual reservation item.
     * @param onHotelTransferDateInfoCardItemClickListener the click listener for hotel transfer date click on info card-3.
     * @param onAirportTransferDateInfoCardItemClickListener the click listener for airport transfer date click on info card-3.
     * @return an item that represents a group of reservation info models
     * */
    private fun prepareInfoCardItemUiModels(
        reservationId: String,
        isOngoingReservation: Boolean,
        flightDate: String,
        paymentInfo: ReservationPaymentInfo?,
        onDepartureFlightDateInfoCardItemClickListener: OnInfoCardItemClickListener,
        onReturnFlightDateInfoCardItemClickListener: OnInfoCardItemClickListener,
        onPaymentInfoClickListener: OnInfoCardItemClickListener,
        documentsAvailabilityStatus: String,
        onDocumentsAvailabilityInfoCardItemClickListener: OnInfoCardItemClickListener,
        hotelTransferDate: String,
        airportTransferDate: String,
        onHotelTransferDateInfoCardItemClickListener: OnInfoCardItemClickListener,
        onAirportTransferDateInfoCardItemClickListener: OnInfoCardItemClickListener,
    ) = buildList {
        // Departure and return flight are mutually exclusive: hasStarted selects which of the two
        // is built, and both share the same flightDate value. An empty flightDate produces neither
        // card.
        if (flightDate.isNotEmpty() && !isOngoingReservation) {
            val departureFlight = prepareDepartureFlightInfoCardUiModel(
                reservationId = reservationId,
                departureFlightDate = flightDate,
                onFlightDateClickListener = onDepartureFlightDateInfoCardItemClickListener,
            )
            add(element = departureFlight)
        }
        // Same flightDate as the departure branch. Once the reservation has started, the date is
        // shown as the return flight with the left-facing plane icon. So at most one flight card
        // ever appears.
        if (flightDate.isNotEmpty() && isOngoingReservation) {
            val returnFlight = prepareReturnFlightInfoCardUiModel(
                reservationId = reservationId,
                returnFlightDate = flightDate,
                onFlightDateClickListener = onReturnFlightDateInfoCardItemClickListener,
            )
            add(element = returnFlight)
        }
        // A null paymentInfo means no payment card at all, rather than a card with an empty value.
        // Every other optional card is skipped on an empty string instead.
        if (paymentInfo != null) {
            val reservationPaymentInfoCard = preparePaymentInfoCardUiModel(
                reservationId = reservationId,
                paymentInfo = paymentInfo,
                onPaymentInfoClickListener = onPaymentInfoClickListener,
            )
            add(element = reservationPaymentInfoCard)
        }
        // Info cards are added in a fixed order when present: flight, payment, hotel transfer,
        // airport transfer, documents. For example, a started reservation with a payment and a
        // documents status but no transfers yields return flight, payment, documents.
        if (hotelTransferDate.isNotEmpty()) {
            val reservationHotelTransferInfoCard = prepareTransferInfoCardUiModel(
                reservationId = reservationId,
                transferDate = hotelTransferDate,
                labelResId = LR.string.reservation_list_upcomingReservation_reservationInfoCardView_hotelTransfer_label,
                onTransferDateClickListener = onHotelTransferDateInfoCardItemClickListener,
            )
            add(element = reservationHotelTransferInfoCard)
        }
        // Each transfer card is independent, so a reservation may show one, both or neither.
        if (airportTransferDate.isNotEmpty()) {
            val reservationAirportTransferInfoCard = prepareTransferInfoCardUiModel(
                reservationId = reservationId,
                transferDate = airportTransferDate,
                labelResId = LR.string.reservation_list_upcomingReservation_reservationInfoCardView_airportTransfer_label,
                onTransferDateClickListener = onAirportTransferDateInfoCardItemClickListener,
            )
            add(element = reservationAirportTransferInfoCard)
        }
        // Documents are added last, so they always appear after any transfer cards.
        if (documentsAvailabilityStatus.isNotEmpty()) {
            val reservationDocumentsInfoCard = prepareDocumentsAvailabilityInfoCardUiModel(
                reservationId = reservationId,
                documentsAvailabilityStatus = documentsAvailabilityStatus,
                onDocumentsAvailabilityClickListener = onDocumentsAvailabilityInfoCardItemClickListener,
            )
            add(element = reservationDocumentsInfoCard)
        }
    }

    /**
     * Prepares the payment item for an individual upcoming reservation item of Upcoming Reservation List Screen.
     *
     * @param reservationId the reservation id of an individual reservation item.
     * @param paymentInfo the payment information of an individual reservation item.
     * @param onPaymentInfoClickListener the click listener for payment info info option.
     * @return an item that represents a group of reservation info models
     * */
    private fun preparePaymentInfoCardUiModel(
        reservationId: String,
        paymentInfo: ReservationPaymentInfo,
        onPaymentInfoClickListener: OnInfoCardItemClickListener,
    ): ReservationInfoCardItemUiModel {
        // The helper text resource and its colour both come from paymentStatus through the
        // payment mapper: a payment during processing shows the processing label instead of the
        // payment label text.
        return ReservationInfoCardItemUiModel(
            id = reservationId,
            leftIcon = R.drawable.ic_card,
            labelResId = LR.string.reservation_list_upcomingReservation_reservationInfoCardView_payment_label,
            helper = paymentInfo.label,
            helperResId = reservationPaymentMapper.mapToProcessingPaymentLabelResId(
                paymentStatus = paymentInfo.paymentStatus,
                labelResId = LR.string.reservation_list_upcomingReservation_reservationInfoCardView_paymentDuringProcessing_label,
            ),
            helperColor = reservationPaymentMapper.mapToPaymentLabelColorResId(
                paymentStatus = paymentInfo.paymentStatus,
            ),
            onClickListener = onPaymentInfoClickListener,
        )
    }

    /**
     * Prepares the return flight date item for an individual ongoing reservation item of Ongoing Reservation List Screen.
     *
     * @param reservationId the reservation id of an individual reservation item.
     * @param returnFlightDate the return flight date of an individual reservation item.
     * @param onFlightDateClickListener the click listener for return flight date click option.
     * @return an item that represents a group of reservation info models
     * */
    private fun prepareReturnFlightInfoCardUiModel(
        reservationId: String,
        returnFlightDate: String,
        onFlightDateClickListener: OnInfoCardItemClickListener,
    ): ReservationInfoCardItemUiModel {
        // Used only for reservations that have already started. It has the same value colour as
        // the departure card but a different icon and label.
        return ReservationInfoCardItemUiModel(
            id = reservationId,
            leftIcon = R.drawable.ic_plane_take_off_left,
            labelResId = LR.string.reservation_list_upcomingReservation_reservationInfoCardView_returnFlight_label,
            helper = returnFlightDate,
            helperColor = R.color.deep_blue_3,
            onClickListener = onFlightDateClickListener,
        )
    }

    /**
     * Prepares the transfer date item for an individual upcoming reservation item of Upcoming Reservation List Screen.
     *
     * @param reservationId the reservation id of an individual reservation item.
     * @param transferDate the transfer date of an individual reservation item.
     * @param onTransferDateClickListener the click listener for transfer date click option.
     * @param labelResId the label resId for date info option.
     * @return an item that represents a group of reservation info models
     * */
    private fun prepareTransferInfoCardUiModel(
        reservationId: String,
        transferDate: String,
        onTransferDateClickListener: OnInfoCardItemClickListener,
        @StringRes labelResId: Int,
    ): ReservationInfoCardItemUiModel {
        // Hotel and airport transfer cards share the bus icon and differ only by labelResId. The
        // caller picks the label for each.
        return ReservationInfoCardItemUiModel(
            id = reservationId,
            leftIcon = R.drawable.ic_bus_front,
            labelResId = labelResId,
            helper = transferDate,
            helperColor = R.color.deep_blue_3,
            onClickListener = onTransferDateClickListener,
        )
    }

    /**
     * Maps a [AdvertisingBanner] to [AdvertisingBannerCardUiModel].
     *
     * @param advertisingBanner the banner of UPCOMING reservation screen.
     * @param onAdvertisingBannerCardItemClickListener the advertising banner onClickListener.
     * @return the advertising banner UI model.
     * */
    @VisibleForTesting
    fun mapToAdvertisingBannerUiModel(
        advertisingBanner: AdvertisingBanner,
        onAdvertisingBannerCardItemClickListener: OnAdvertisingBannerCardItemClickListener,
    ) = AdvertisingBannerCardUiModel(
        id = randomUUID.getUUIDString(),
        url = advertisingBanner.url,
        imageUrl = advertisingBanner.imageUrl,
        onItemClickListener = onAdvertisingBannerCardItemClickListener,
    )

    /**
     * Maps a list of [UpcomingReservation] to a  list of Recycler Items which will be launched in a RecyclerView Adapter.
     *
     * @param marketType The current market type as configured in App settings
     * @param upcomingReservations the list of reservations under reservation tab of Reservation List screen.
     * @param advertisingBanners the banners list of UPCOMING reservation screen.
     * @param onReservationDetailsButtonClickListener the click listener for reservation details button option.
     * @param onDepartureFlightDateInfoCardItemClickListener the click listener for departure flight date click on info card-1.
     * @param onReturnFlightDateInfoCardItemClickListener the click listener for return flight date click on info card-1.
     * @param onPaymentInfoCardItemClickListener the click listener for payment info on info card-2.
     * @param onDocumentsAvailabilityInfoCardItemClickListener the click listener for document availability status click on info card-2.
     * @param onHotelTransferDateInfoCardItemClickListener the click listener for hotel transfer date click on info card-3.
     * @param onAirportTransferDateInfoCardItemClickListener the click listener for airport transfer date click on info card-3.
     * @param onRefreshReservationButtonClickListener the click listener for refresh reservation button option for an individual Outdated Reservation item.
     * @param onUpsellItemClickListener a listener to get click events for each upsell item.
     * @param onAdvertisingBannerCardItemClickListener the advertising banner onClickListener.
     * @return [RecyclerItem] based Reservation items list followed by the advertising banner items sorted by order.
     * */
    fun mapToRecyclerItems(
        marketType: MarketType,
        upcomingReservations: List<UpcomingReservation>,
        advertisingBanners: List<AdvertisingBanner>,
        onReservationDetailsButtonClickListener: OnReservationDetailsButtonClickListener,
        onDepartureFlightDateInfoCardItemClickListener: OnInfoCardItemClickListener,
        onReturnFlightDateInfoCardItemClickListener: OnInfoCardItemClickListener,
        onPaymentInfoCardItemClickListener: OnInfoCardItemClickListener,
        onDocumentsAvailabilityInfoCardItemClickListener: OnInfoCardItemClickListener,
        onHotelTransferDateInfoCardItemClickListener: OnInfoCardItemClickListener,
        onAirportTransferDateInfoCardItemClickListener: OnInfoCardItemClickListener,
        onRefreshReservationButtonClickListener: OnRefreshReservationButtonClickListener,
        onUpsellItemClickListener: OnUpsellItemClickListener,
        onAdvertisingBannerCardItemClickListener: OnAdvertisingBannerCardItemClickListener,
    ): List<RecyclerItem<UpcomingReservationUiModel>> {
        // Order of the result: all reservation cards first, in the order given, then all
        // advertising banners. The buildList keeps this order, and the adapter shows items in list
        // order.
        return buildList {
            // Prepare upcoming reservation card items.
            // If the property ``UpcomingReservation::isOutdated`` then it is considered as an outdated reservation.
            // So, shown a card with a message and a button to refresh reservation otherwise map with UpcomingReservationCardUiModel.

            addAll(
                upcomingReservations.map { upcomingReservation ->
                    if (upcomingReservation.isOutdated) {
                        // Outdated reservations get only the refresh card. None of their flight,
                        // payment, transfer, document or upsell data is mapped, and the upsell
                        // mapper is not called for them.
                        mapToUpcomingOutDatedReservationCardUiModel(
                            upcomingReservation = upcomingReservation,
                            onRefreshReservationButtonClickListener = onRefreshReservationButtonClickListener,
                        ).toRecyclerItem()
                    } else {
                        // Non-outdated reservations get the full card, including info cards and
                        // upsells for the given market.
                        mapToUpcomingReservationCardUiModel(
                            marketType = marketType,
                            upcomingReservation = upcomingReservation,
                            onReservationDetailsButtonClickListener = onReservationDetailsButtonClickListener,
                            onDepartureFlightDateInfoCardItemClickListener = onDepartureFlightDateInfoCardItemClickListener,
                            onReturnFlightDateInfoCardItemClickListener = onReturnFlightDateInfoCardItemClickListener,
                            onPaymentInfoCardItemClickListener = onPaymentInfoCardItemClickListener,
                            onDocumentsAvailabilityInfoCardItemClickListener = onDocumentsAvailabilityInfoCardItemClickListener,
                            onHotelTransferDateInfoCardItemClickListener = onHotelTransferDateInfoCardItemClickListener,
                            onAirportTransferDateInfoCardItemClickListener = onAirportTransferDateInfoCardItemClickListener,
                            onUpsellItemClickListener = onUpsellItemClickListener,
                        ).toRecyclerItem()
                    }
                },
            )

            // Prepare campaign card items.
            addAll(
                mapAdvertisingBannersToRecyclerItems(
                    advertisingBanners = advertisingBanners.sortedBy { it.order },
                    onAdvertisingBannerCardItemClickListener = onAdvertisingBannerCardItemClickListener,
                ),
            )
        }
    }

    /**
     * Maps a [UpcomingReservation] to a [UpcomingOutdatedReservationCardUiModel].
     *
     * @param upcomingReservation the outdated reservation under reservation tab of Reservation List screen.
     * @param onRefreshReservationButtonClickListener the click listener for refresh reservation button option.
     * @return the upcoming refresh reservation card ui model.
     * */
    @VisibleForTesting
    fun mapToUpcomingOutDatedReservationCardUiModel(
        upcomingReservation: UpcomingReservation,
        onRefreshReservationButtonClickListener: OnRefreshReservationButtonClickListener,
    ): UpcomingOutdatedReservationCardUiModel {
        // id and reservationNumber are both the reservation number, so two reservations with the same number
        // produce items with equal ids. The progress bar always starts hidden here.
        return UpcomingOutdatedReservationCardUiModel(
            id = upcomingReservation.reservationNumber,
            reservationNumber = upcomingReservation.reservationNumber,
            outdatedMessage = upcomingReservation.outdatedReservationMessage,
            isRefreshButtonProgressVisible = false,
            onRefreshReservationButtonClickListener = onRefreshReservationButtonClickListener,
        )
    }

    /**
     * Maps a [UpcomingReservation] to a [UpcomingReservationCardUiModel].
     *
     * @param marketType The current market type as configured in App settings
     * @param upcomingReservation the reservation under reservation tab of Reservation List screen.
     * @param onReservationDetailsButtonClickListener the click listener for reservation details button option.
     * @param onDepartureFlightDateInfoCardItemClickListener the click listener for departure flight date click on info card-1.
     * @param onReturnFlightDateInfoCardItemClickListener the click listener for return flight date click on info card-1.
     * @param onPaymentInfoCardItemClickListener the click listener for payment info on info card-2.
     * @param onDocumentsAvailabilityInfoCardItemClickListener the click listener for document availability status click on info card-2.
     * @param onHotelTransferDateInfoCardItemClickListener the click listener for hotel transfer date click on info card-3.
     * @param onAirportTransferDateInfoCardItemClickListener the click listener for airport transfer date click on info card-3.
     * @param onUpsellItemClickListener a listener to get click events for each upsell item.
     * @return the upcoming reservation card ui model.
     * */
    @VisibleForTesting
    fun mapToUpcomingReservationCardUiModel(
        marketType: MarketType,
        upcomingReservation: UpcomingReservation,
        onReservationDetailsButtonClickListener: OnReservationDetailsButtonClickListener,
        onDepartureFlightDateInfoCardItemClickListener: OnInfoCardItemClickListener,
        onReturnFlightDateInfoCardItemClickListener: OnInfoCardItemClickListener,
        onPaymentInfoCardItemClickListener: OnInfoCardItemClickListener,
        onDocumentsAvailabilityInfoCardItemClickListener: OnInfoCardItemClickListener,
        onHotelTransferDateInfoCardItemClickListener: OnInfoCardItemClickListener,
        onAirportTransferDateInfoCardItemClickListener: OnInfoCardItemClickListener,
        onUpsellItemClickListener: OnUpsellItemClickListener,
    ): UpcomingReservationCardUiModel {
        // Upsells are mapped before the card is built because their emptiness drives two display
        // flags below. The list is computed once and reused so the flags and the shown items
        // cannot disagree.
        val bookingCardUpsells = prepareBookingCardUpsellUiModels(
            marketType = marketType,
            upcomingReservation = upcomingReservation,
            onUpsellItemClickListener = onUpsellItemClickListener,
        )
        // isUpsellsDividerVisible and isUpsellScrollViewVisible both follow
        // bookingCardUpsells.isNotEmpty(). A reservation whose upsells map to an empty list gets
        // neither the divider nor the upsell section. Changing one flag without the other splits
        // this coupling.
        return UpcomingReservationCardUiModel(
            id = upcomingReservation.reservationNumber,
            reservationNumber = upcomingReservation.reservationNumber,
            hotelName = upcomingReservation.hotelName,
            isHotelNameVisible = upcomingReservation.hotelName.isNotEmpty(),
            locationName = upcomingReservation.destinationName,
            isLocationNameVisible = upcomingReservation.destinationName.isNotEmpty(),
            imageUrl = upcomingReservation.imageUrl,
            reservationTimerUiModel = timerMapper.mapTimeToReservationTimerUiModel(
                timeMs = upcomingReservation.timeToStartMs,
            ),
            infoCardItemUiModels = prepareInfoCardItemUiModels(
                reservationId = upcomingReservation.reservationNumber,
                isOngoingReservation = upcomingReservation.hasStarted,
                flightDate = upcomingReservation.flightDate,
                paymentInfo = upcomingReservation.paymentInfo,
                onDepartureFlightDateInfoCardItemClickListener = onDepartureFlightDateInfoCardItemClickListener,
                onReturnFlightDateInfoCardItemClickListener = onReturnFlightDateInfoCardItemClickListener,
                onPaymentInfoClickListener = onPaymentInfoCardItemClickListener,
                documentsAvailabilityStatus = upcomingReservation.documentsAvailabilityStatus,
                onDocumentsAvailabilityInfoCardItemClickListener = onDocumentsAvailabilityInfoCardItemClickListener,
                hotelTransferDate = upcomingReservation.transferToHotelDate,
                airportTransferDate = upcomingReservation.transferToAirportDate,
                onHotelTransferDateInfoCardItemClickListener = onHotelTransferDateInfoCardItemClickListener,
                onAirportTransferDateInfoCardItemClickListener = onAirportTransferDateInfoCardItemClickListener,
            ),
            upsells = bookingCardUpsells,
            isUpsellsDividerVisible = bookingCardUpsells.isNotEmpty(),
            isUpsellScrollViewVisible = bookingCardUpsells.isNotEmpty(),
            onReservationDetailsButtonClickListener = onReservationDetailsButtonClickListener,
        )
    }
}
