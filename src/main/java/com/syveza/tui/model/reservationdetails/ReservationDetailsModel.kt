/*
 * Turns one backend reservation into the read-only model that the legacy details screens bind to.
 * Instances come only from from(). The private constructor first sets the property block in
 * declaration order. from() then sets the offer summary and the travel documents analytics model,
 * and calls buildSections, which fills the hotel, trip and documents section lists. Hotels are
 * handled in stay order through getSortedAccommodations, which feeds the image, the destination,
 * the analytics model and the sections. The flight lists and status rows are read from a
 * reservation buttons model built from the same resource.
 */
package com.syveza.tui.model.reservationdetails

import android.content.Context
import com.syveza.tui.R
import com.syveza.tui.calendar.BirthDateConverter
import com.syveza.tui.model.mytuidashboard.PriorityValue
import com.syveza.tui.model.reservationlist.CurrentReservationViewModel
import com.syveza.tui.model.reservationlist.StatusInfo
import com.syveza.tui.ui.reservationdetails.ReservationSummary
import com.syveza.tui.ui.reservationlist.MainReservationButtonsListViewModel
import org.joda.time.DateTime
import pl.valraren.app.components.model.upsells.UpsellStatus
import pl.valraren.app.core.Constants
import pl.valraren.library.analytics.events.model.GetTravelDocumentsEventModel
import pl.valraren.library.analytics.events.model.ReservationEventModel
import pl.valraren.library.repositories.data.mapper.servicecenter.toDomain
import pl.valraren.library.repositories.data.model.AccommodationDetailsResource
import pl.valraren.library.repositories.data.model.AdBannerResource
import pl.valraren.library.repositories.data.model.DocumentsResource
import pl.valraren.library.repositories.data.model.LegacyInformationBannerResource
import pl.valraren.library.repositories.data.model.OccupancyResource
import pl.valraren.library.repositories.data.model.OwnerResource
import pl.valraren.library.repositories.data.model.ParticipantChangeDataResource
import pl.valraren.library.repositories.data.model.RelatedReservationResource
import pl.valraren.library.repositories.data.model.ReservationResource
import pl.valraren.library.repositories.data.model.StatementsResource
import pl.valraren.library.repositories.data.model.StatusValueResource
import pl.valraren.library.repositories.data.model.airportsecuritytax.AirportSecurityTaxResponse
import pl.valraren.library.repositories.data.model.complaint.ComplaintConfigurationResponse
import pl.valraren.library.repositories.data.model.reservation.TravelHubDataResource
import pl.valraren.library.repositories.data.model.reservation.toDomain
import pl.valraren.library.repositories.domain.model.reservation.CustomBaggage
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SpecialRequestConfiguration
import pl.valraren.library.repositories.domain.model.servicecenter.ServiceCenter
import pl.valraren.library.repositories.data.mapper.toDomain as toSpecialRequestConfiguration
import pl.valraren.library.repositories.data.mapper.chat.toDomain as toChatConfiguration

/**
 * One reservation as the legacy reservation details screens show it, built from the backend's
 * [ReservationResource]: the offer summary, hotels, flights, the sections of the hotel, trip and
 * documents tabs, the attendants and what the reservation allows to change.
 */
class ReservationDetailsModel private constructor(val resource: ReservationResource) {

