/*
 * Describes one reservation as an immutable data class with about sixty properties covering dates,
 * participants, flights, payment, documents, banners, upsells and feature flags. Most properties
 * are nested resource types from this package and its reservation, complaint, upsell and airport
 * security tax subpackages. The class holds values only and has no behaviour beyond what a Kotlin
 * data class generates.
 */
package pl.valraren.library.repositories.data.model

import pl.valraren.library.repositories.data.model.airportsecuritytax.AirportSecurityTaxResponse
import pl.valraren.library.repositories.data.model.complaint.ComplaintConfigurationResponse
import pl.valraren.library.repositories.data.model.reservation.ChatBeforeStartResponse
import pl.valraren.library.repositories.data.model.reservation.CustomBaggageResource
import pl.valraren.library.repositories.data.model.reservation.TravelHubDataResource
import pl.valraren.library.repositories.data.model.reservation.specialrequests.SuggestionConfigurationResponse
import pl.valraren.library.repositories.data.model.upsell.UpsellGroupResource

/**
 * Almost every property is nullable and defaults to null, so any value left out reads as absent.
 * There are three exceptions. participantDocumentsStatus has no default, so every constructor call
 * must pass it explicitly, even if only as null. pendingTransaction and lowCost are non-null and
 * default to false, so an absent value means false rather than unknown. For example,
 * ReservationResource(participantDocumentsStatus = null) yields an object with every other field
 * null and both flags false. The generated equals, hashCode and copy cover all of these
 * properties.
 */
data class ReservationResource(
    val accommodations: List<AccommodationDetailsResource>? = null,
    val adultCount: Int? = null,
    val banners: List<DashboardBannerResource>? = null,
    val cancelConfirmedText: String? = null,
    val cancelInfoText: String? = null,
    val chatBeforeStart: ChatBeforeStartResponse? = null,
    val childCount: Int? = null,
    val complaintsConfiguration: ComplaintConfigurationResponse? = null,
    val daysDescription: List<DayDescriptionResource>? = null,
    val defaultInsuranceTooltip: String? = null,
    val departureFlights: List<FlightsResource>? = null,
    val disclaimReservationMessage: String? = null,
    val documents: DocumentsResource? = null,
    val duration: Int? = null,
    val errorMessage: String? = null,
    val imageUrl: String? = null,
    val insuranceNames: List<String>? = null,
    val managementAllowed: Boolean? = null,
    val noPolishCharactersText: String? = null,
    val number: String? = null,
    val owner: OwnerResource? = null,
    val participantChangeData: ParticipantChangeDataResource? = null,
    val participants: List<ParticipantResource>? = null,
    val participantsLabel: String? = null,
    val payment: ReservationPaymentResource? = null,
    val priceIncludedServices: List<String>? = null,
    val relatedReservations: List<RelatedReservationResource>? = null,
    val resident: ResidentResource? = null,
    val returnDate: String? = null,
    val returnFlights: List<FlightsResource>? = null,
    val returnTransfer: ReturnTransferResource? = null,
    val noReturnTransferInfo: String? = null,
    val serviceCenterContact: ServiceCenterContactResource? = null,
    val startDate: String? = null,
    val statements: StatementsResource? = null,
    val status: StatusResource? = null,
    val timeToStart: String? = null,
    val tuiPediaAvailable: Boolean? = null,
    val tuiPediaImageUrl: String? = null,
    val tuiPediaText: String? = null,
    val type: Type? = null,
    val unconfirmedFlightHours: String? = null,
    val upsellsAvailable: Boolean? = null,
    val upsellsGroups: List<UpsellGroupResource>? = null,
    val facultativeTripsVouchers: FacultativeTripVouchersResource? = null,
    val travelDocumentsStatements: LegacyTravelDocumentsStatements? = null,
    val participantDocumentsStatus: String?,
    val occupancies: List<OccupancyResource>? = null,
    val customBaggage: CustomBaggageResource? = null,
    val advertisingBanners: List<AdBannerResource>? = null,
    val infoBanners: List<LegacyInformationBannerResource>? = null,
    val travelHubData: TravelHubDataResource? = null,
    val pendingTransaction: Boolean = false,
    val suggestionConfiguration: SuggestionConfigurationResponse? = null,
    val airportSecurityTax: AirportSecurityTaxResponse? = null,
    val changeOwnerDataEnabled: Boolean? = null,
    val pnr: String? = null,
    val lowCost: Boolean = false,
) {
    // These five constants are the only values the type property can take. Because type is
    // nullable and defaults to null, a reservation without a kind carries null rather than any
    // constant, so code that matches on it must handle null as well.
    enum class Type { BY_PLANE, BY_CAR, SKI, TOUR, CHARTER }
}
