/*
 * Turns the domain reservation details into the UI models for each section of the reservation
 * summary screen. Each public mapTo method builds one section on its own from its arguments. It
 * decides visibility, divider, first/last-item and icon flags from which pieces of content are
 * non-empty, and formats text through the injected date, price and string-resource helpers. Click
 * listeners from the caller are passed into the models unchanged, and the mapper keeps no mutable
 * state, so the methods can be called in any order and repeatedly.
 */
package pl.valraren.feature.reservation.details.summary

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.atTime
import kotlinx.datetime.plus
import pl.valraren.core.kotlin.extension.orFalse
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.reservation.details.summary.model.ReservationBasicInfoUiModel
import pl.valraren.feature.reservation.details.summary.model.ReservationBookingCardUiModel
import pl.valraren.feature.reservation.details.summary.model.ReservationComplaintUiModel
import pl.valraren.feature.reservation.details.summary.model.ReservationDocumentsUiModel
import pl.valraren.feature.reservation.details.summary.model.ReservationFlightsUiModel
import pl.valraren.feature.reservation.details.summary.model.ReservationHotelUiModel
import pl.valraren.feature.reservation.details.summary.model.ReservationHotelsUiModel
import pl.valraren.feature.reservation.details.summary.model.ReservationParticipantsUiModel
import pl.valraren.feature.reservation.details.summary.model.ReservationTransferUiModel
import pl.valraren.feature.reservation.details.summary.model.ReservationTuiServiceCenterUiModel
import pl.valraren.feature.reservation.mapper.ReservationBookingCardUpsellsMapper
import pl.valraren.feature.reservation.mapper.ReservationPaymentMapper
import pl.valraren.feature.reservation.view.infocards.model.ReservationInfoCardItemUiModel
import pl.valraren.feature.reservation.view.upsell.bookingcard.item.ReservationBookingCardUpsellUiModel
import pl.valraren.library.design.R
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.format.date.parseToLocalDateTime
import pl.valraren.library.format.price.PriceFormatter
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlight
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightSegment
import pl.valraren.library.repositories.domain.model.reservation.ReservationPaymentInfo
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetails
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetailsAccommodation
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetailsDocuments
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetailsOwner
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetailsPayment
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetailsServiceCenterContact
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetailsStatus.StatusValue
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetailsTravelHubData
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationParticipant
import pl.valraren.library.repositories.domain.model.reservation.upsell.ReservationUpsell

/**
 * Holds only its injected collaborators. Payment colours and labels are delegated to
 * ReservationPaymentMapper, upsell cards to ReservationBookingCardUpsellsMapper, and all text to
 * the formatters and StringResourceResolver.
 */