    /**
     * A missing number becomes an empty string, so screens and the analytics model never get null
     * here.
     */
    val reservationNumber: String = resource.number.orEmpty()
    val status: StatusValueResource = StatusValueResource.from(resource.status?.value)
    val tripType: Int = BirthDateConverter.offerTypeToCode(resource.type)
    /**
     * Takes the first gallery image of the hotel with the earliest start date; it is null when
     * there is no hotel or that hotel's gallery is empty.
     */
    val imageUrl: String? = getSortedAccommodations(resource.accommodations).firstOrNull()?.hotelGallery?.firstOrNull()
    val destination: String = getDestinationName(resource, getSortedAccommodations(resource.accommodations))
    /**
     * parseDate turns both a missing and an unparsable date into null.
     */
    val startDate: DateTime? = resource.startDate?.let(::parseDate)
    val returnDate: DateTime? = resource.returnDate?.let(::parseDate)
    /**
     * Computed once, when the model is built, and never updated as time passes. For example, a
     * start two days ahead gives 172800000. It is 0 when the start date is null.
     */
    val millisecondsToTrip: Long = startDate?.let { it.millis - DateTime.now().millis } ?: 0L
    val adultCount: Int? = resource.adultCount
    val childCount: Int? = resource.childCount
    val participantsLabel: String? = resource.participantsLabel
    val occupancies: List<OccupancyResource>? = resource.occupancies
    val owner: ReservationOwnerModel? = resource.owner?.let(ReservationOwnerModel::from)
    val residentData: ResidentViewModel? = resource.resident?.let(ResidentViewModel::fromResidentResource)
    val changeOwnerDataEnabled: Boolean? = resource.changeOwnerDataEnabled
    val attendants: List<ReservationAttendant> = ReservationAttendant.from(resource.participants.orEmpty())
    val changeParticipantsInfoModel: ParticipantChangeDataResource? = resource.participantChangeData
    val noPolishCharactersText: String? = resource.noPolishCharactersText
    val defaultInsuranceTooltipText: String? = resource.defaultInsuranceTooltip
    /**
     * The backend flag is nullable; a null value counts as false, and so do the two flags below.
     */
    val managementAllowed: Boolean = resource.managementAllowed == true
    val upsellsAvailable: Boolean = resource.upsellsAvailable == true
    val isTuipediaAvailable: Boolean = resource.tuiPediaAvailable == true
    /**
     * Uses destination, so this line has to stay below it: Kotlin sets properties in declaration
     * order, and moving it higher would pass destination before it is set.
     */
    val tuiPediaPreviewModel: TuiPediaPreviewModel? = TuiPediaPreviewModel.from(resource, destination)
    val pendingTransaction: Boolean = resource.pendingTransaction
    val participantDocumentsStatus: String? = resource.participantDocumentsStatus
    val documents: DocumentsResource? = resource.documents
    val statements: StatementsResource? = resource.statements
    val relatedReservations: List<RelatedReservationResource>? = resource.relatedReservations
    val travelHubData: TravelHubDataResource? = resource.travelHubData
    val airportSecurityTax: AirportSecurityTaxResponse? = resource.airportSecurityTax
    val complaintConfiguration: ComplaintConfigurationResponse? = resource.complaintsConfiguration
    /**
     * A missing list becomes an empty list, so these two are never null.
     */
    val adBanners: List<AdBannerResource> = resource.advertisingBanners.orEmpty()
    val infoBanners: List<LegacyInformationBannerResource> = resource.infoBanners.orEmpty()
    /**
     * Each of these domain models is mapped only when its backend part is present and is null
     * otherwise; the two lines below map the same service center contact with two different
     * mappers.
     */
    val customBaggage: CustomBaggage? = resource.customBaggage?.toDomain()
    val specialRequestConfiguration: SpecialRequestConfiguration? = resource.suggestionConfiguration?.toSpecialRequestConfiguration()
    val serviceCenter: ServiceCenter? = resource.serviceCenterContact?.toDomain()
    val chatConfiguration = resource.serviceCenterContact?.toChatConfiguration()
    val upsells: List<UpsellStatus> = UpsellStatus.from(resource.upsellsGroups.orEmpty())

    /** The buttons and status rows of the reservation, as the reservations list shows them. */
    val reservationButtonsModel: MainReservationButtonsListViewModel =
        MainReservationButtonsListViewModel.fromCurrentReservation(CurrentReservationViewModel.from(resource))
    /**
     * These getters read the buttons model on every call; the flights come from it rather than
     * from the resource directly.
     */
    val statusMap get() = reservationButtonsModel.statusMap
    val flightDetails: List<FlightInfoViewModel> get() = reservationButtonsModel.flights
    val returnDetails: List<FlightInfoViewModel> get() = reservationButtonsModel.returnFlights

    /**
     * Set only inside from(); because the constructor is private, it is set on every instance
     * from() returns, unless fromReservation throws.
     */
    lateinit var offerDetailsModel: ReservationSummary
        private set
    /**
     * Stays an empty list until buildSections runs from from().
     */
    var hotelHeaders: List<ReservationHotelHeaderViewModel> = emptyList()
        private set
    var hotelSections: List<SectionItem> = emptyList()
        private set
    var tripSections: List<SectionItem> = emptyList()
        private set
    var documentsSections: List<SectionItem> = emptyList()
        private set
    var getTravelDocumentsAnalyticsModel: GetTravelDocumentsEventModel? = null
        private set

    /**
     * Returns null when the reservation has no hotel, and uses the earliest one otherwise. Missing
     * counts become 0, and a missing total price becomes an empty value string.
     */
    fun getAnalyticsModel(): ReservationEventModel? {
        val accommodation = getSortedAccommodations(resource.accommodations).firstOrNull() ?: return null
        return ReservationEventModel(
            reservationNo = reservationNumber,
            type = resource.type?.name.orEmpty(),
            destination = destination,
            hotelCode = accommodation.hotelCode.orEmpty(),
            hotelName = accommodation.hotelName.orEmpty(),
            startDate = resource.startDate.orEmpty(),
            endDate = resource.returnDate.orEmpty(),
            duration = resource.duration?.toLong() ?: 0L,
            numberOfAdults = resource.adultCount?.toLong() ?: 0L,
            numberOfChildren = resource.childCount?.toLong() ?: 0L,
            value = resource.payment?.totalPrice?.toString().orEmpty()
        )
    }

    /** The trip is still ahead. */
    fun isBefore(): Boolean = status.isCurrentReservationStatus() && millisecondsToTrip > 0

    /** The trip has started and has not finished. */
    fun isInProgress(): Boolean = status.isCurrentReservationStatus() && millisecondsToTrip <= 0

    /**
     * Headers are built first because hotelSections looks them up by position; both walk the same
     * sorted list, so with two hotels, hotelHeaders[1] goes with the second hotel of the stay.
     */
    private fun buildSections(context: Context) {
        val accommodations = getSortedAccommodations(resource.accommodations)
        hotelHeaders = accommodations.map { ReservationHotelHeaderViewModel.from(context, status, it, resource.type) }
        hotelSections = accommodations.flatMapIndexed { index, accommodation -> hotelSectionsOf(context, hotelHeaders[index], accommodation) }
        tripSections = buildList {
            // Adds only departure and return markers, so the list holds zero, one or two items;
            // the flight data itself stays in flightDetails and returnDetails.
            if (flightDetails.isNotEmpty()) add(tripFlight(isReturn = false))
            if (returnDetails.isNotEmpty()) add(tripFlight(isReturn = true))
        }
        // Falls back to NORMAL priority when the documents status gives no priority.
        val priority = StatusInfo.from(resource.status?.documents)?.priority ?: PriorityValue.NORMAL
        // The travel links section is always first; a second, documents section is added only when
        // the reservation has at least one document link.
        documentsSections = buildList {
            add(DocumentsSectionItem().apply {
                type = DocumentsSectionItem.VIEW_TYPE_TRAVEL
                links = TravelLinkDetails.createTravelLinkDetailsList(context, priority)
            })
            resource.documents?.links?.takeIf { it.isNotEmpty() }?.let { links ->
                add(DocumentsSectionItem().apply {
                    type = DocumentsSectionItem.VIEW_TYPE_DOCUMENTS
                    title = resource.documents.text
                    // A missing label becomes empty, and download is true only when the backend
                    // flag is exactly true.
                    this.links = links.map { LinkDetails(label = it.label.orEmpty(), url = it.href, id = it.rel, download = it.download == true) }
                })
            }
        }
    }

    /**
     * The view type and the return flag both come from the same argument, so they always agree.
     */
    private fun tripFlight(isReturn: Boolean) = ReservationTripFlightViewModel().apply {
        type = if (isReturn) ReservationTimeLineItem.VIEW_TYPE_RETURN else ReservationTimeLineItem.VIEW_TYPE_DEPARTURE
        setReturn(isReturn)
    }