class ReservationSummaryMapper @Inject constructor(
    private val reservationPaymentMapper: ReservationPaymentMapper,
    private val upsellsMapper: ReservationBookingCardUpsellsMapper,
    private val dateTimeFormatter: DateTimeFormatter,
    private val priceFormatter: PriceFormatter,
    private val stringResourceResolver: StringResourceResolver
) {

    /**
     * The currency comes from the caller and not from the reservation. The price row depends on
     * the formatted price and that currency, and it sits outside the participants, dates and
     * insurance divider chain. Example: dates present and no insurance gives a participants
     * divider, dates as the last item without a divider, and insurance hidden.
     */
    fun mapToBasicInfoUiModel(
        reservation: ReservationDetails,
        currency: String,
        onInsuranceItemClickListener: () -> Unit
    ): ReservationBasicInfoUiModel = with(reservation) {
        // Both dates must be non-blank for the row to show. If only one is present the row is
        // hidden, even though prepareDate would still format that one date.
        val isDatesItemVisible = prepareIsDatesItemVisible(startDate, endDate)
        val price = preparePriceValue(payment)
        val isInsuranceContentVisible = insuranceNames.isNotEmpty()
        // A null payment gives an empty price, so the price row hides even when a currency is
        // passed.
        val isPriceContentVisible = price.isNotEmpty() && currency.isNotEmpty()
        // Participants, dates and insurance form one list in this order: the last shown item has no
        // bottom divider, every other shown item has one.
        return ReservationBasicInfoUiModel(
            participants = prepareParticipants(adultCount, childCount),
            isParticipantsLastItem = !isDatesItemVisible && !isInsuranceContentVisible,
            isParticipantsItemBottomDividerVisible = isDatesItemVisible || isInsuranceContentVisible,
            datesStartDate = prepareDate(startDate),
            datesEndDate = prepareDate(endDate),
            isDatesItemVisible = isDatesItemVisible,
            isDatesLastItem = isDatesItemVisible && !isInsuranceContentVisible,
            isDatesItemBottomDividerVisible = isDatesItemVisible && isInsuranceContentVisible,
            insurance = prepareInsurance(insuranceNames),
            isInsuranceItemVisible = isInsuranceContentVisible,
            isInsuranceLastItem = isInsuranceContentVisible,
            onInsuranceItemClickListener = onInsuranceItemClickListener,
            priceValue = price,
            priceCurrency = currency,
            isPriceItemVisible = isPriceContentVisible
        )
    }

    /**
     * Inside this with block, the bare isNotEmpty refers to departureFlights. The section shows
     * when either list has flights, even if every flight lacks a usable first segment and both
     * helper texts end up empty.
     */
    fun mapToFlightsUiModel(
        departureFlights: List<ReservationFlight>,
        onDepartureFlightsItemClickListener: () -> Unit,
        returnFlights: List<ReservationFlight>,
        onReturnFlightsItemClickListener: () -> Unit
    ): ReservationFlightsUiModel = with(departureFlights) {
        return ReservationFlightsUiModel(
            onDepartureFlightsItemClickListener = onDepartureFlightsItemClickListener,
            departureFlightsHelperText = prepareFlightsHelperText(departureFlights),
            onReturnFlightsItemClickListener = onReturnFlightsItemClickListener,
            returnFlightsHelperText = prepareFlightsHelperText(returnFlights),
            isSectionVisible = isNotEmpty() || returnFlights.isNotEmpty()
        )
    }

    /**
     * The section is marked visible regardless of content, so an empty accommodation list still
     * shows the hotels section with no items.
     */
    fun mapToHotelsUiModel(
        accommodations: List<ReservationDetailsAccommodation>,
        onHotelItemClickListener: (String) -> Unit
    ): ReservationHotelsUiModel = ReservationHotelsUiModel(
        hotels = accommodations.prepareHotelsToRecyclerItems(onHotelItemClickListener),
        isSectionVisible = true
    )

    /**
     * The info card is always marked visible, even when no info card items qualify. Upsell
     * visibility and the upsell divider both follow whether the upsell mapper returned any items.
     */
    fun mapToBookingCardUiModel(
        reservation: ReservationDetails,
        onDepartureFlightInfoCardItemClickListener: (String) -> Unit,
        onReturnFlightInfoCardItemClickListener: (String) -> Unit,
        onPaymentInfoItemClickListener: (String) -> Unit,
        onDocumentsAvailabilityInfoCardItemClickListener: (String) -> Unit,
        onHotelTransferDateInfoCardItemClickListener: (String) -> Unit,
        onAirportTransferDateInfoCardItemClickListener: (String) -> Unit
    ): ReservationBookingCardUiModel = with(reservation) {
        // Upsells are mapped before the info cards, but the two are independent. Reordering these
        // calls changes nothing.
        val upsellItems = prepareBookingCardUpsellUiModels(reservationNumber, upsells)

        return ReservationBookingCardUiModel(
            infoCardItemUiModels = prepareInfoCardItemUiModels(
                reservation = reservation,
                onDepartureFlightInfoCardItemClickListener = onDepartureFlightInfoCardItemClickListener,
                onReturnFlightInfoCardItemClickListener = onReturnFlightInfoCardItemClickListener,
                onPaymentInfoItemClickListener = onPaymentInfoItemClickListener,
                onDocumentsAvailabilityInfoCardItemClickListener = onDocumentsAvailabilityInfoCardItemClickListener,
                onHotelTransferDateInfoCardItemClickListener = onHotelTransferDateInfoCardItemClickListener,
                onAirportTransferDateInfoCardItemClickListener = onAirportTransferDateInfoCardItemClickListener
            ),
            isInfoCardVisible = true,
            upsells = upsellItems,
            isUpsellScrollViewVisible = upsellItems.isNotEmpty(),
            isUpsellsDividerVisible = upsellItems.isNotEmpty()
        )
    }

    /**
     * Both texts are built first, and every flag derives from whether they are empty. When at
     * least one text is present, exactly one of the three layout flags is true: owner only sets
     * the centre-wrap flag, both set the inside-all-width flag, and others only set the
     * centre-all-width flag. With neither present, all flags are false.
     */
    fun mapToParticipantsUiModel(
        ownerParticipant: ReservationDetailsOwner?,
        otherParticipants: List<ReservationParticipant>
    ): ReservationParticipantsUiModel {
        val ownerParticipantText = prepareOwnerParticipant(ownerParticipant)
        val otherParticipantsText = prepareOtherParticipants(otherParticipants)
        val isOwnerParticipantVisible = ownerParticipantText.isNotEmpty()
        val isOtherParticipantsVisible = otherParticipantsText.isNotEmpty()

        // The arguments are positional, so their order must match the model's constructor. Several
        // are Boolean, so a swap would still compile but would show the wrong layout.
        return ReservationParticipantsUiModel(
            ownerParticipantText,
            ifIsInCenterWrapContent(isOwnerParticipantVisible, isOtherParticipantsVisible),
            ifIsInsideAllParentWidth(isOwnerParticipantVisible, isOtherParticipantsVisible),
            isOwnerParticipantVisible,
            otherParticipantsText,
            ifIsInCenterAllParentWidth(isOwnerParticipantVisible, isOtherParticipantsVisible),
            isOtherParticipantsVisible
        )
    }

    /**
     * The receiver of with is nullable. A null documents object hides the section, and all of its
     * availability flags fall back to false. The claim documents row is always hidden.
     */
    fun mapToDocumentsUiModel(
        documentsAvailabilityStatus: String?,
        documents: ReservationDetailsDocuments?,
        onTravelDocumentsItemClickListener: () -> Unit,
        onClaimDocumentsItemClickListener: () -> Unit,
        onInvoiceOrderItemClickListener: (String) -> Unit
    ): ReservationDocumentsUiModel = with(documents) {
        // If both documents are available, travel gets a bottom divider and neither end flag is
        // set. Travel alone makes travel the last item. Invoice alone makes the invoice the first
        // item.
        val areTravelDocumentsAvailable = this?.areTravelDocumentsAvailable.orFalse()
        val isInvoiceAvailable = this?.isInvoiceAvailable.orFalse()

        return ReservationDocumentsUiModel(
            travelDocumentsAvailabilityStatus = documentsAvailabilityStatus.orEmpty(),
            isSectionVisible = this != null,
            isTravelDocumentsItemVisible = areTravelDocumentsAvailable,
            isTravelDocumentsLastItem = ifTravelDocumentsMatchParentWidth(
                areTravelDocumentsAvailable,
                isInvoiceAvailable
            ),
            isTravelDocumentsItemBottomDividerVisible = ifTravelInsuranceAreTopCornersRounded(
                areTravelDocumentsAvailable,
                isInvoiceAvailable
            ),
            onTravelDocumentsItemClickListener = onTravelDocumentsItemClickListener,
            isClaimDocumentsItemVisible = false,
            isClaimDocumentsFirstItem = false,
            isClaimDocumentsLastItem = false,
            isClaimDocumentsItemBottomDividerVisible = false,
            onClaimDocumentsItemClickListener = onClaimDocumentsItemClickListener,
            invoiceUrl = this?.invoiceUrl.orEmpty(),
            isInvoiceOrderItemVisible = isInvoiceAvailable,
            isInvoiceOrderFirstItem = ifInvoiceOrderBottomCornersRounded(
                areTravelDocumentsAvailable,
                isInvoiceAvailable
            ),
            onInvoiceOrderItemClickListener = onInvoiceOrderItemClickListener
        )
    }

    /**
     * The section shows only when contact data exists and the reservation status is not FINISHED.
     * A null smsAvailable or phoneAvailable counts as unavailable for both the flag and the arrow
     * icon.
     */
    fun mapToTuiServiceCenterUiModel(
        serviceCenterContact: ReservationDetailsServiceCenterContact?,
        status: StatusValue,
        onSmsItemClickListener: () -> Unit,
        onPhoneItemClickListener: () -> Unit,
        onChatItemClickListener: () -> Unit
    ): ReservationTuiServiceCenterUiModel {
        // A FINISHED status hides the section even when contact data is present.
        return if (serviceCenterContact != null && status != StatusValue.FINISHED) {
            ReservationTuiServiceCenterUiModel(
                isSectionVisible = true,
                body = serviceCenterContact.description,
                smsHelperText = serviceCenterContact.smsValue,
                smsAvailable = serviceCenterContact.smsAvailable.orFalse(),
                smsRightDrawableResId = prepareTuiServiceCenterRightDrawableResId(serviceCenterContact.smsAvailable),
                onSmsItemClickListener = onSmsItemClickListener,
                phoneHelperText = serviceCenterContact.phoneValue,
                phoneAvailable = serviceCenterContact.phoneAvailable.orFalse(),
                phoneRightDrawableResId = prepareTuiServiceCenterRightDrawableResId(serviceCenterContact.phoneAvailable),
                onPhoneItemClickListener = onPhoneItemClickListener,
                chatHelperText = serviceCenterContact.chatValue,
                onChatItemClickListener = onChatItemClickListener
            )
        } else {
            // Only the visibility flag is set here. Every other field takes the model's own
            // defaults.
            ReservationTuiServiceCenterUiModel(
                isSectionVisible = false
            )
        }
    }

    /**
     * This follows the same gate as the service centre section: a null travelHubData or a FINISHED
     * status hides the whole section.
     */
    fun mapToTransferUiModel(
        travelHubData: ReservationDetailsTravelHubData?,
        status: StatusValue,
        onTransferAirportToHotelItemClickListener: () -> Unit,
        onTransferHotelToAirportItemClickListener: () -> Unit
    ): ReservationTransferUiModel = if (travelHubData != null && status != StatusValue.FINISHED) {
        // A null available or transferToHotelCompleted reads as false. A null
        // transferToHotelCompleted therefore leaves the airport-to-hotel row clickable when the
        // transfer is available.
        val isAirportToHotelAvailable = travelHubData.available.orFalse()
        val isAirportToHotelPreorderAvailable = travelHubData.transferToHotelCompleted.orFalse()
        // The transfer rows are clickable in turn. When available, the airport-to-hotel row is
        // clickable while transferToHotelCompleted is false, and the other row once it is true.
        // When not available, neither row is.
        val isAirportToHotelVisible = isAirportToHotelAvailable && !isAirportToHotelPreorderAvailable
        val isAirportToHotelCompletedVisible = isAirportToHotelAvailable && isAirportToHotelPreorderAvailable

        // Each row's forward arrow is set only when that row is clickable. Otherwise its icon id
        // is null. The two messages are shown whatever the flags are.
        ReservationTransferUiModel(
            transferFromAirportToHotel = travelHubData.transferToHotelMessage,
            onTransferAirportToHotelItemClickListener = onTransferAirportToHotelItemClickListener,
            isTransferFromAirportToHotelClickable = isAirportToHotelVisible,
            transferFromAirportToHotelRightIconResId = if (isAirportToHotelVisible) R.drawable.ic_forward else null,
            transferFromHotelToAirport = travelHubData.transferToAirportMessage,
            onTransferHotelToAirportItemClickListener = onTransferHotelToAirportItemClickListener,
            isTransferFromHotelToAirportClickable = isAirportToHotelCompletedVisible,
            transferFromHotelToAirportRightIconResId = if (isAirportToHotelCompletedVisible) R.drawable.ic_forward else null,
            isSectionVisible = true
        )
    } else {
        // Only the visibility flag is set here. The remaining fields use the model's defaults.
        ReservationTransferUiModel(
            isSectionVisible = false
        )
    }

    /**
     * The complaint section is always hidden. The listeners are still stored, so the model stays
     * complete if visibility is derived here later.
     */
    fun mapToComplaintUiModel(
        onComplaintFormItemClickListener: () -> Unit,
        onComplaintHistoryItemClickListener: () -> Unit
    ): ReservationComplaintUiModel = ReservationComplaintUiModel(
        isSectionVisible = false,
        onComplaintFormItemClickListener = onComplaintFormItemClickListener,
        onComplaintHistoryItemClickListener = onComplaintHistoryItemClickListener
    )

    /**
     * Every hotel except the last gets bottom spacing, because its index is below size minus one.
     * Example: with three hotels, indices 0 and 1 get spacing and index 2 does not. An empty list
     * yields an empty result.
     */
    @VisibleForTesting
    fun prepareHotelsToUiModels(
        accommodations: List<ReservationDetailsAccommodation>,
        onItemClickListener: (String) -> Unit
    ): List<ReservationHotelUiModel> = accommodations.mapIndexed { index, item ->
        val duration = item.duration
        // The end date is not read from the item. It is computed from the start date plus the stay
        // duration.
        val startDate = item.startDate
        // The duration is widened from Int to Long for the date arithmetic. A null duration yields
        // a null end date, and that date then drops out of the helper params.
        val endDate = prepareHotelEndDate(startDate, duration?.toLong())
        // The params hold only the dates that formatted to non-empty text, so the list can have
        // zero, one or two entries.
        val helperTextParams = prepareHotelHelperTextParams(startDate, endDate)

        // The helper text resource is set only when at least one formatted date exists. Otherwise
        // it is 0, which no Android resource uses.
        return@mapIndexed ReservationHotelUiModel(
            id = item.hotelCode,
            title = item.hotelName,
            helperTextResId = prepareHotelHelperTextResId(helperTextParams.isNotEmpty()),
            helperTextParams = helperTextParams,
            isBottomSpaceVisible = index < accommodations.size.dec()
        ).apply {
            // The click listener is not a constructor parameter, so it is assigned on the built
            // model through apply.
            this.onClickListener = onItemClickListener
        }
    }

    /**
     * This wraps each mapped hotel model for the recycler. The click listeners set in
     * prepareHotelsToUiModels carry through.
     */
    private fun List<ReservationDetailsAccommodation>.prepareHotelsToRecyclerItems(
        onItemClickListener: (String) -> Unit
    ): List<RecyclerItem<ReservationHotelUiModel>> = prepareHotelsToUiModels(
        accommodations = this,
        onItemClickListener = onItemClickListener
    ).map {
        it.toRecyclerItem()
    }

    /**
     * Booking-card upsells are built with navigation to details disabled and no item click
     * listener, so the cards show content only.
     */
    private fun prepareBookingCardUpsellUiModels(
        reservationNumber: String,
        upsells: List<ReservationUpsell>
    ): List<ReservationBookingCardUpsellUiModel> =
        upsellsMapper.mapUpsellsToBookingCardUpsellUiModels(
            reservationNumber = reservationNumber,
            upsells = upsells,
            isGoToDetailsEnabled = false,
            onUpsellItemClickListener = null
        )

    /**
     * Returns the forward arrow only for an explicit true. A false or null availability yields 0,
     * meaning no drawable.
     */
    @DrawableRes
    private fun prepareTuiServiceCenterRightDrawableResId(available: Boolean?): Int =
        when (available) {
            true -> R.drawable.ic_forward
            else -> 0
        }

    /**
     * Each count picks its own plural form and is also passed in as the number to format. The two
     * phrases then fill the participants template. Example: 2 adults and 0 children still produce
     * both phrases, with the children phrase using the zero-quantity form.
     */
    private fun prepareParticipants(adultCount: Int, childCount: Int): String {
        val adults = stringResourceResolver.getQuantityString(
            id = pl.valraren.core.localization.R.plurals.adults,
            quantity = adultCount,
            formatArgs = *arrayOf(adultCount)
        )
        val children = stringResourceResolver.getQuantityString(
            id = pl.valraren.core.localization.R.plurals.children,
            quantity = childCount,
            formatArgs = *arrayOf(childCount)
        )
        return stringResourceResolver.getString(
            id = pl.valraren.feature.reservation.R.string.reservation_reservationSummary_listItem_participants_helperText,
            formatArgs = *arrayOf(adults, children)
        )
    }

    /**
     * A null payment yields an empty string, and the price row is hidden on that basis.
     */
    private fun preparePriceValue(payment: ReservationDetailsPayment?): String =
        payment?.run { priceFormatter.format(totalPrice) }.orEmpty()

    /**
     * A null date yields an empty string. A non-null date goes to the formatter in the long
     * day-month-year format.
     */
    private fun prepareDate(date: String?): String =
        date?.run { dateTimeFormatter.format(this, Format.LongDayMonthYear) }.orEmpty()

    /**
     * Names are joined with a comma and space. An empty list gives an empty string, which matches
     * the insurance row being hidden.
     */
    private fun prepareInsurance(insuranceNames: List<String>): String = insuranceNames.joinToString(
        separator = ", ",
    ) { it }

    /**
     * Only the first segment of each flight is used, and flights with no segments are dropped. A
     * segment missing its airport or date still adds an empty string, so that line is blank in the
     * newline-joined text. Example: two flights where only the first has segments give a single
     * line.
     */
    private fun prepareFlightsHelperText(flights: List<ReservationFlight>): String = flights.mapNotNull {
        val flightSegment = it.segments.firstOrNull()

        when {
            flightSegment != null -> {
                prepareFlightsText(
                    flightsResId = pl.valraren.feature.reservation.R.string.reservation_reservationSummary_listItem_flights_helperText,
                    flights = flightSegment
                )
            }
            else -> null
        }
    }.joinToString("\n") { it }

    /**
     * The same builder serves the summary list and the info cards, with a different template id
     * for each. The airport and the departure date must both be non-empty, or the result is an
     * empty string.
     */
    private fun prepareFlightsText(
        @StringRes flightsResId: Int,
        flights: ReservationFlightSegment
    ): String = when {
        flights.departureAirport.isNotEmpty() && flights.departureDate.isNotEmpty() -> {
            stringResourceResolver.getString(
                id = flightsResId,
                formatArgs = *arrayOf(
                    flights.departureAirport,
                    prepareDateTime(flights.departureDate)
                )
            )
        }
        else -> ""
    }

    /**
     * This formats with date and time, unlike prepareDate, which formats the date only. A null
     * input gives an empty string.
     */
    private fun prepareDateTime(date: String?): String = date?.run {
        dateTimeFormatter.format(this, Format.LongDayMonthYearCommaTime)
    }.orEmpty()

    /**
     * Blank values count as missing, not only null ones.
     */
    private fun prepareIsDatesItemVisible(
        dateStart: String?,
        dateEnd: String?
    ): Boolean = !dateStart.isNullOrBlank() && !dateEnd.isNullOrBlank()

    /**
     * 0 stands for no helper text when there are no formatted dates.
     */
    private fun prepareHotelHelperTextResId(isHelperTextVisible: Boolean): Int = when {
        isHelperTextVisible -> pl.valraren.feature.reservation.R.string.reservation_reservationSummary_listItem_hotels_helperText
        else -> 0
    }

    /**
     * Empty formatted dates are filtered out, so a missing end date leaves only the start date in
     * the list.
     */
    private fun prepareHotelHelperTextParams(
        dateStart: String?,
        dateEnd: String?
    ): List<String> = listOf(
        prepareDate(dateStart),
        prepareDate(dateEnd)
    ).filter { it.isNotEmpty() }

    // End date is the arrival date shifted by the stay length in days, keeping the arrival time.
    private fun prepareHotelEndDate(arrivalDate: String?, duration: Long?): String? {
        // Any null, from a missing arrival date, a failed parse or a missing duration, yields a
        // null end date. The arrival string is parsed twice, once for the date and once for the
        // time.
        val date = arrivalDate?.parseToLocalDateTime()?.date
        val time = arrivalDate?.parseToLocalDateTime()?.time
        return when {
            date != null && time != null && duration != null -> {
                // The days are added to the LocalDate, so month and year rollover is handled.
                // Example: a duration of 7 moves the date seven days ahead, and a duration of 0
                // keeps it. The result is the ISO text of LocalDateTime, which prepareDate formats
                // again afterwards.
                date.plus(duration, DateTimeUnit.DAY).atTime(time).toString()
            }
            else -> null
        }
    }

    /**
     * The owner's name, email and phone each go on their own line, and empty parts are skipped.
     * Example: an owner with an empty phone gives two lines. A null owner gives an empty string,
     * which hides the owner text.
     */
    private fun prepareOwnerParticipant(ownerParticipant: ReservationDetailsOwner?): String =
        ownerParticipant?.run {
            listOf(
                prepareFirstAndLastName(this.firstName, this.lastName),
                this.email,
                this.phone
            ).filter { it.isNotEmpty() }.joinToString("\n")
        }.orEmpty()

    /**
     * Participants whose first and last names are both empty are dropped, so they leave no blank
     * line.
     */
    private fun prepareOtherParticipants(participants: List<ReservationParticipant>): String =
        participants.map {
            prepareFirstAndLastName(it.firstName, it.lastName)
        }.filter { it.isNotEmpty() }
            .joinToString("\n") { it }

    /**
     * Joins only the non-empty name parts with a space. A lone first name has no trailing space,
     * and two empty parts give an empty string.
     */
    private fun prepareFirstAndLastName(firstName: String, lastName: String): String = listOf(
        firstName,
        lastName
    ).filter { it.isNotEmpty() }.joinToString(" ") { it }

    /**
     * True only when both items are available. It drives the travel documents bottom divider.
     */
    private fun ifTravelInsuranceAreTopCornersRounded(
        travelDocumentsAvailable: Boolean,
        invoiceAvailable: Boolean
    ): Boolean = travelDocumentsAvailable && invoiceAvailable

    /**
     * True when only travel documents are available. It marks the travel documents row as the last
     * item.
     */
    private fun ifTravelDocumentsMatchParentWidth(
        travelDocumentsAvailable: Boolean,
        invoiceAvailable: Boolean
    ): Boolean = travelDocumentsAvailable && !invoiceAvailable

    /**
     * True when only the invoice is available. It marks the invoice row as the first item.
     */
    private fun ifInvoiceOrderBottomCornersRounded(
        travelDocumentsAvailable: Boolean,
        invoiceAvailable: Boolean
    ): Boolean = invoiceAvailable && !travelDocumentsAvailable

    private fun preparePriceInfoIsNotAvailable(
        isInsuranceContentVisible: Boolean,
        isPriceContentVisible: Boolean
    ): Boolean = isInsuranceContentVisible.or(isPriceContentVisible).not()

    private fun preparePriceInfoIsAvailable(
        isInsuranceContentVisible: Boolean,
        isPriceContentVisible: Boolean
    ): Boolean = isInsuranceContentVisible.or(isPriceContentVisible)

    private fun prepareInsuranceMatchParentWidth(
        isInsuranceContentVisible: Boolean,
        isPriceContentVisible: Boolean
    ): Boolean = isInsuranceContentVisible && !isPriceContentVisible

    private fun prepareInsuranceIsAligned(
        isInsuranceContentVisible: Boolean,
        isPriceContentVisible: Boolean
    ): Boolean = isInsuranceContentVisible && isPriceContentVisible

    /**
     * True when both the owner and the other participants are shown.
     */
    private fun ifIsInsideAllParentWidth(
        isOwnerContentVisible: Boolean,
        isOthersContentVisible: Boolean
    ) = isOwnerContentVisible and isOthersContentVisible

    /**
     * True when only the owner is shown.
     */
    private fun ifIsInCenterWrapContent(
        isOwnerContentVisible: Boolean,
        isOthersContentVisible: Boolean
    ): Boolean = isOwnerContentVisible && !isOthersContentVisible

    /**
     * True when only the other participants are shown.
     */
    private fun ifIsInCenterAllParentWidth(
        isOwnerContentVisible: Boolean,
        isOthersContentVisible: Boolean
    ): Boolean = isOwnerContentVisible.not() && isOthersContentVisible

    /**
     * The cards are appended in a fixed order: departure flights, return flights, payment, arrival
     * transfer, return transfer, documents. This order is the order in which they are displayed.
     */
    private fun prepareInfoCardItemUiModels(
        reservation: ReservationDetails,
        onDepartureFlightInfoCardItemClickListener: (String) -> Unit,
        onReturnFlightInfoCardItemClickListener: (String) -> Unit,
        onPaymentInfoItemClickListener: (String) -> Unit,
        onDocumentsAvailabilityInfoCardItemClickListener: (String) -> Unit,
        onHotelTransferDateInfoCardItemClickListener: (String) -> Unit,
        onAirportTransferDateInfoCardItemClickListener: (String) -> Unit
    ): List<ReservationInfoCardItemUiModel> = mutableListOf<ReservationInfoCardItemUiModel>().apply {
        // The id is the flight's index within its own list, as a string. Departure and return ids
        // therefore both start at "0", and only the separate listeners tell them apart. A flight
        // without segments is skipped but still uses up its index. Example: for a first flight
        // with no segments and a second with one, a single card has id "1".
        reservation.departureFlights.forEachIndexed { flightIndex, flight ->
            val segment = flight.segments.firstOrNull()

            if (segment != null) {
                add(
                    prepareDepartureFlightInfoCardUiModel(
                        flightNumber = flightIndex.toString(),
                        departureFlightsHelperText = prepareFlightsText(
                            flightsResId = pl.valraren.feature.reservation.R.string.reservation_reservationSummary_reservationInfoCardView_flight_helperText,
                            flights = segment
                        ),
                        onFlightClickListener = onDepartureFlightInfoCardItemClickListener
                    )
                )
            }
        }

        // The return flights follow the same rules as the departure flights and use the same
        // info-card template.
        reservation.returnFlights.forEachIndexed { flightIndex, flight ->
            val segment = flight.segments.firstOrNull()

            if (segment != null) {
                add(
                    prepareReturnFlightInfoCardUiModel(
                        flightNumber = flightIndex.toString(),
                        returnFlightsHelperText = prepareFlightsText(
                            flightsResId = pl.valraren.feature.reservation.R.string.reservation_reservationSummary_reservationInfoCardView_flight_helperText,
                            flights = segment
                        ),
                        onFlightClickListener = onReturnFlightInfoCardItemClickListener
                    )
                )
            }
        }

        // A payment card is added whenever payment info exists. Unlike the transfer and documents
        // cards, there is no check for an empty label.
        reservation.status.paymentInfo?.let {
            add(
                preparePaymentInfoCardUiModel(
                    paymentInfo = it,
                    onPaymentInfoClickListener = onPaymentInfoItemClickListener
                )
            )
        }

        // Transfer cards require a non-empty label. Their id is the reservation number, which is
        // what the listener receives on click.
        reservation.status.arrivalTransfer?.label?.let {
            if (it.isNotEmpty()) {
                add(
                    prepareTransferInfoCardUiModel(
                        reservationNumber = reservation.reservationNumber,
                        transferDate = it,
                        onTransferClickListener = onHotelTransferDateInfoCardItemClickListener,
                        labelResId = pl.valraren.core.localization.R.string.reservation_list_upcomingReservation_reservationInfoCardView_hotelTransfer_label
                    )
                )
            }
        }

        // This differs from the arrival card only in its label resource and its listener.
        reservation.status.returnTransfer?.label?.let {
            if (it.isNotEmpty()) {
                add(
                    prepareTransferInfoCardUiModel(
                        reservationNumber = reservation.reservationNumber,
                        transferDate = it,
                        onTransferClickListener = onAirportTransferDateInfoCardItemClickListener,
                        labelResId = pl.valraren.core.localization.R.string.reservation_reservationSummary_reservationInfoCardView_airportTransfer_label
                    )
                )
            }
        }

        // The documents label becomes the card's helper text. The card carries an empty
        // reservationNumber, so its listener receives "".
        reservation.status.documents?.label?.let {
            if (it.isNotEmpty()) {
                add(
                    prepareDocumentsAvailabilityInfoCardUiModel(
                        documentsAvailabilityStatus = it,
                        onDocumentsAvailabilityClickListener = onDocumentsAvailabilityInfoCardItemClickListener
                    )
                )
            }
        }
    }

    /**
     * The transfer label text becomes the helper line, under a bus icon, with a fixed helper
     * colour.
     */
    private fun prepareTransferInfoCardUiModel(
        reservationNumber: String,
        transferDate: String,
        onTransferClickListener: (String) -> Unit,
        @StringRes labelResId: Int
    ): ReservationInfoCardItemUiModel = ReservationInfoCardItemUiModel(
        id = reservationNumber,
        leftIcon = R.drawable.ic_bus_front,
        labelResId = labelResId,
        helper = transferDate,
        helperColor = R.color.deep_blue_3,
        onClickListener = onTransferClickListener
    )

    /**
     * The take-off icon facing right marks departure flights. The matching return card uses the
     * left-facing variant.
     */
    private fun prepareDepartureFlightInfoCardUiModel(
        flightNumber: String,
        departureFlightsHelperText: String,
        onFlightClickListener: (String) -> Unit
    ): ReservationInfoCardItemUiModel = ReservationInfoCardItemUiModel(
        id = flightNumber,
        leftIcon = R.drawable.ic_plane_take_off_right,
        labelResId = pl.valraren.core.localization.R.string.reservation_reservationSummary_reservationInfoCardView_departureFlight_label,
        helper = departureFlightsHelperText,
        helperColor = R.color.deep_blue_3,
        onClickListener = onFlightClickListener
    )

    /**
     * This mirrors the departure card, differing only in the icon and the label resource.
     */
    private fun prepareReturnFlightInfoCardUiModel(
        flightNumber: String,
        returnFlightsHelperText: String,
        onFlightClickListener: (String) -> Unit
    ): ReservationInfoCardItemUiModel = ReservationInfoCardItemUiModel(
        id = flightNumber,
        leftIcon = R.drawable.ic_plane_take_off_left,
        labelResId = pl.valraren.core.localization.R.string.reservation_reservationSummary_reservationInfoCardView_returnFlight_label,
        helper = returnFlightsHelperText,
        helperColor = R.color.deep_blue_3,
        onClickListener = onFlightClickListener
    )

    /**
     * The id is empty, so the payment listener always receives "". The helper resource and colour
     * both come from the payment status through ReservationPaymentMapper, with the processing
     * label passed in as the candidate resource.
     */
    private fun preparePaymentInfoCardUiModel(
        paymentInfo: ReservationPaymentInfo,
        onPaymentInfoClickListener: (String) -> Unit
    ): ReservationInfoCardItemUiModel = ReservationInfoCardItemUiModel(
        id = "",
        leftIcon = R.drawable.ic_card,
        labelResId = pl.valraren.core.localization.R.string.reservation_reservationSummary_reservationInfoCardView_payment_label,
        helper = paymentInfo.label,
        helperResId = reservationPaymentMapper.mapToProcessingPaymentLabelResId(
            paymentStatus = paymentInfo.paymentStatus,
            labelResId = pl.valraren.core.localization.R.string.reservation_reservationSummary_reservationInfoCardView_paymentDuringProcessing_label
        ),
        helperColor = reservationPaymentMapper.mapToPaymentLabelColorResId(paymentInfo.paymentStatus),
        onClickListener = onPaymentInfoClickListener
    )

    /**
     * The status text is shown as the helper under a document icon, with a fixed helper colour.
     */
    private fun prepareDocumentsAvailabilityInfoCardUiModel(
        documentsAvailabilityStatus: String,
        onDocumentsAvailabilityClickListener: (String) -> Unit
    ): ReservationInfoCardItemUiModel = ReservationInfoCardItemUiModel(
        id = "",
        leftIcon = R.drawable.ic_document,
        labelResId = pl.valraren.core.localization.R.string.reservation_reservationSummary_reservationInfoCardView_documents_label,
        helper = documentsAvailabilityStatus,
        helperColor = R.color.deep_blue_3,
        onClickListener = onDocumentsAvailabilityClickListener
    )
}