    /**
     * Builds one hotel's rows in screen order: header, optional description, rooms, meal, optional
     * place, resident care, visa, healthcare and optional rating link. The final filter drops only
     * SimpleSectionItem rows with null or empty text, for example the visa row of a hotel with no
     * visa text. PlaceCharacteristicSectionItem, which extends SimpleSectionItem, is always kept.
     */
    private fun hotelSectionsOf(
        context: Context,
        header: ReservationHotelHeaderViewModel,
        accommodation: AccommodationDetailsResource
    ): List<SectionItem> = buildList {
        add(header)
        accommodation.hotelDescription?.let { add(SectionItem().apply { type = HotelSectionItem.VIEW_TYPE_TRIP_HOTEL; description = it }) }
        add(simple(HotelSectionItem.VIEW_TYPE_ROOMS, context.getString(R.string.hotel_section_rooms), ReservationSummary.formatRoomNames(accommodation)))
        add(simple(HotelSectionItem.VIEW_TYPE_MEAL, context.getString(R.string.hotel_section_meal), ReservationSummary.formatRoomBoardings(accommodation)))
        accommodation.destinationDescription?.let {
            add(PlaceCharacteristicSectionItem().apply {
                type = HotelSectionItem.VIEW_TYPE_PLACE_CHARACTERISTIC
                subtitle = accommodation.destination
                description = it
                // Uses the second gallery image; the first one already serves as the reservation
                // image. The value is null when the gallery has fewer than two images.
                imageUrl = accommodation.hotelGallery?.getOrNull(1)
            })
        }
        add(simple(HotelSectionItem.VIEW_TYPE_RESIDENT_CARE, context.getString(R.string.hotel_section_resident_care), accommodation.destinationResidentCare))
        add(simple(HotelSectionItem.VIEW_TYPE_VISA_REGULATIONS, context.getString(R.string.hotel_section_visa), accommodation.destinationVisaRestrictions))
        add(simple(HotelSectionItem.VIEW_TYPE_HEALTHCARE, context.getString(R.string.hotel_section_healthcare), accommodation.destinationVaccinationAndHealthCare))
        accommodation.tripAdvisorRateLink?.let { link ->
            add(RateTripSectionItem().apply { type = HotelSectionItem.VIEW_TYPE_RATE_TRIP; ratingUrl = link })
        }
    }.filter { it !is SimpleSectionItem || !it.description.isNullOrEmpty() || it is PlaceCharacteristicSectionItem }

    private fun simple(viewType: Int, subtitle: String, text: String?) = SimpleSectionItem().apply {
        type = viewType
        this.subtitle = subtitle
        description = text
    }

    companion object {

        /**
         * The steps run in this order: the summary, then the analytics mapping, then the sections,
         * which read the flight lists set at construction.
         */
        @JvmStatic
        fun from(context: Context, resource: ReservationResource, mapper: GetTravelDocumentsAnalyticsModelMapper): ReservationDetailsModel =
            ReservationDetailsModel(resource).apply {
                offerDetailsModel = ReservationSummary.fromReservation(context, resource)
                getTravelDocumentsAnalyticsModel = mapper.map(resource)
                buildSections(context)
            }

        /** Hotels in the order of their stay. */
        @JvmStatic
        fun getSortedAccommodations(accommodations: List<AccommodationDetailsResource>?): List<AccommodationDetailsResource> =
            accommodations.orEmpty().sortedBy { it.startDate?.let(::parseDate)?.millis ?: Long.MAX_VALUE }

        /**
         * The destination of the first hotel of the stay, else of the first hotel the reservation
         * lists, as the reservation list takes it; empty when no hotel names one.
         */
        @JvmStatic
        fun getDestinationName(resource: ReservationResource, hotels: List<AccommodationDetailsResource>): String =
            hotels.firstOrNull()?.destination ?: resource.accommodations?.firstOrNull()?.destination.orEmpty()

        /**
         * A null model counts as not historic.
         */
        @JvmStatic
        fun isHistoricReservation(model: ReservationDetailsModel?): Boolean = model != null && model.status.isHistoricReservationStatus()

        /**
         * Any parse failure gives null instead of an exception. getSortedAccommodations then
         * treats such a hotel as Long.MAX_VALUE, which puts it after the dated ones, and the
         * stable sort keeps the listing order among those tied hotels.
         */
        private fun parseDate(date: String): DateTime? = runCatching { DateTime.parse(date, Constants.DEFAULT_DATE_FORMATTER) }.getOrNull()
    }
}
