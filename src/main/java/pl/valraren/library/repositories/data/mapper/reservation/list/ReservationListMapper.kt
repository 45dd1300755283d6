/*
 * Converts reservation list data between the network response, the domain model and the local
 * database entities. The response mapper splits one flat reservations list into upcoming,
 * historical and canceled groups by status value, and replaces missing fields with empty strings,
 * zeros or empty lists. Domain objects become entities tagged with the id of their parent list
 * row, and a ReservationListWrapper read back from the database is rebuilt into the same domain
 * shape. Payment status and upsell fields are converted enum by enum in both directions, so the
 * response, domain and entity enums must stay in step.
 */
package pl.valraren.library.repositories.data.mapper.reservation.list

import pl.valraren.app.core.extensions.orZero
import pl.valraren.library.repositories.data.database.reservations.entities.AdvertisingBannerEntity
import pl.valraren.library.repositories.data.database.reservations.entities.CanceledReservationEntity
import pl.valraren.library.repositories.data.database.reservations.entities.HistoricalReservationEntity
import pl.valraren.library.repositories.data.database.reservations.entities.InfoBannerEntity
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationListWrapper
import pl.valraren.library.repositories.data.database.reservations.entities.UpcomingReservationEntity
import pl.valraren.library.repositories.data.database.reservations.entities.UpcomingReservationEntity.PaymentInfoStatus
import pl.valraren.library.repositories.data.database.reservations.entities.UpcomingReservationEntity.Upsell
import pl.valraren.library.repositories.data.mapper.reservation.toDomain as toReservationDomain
import pl.valraren.library.repositories.data.mapper.reservation.toEntity as toReservationEntity
import pl.valraren.library.repositories.data.mapper.reservation.toTimeToStartMs
import pl.valraren.library.repositories.data.model.reservation.AdvertisingBannerResponse
import pl.valraren.library.repositories.data.model.reservation.InfoBannerResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationListResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationStatusResponse.StatusValueResponse.CANCELATION_IN_PROGRESS
import pl.valraren.library.repositories.data.model.reservation.ReservationStatusResponse.StatusValueResponse.CANCELED
import pl.valraren.library.repositories.data.model.reservation.ReservationStatusResponse.StatusValueResponse.FINISHED
import pl.valraren.library.repositories.data.model.reservation.ReservationStatusResponse.StatusValueResponse.LATEST
import pl.valraren.library.repositories.data.model.reservation.ReservationStatusResponse.StatusValueResponse.OUTDATED
import pl.valraren.library.repositories.data.model.reservation.ReservationStatusResponse.StatusValueResponse.UPDATE_IN_PROGRESS
import pl.valraren.library.repositories.domain.model.reservation.AdvertisingBanner
import pl.valraren.library.repositories.domain.model.reservation.InfoBanner
import pl.valraren.library.repositories.domain.model.reservation.ReservationList
import pl.valraren.library.repositories.domain.model.reservation.ReservationPaymentInfo
import pl.valraren.library.repositories.domain.model.reservation.ReservationPaymentStatus
import pl.valraren.library.repositories.domain.model.reservation.list.CanceledReservation
import pl.valraren.library.repositories.domain.model.reservation.list.HistoricalReservation
import pl.valraren.library.repositories.domain.model.reservation.list.UpcomingReservation
import pl.valraren.library.repositories.domain.model.reservation.upsell.ReservationUpsell

/**
 * The reservations list is filtered three times, once per group. The three status sets do not
 * overlap, so a reservation lands in at most one group. A status in none of the sets, or a null
 * reservations list, adds nothing to any group. Update time and the local-storage flag are not
 * passed, so ReservationList's defaults apply to them.
 */
fun ReservationListResponse.toDomain(): ReservationList {
    val infoBanners = infoBanners?.map { it.toDomain() } ?: emptyList()
    // filter keeps the response order, so each group lists reservations in the order the server
    // sent them.
    val upcomingReservations = reservations
        ?.filterUpcomingReservations()
        ?.map { it.toUpcomingReservationDomainModel() } ?: emptyList()
    val historicalReservations = reservations
        ?.filterHistoricalReservations()
        ?.map { it.toHistoricalReservationDomainModel() } ?: emptyList()
    val canceledReservations = reservations
        ?.filterCanceledReservations()
        ?.map { it.toCanceledReservationDomainModel() } ?: emptyList()
    val advertisingBanners: List<AdvertisingBanner> = advertisingBanners?.map { it.toDomain() } ?: emptyList()

    return ReservationList(
        infoBanners = infoBanners,
        upcomingReservations = upcomingReservations,
        historicalReservations = historicalReservations,
        canceledReservations = canceledReservations,
        advertisingBanners = advertisingBanners
    )
}

// Lists read back from the local database are marked as coming from local storage
fun ReservationListWrapper.toDomain() = ReservationList(
    reservationList.updateTime,
    true,
    infoBanners.map { banner -> banner.toDomain() },
    upcomingReservations.map { reservation -> reservation.toDomain() },
    historicalReservations.map { reservation -> reservation.toDomain() },
    canceledReservations.map { reservation -> reservation.toDomain() },
    advertisingBanners.map { reservation -> reservation.toDomain() }
)

/**
 * UPDATE_IN_PROGRESS and OUTDATED still count as upcoming; isOutDated later marks those items as
 * outdated instead of hiding them.
 */
private fun List<ReservationResponse>.filterUpcomingReservations() =
    filter { it.status.value == LATEST || it.status.value == UPDATE_IN_PROGRESS || it.status.value == OUTDATED }

private fun List<ReservationResponse>.filterHistoricalReservations() =
    filter { it.status.value == FINISHED}

/**
 * A cancellation still in progress is already shown with the canceled reservations.
 */
private fun List<ReservationResponse>.filterCanceledReservations() =
    filter { it.status.value == CANCELED || it.status.value == CANCELATION_IN_PROGRESS }

/**
 * Destination and hotel come only from the first accommodation, so any later accommodations are
 * ignored. hasStarted is worked out separately from timeToStartMs by reading timeToStart as a
 * whole number. For example, "3600" gives false, while "0", "-5", a non-numeric text or null
 * (turned to zero by orZero) gives true. Upsell groups and payment info go through the mappers
 * imported from the parent reservation package.
 */
fun ReservationResponse.toUpcomingReservationDomainModel() = UpcomingReservation(
    reservationNumber = reservationId ?: "",
    destinationName = accomodations?.firstOrNull()?.destination ?: "",
    hotelName = accomodations?.firstOrNull()?.hotelName ?: "",
    imageUrl = imageUrl ?: "",
    timeToStartMs = (timeToStart ?: "").toTimeToStartMs(),
    hasStarted = this.timeToStart?.toLongOrNull().orZero() <= 0,
    paymentInfo = status.payment.toReservationDomain(pendingTransaction),
    documentsAvailabilityStatus = status.documents?.label ?: "",
    transferToHotelDate = status.arrivalTransfer?.label ?: "",
    transferToAirportDate = status.returnTransfer?.label ?: "",
    flightDate = status.departureDate?.label ?: "",
    upsells = upsellsGroups?.map {it.toReservationDomain() } ?: emptyList(),
    isOutdated = isOutDated(),
    outdatedReservationMessage = reservationNotAvailableMessage.orEmpty(),
)

/**
 * Only LATEST counts as current among the upcoming statuses, so UPDATE_IN_PROGRESS and OUTDATED
 * both give true. FINISHED and CANCELED give false, and any other value, such as
 * CANCELATION_IN_PROGRESS, falls through to true.
 */
private fun ReservationResponse.isOutDated(): Boolean {
    return when (status.value) {
        LATEST, FINISHED, CANCELED -> false
        else -> true
    }
}

/**
 * invoiceUrl comes from the first link whose rel is exactly "invoice". If there is no such link,
 * or links is null, it is an empty string.
 */
fun ReservationResponse.toHistoricalReservationDomainModel() = HistoricalReservation(
    reservationNumber = reservationId ?: "",
    destinationName = accomodations?.firstOrNull()?.destination ?: "",
    imageUrl = imageUrl ?: "",
    startDate = startDateIso ?: "",
    endDate = returnDateIso ?: "",
    surveyUrl = survey?.url ?: "",
    invoiceUrl = links?.firstOrNull { it.rel == "invoice" }?.href ?: ""
)

/**
 * Canceled items keep only identity, destination, image and dates, with no payment, survey or
 * invoice data.
 */
fun ReservationResponse.toCanceledReservationDomainModel() = CanceledReservation(
    reservationNumber = reservationId ?: "",
    destinationName = accomodations?.firstOrNull()?.destination ?: "",
    imageUrl = imageUrl ?: "",
    startDate = startDateIso ?: "",
    endDate = returnDateIso ?: ""
)

/**
 * A missing order becomes zero through orZero. No sorting happens here, so any ordering by this
 * value is left to the caller.
 */
fun AdvertisingBannerResponse.toDomain() = AdvertisingBanner(
    order = order.orZero(),
    url = linkUrl.orEmpty(),
    imageUrl = mobileBannerUrl.orEmpty()
)

fun InfoBannerResponse.toDomain() = InfoBanner(
    content = content.orEmpty(),
    backgroundColor = color.orEmpty(),
    url = url.orEmpty()
)

// ROOM

fun UpcomingReservation.toEntity(reservationListId: Long) = UpcomingReservationEntity(
    reservationNumber = reservationNumber,
    reservationListId = reservationListId,
    destinationName = destinationName,
    hotelName = hotelName,
    imageUrl = imageUrl,
    timeToStartMs = timeToStartMs,
    hasStarted = hasStarted,
    paymentInfoLabel = paymentInfo?.label.orEmpty(),
    paymentInfoStatus = paymentInfo?.paymentStatus?.toEntity(),
    documentsAvailabilityStatus = documentsAvailabilityStatus,
    transferToHotelDate = transferToHotelDate,
    transferToAirportDate = transferToAirportDate,
    flightDate = flightDate,
    upsells = upsells.map { it.toEntity() },
    isOutdated = isOutdated,
    outdatedReservationMessage = outdatedReservationMessage,
)

/**
 * reservationListId ties the row to its parent list row, and it must be the id of the list this
 * reservation is stored under.
 */
fun HistoricalReservation.toEntity(reservationListId: Long) = HistoricalReservationEntity(
    reservationNumber = reservationNumber,
    reservationListId = reservationListId,
    destinationName = destinationName,
    imageUrl = imageUrl,
    startDate = startDate,
    endDate = endDate,
    surveyUrl = surveyUrl,
    invoiceUrl = invoiceUrl
)

/**
 * Like the historical mapper, but without survey and invoice links, because the canceled entity
 * has no columns for them.
 */
fun CanceledReservation.toEntity(reservationListId: Long) = CanceledReservationEntity(
    reservationNumber = reservationNumber,
    reservationListId = reservationListId,
    destinationName = destinationName,
    imageUrl = imageUrl,
    startDate = startDate,
    endDate = endDate
)

/**
 * This when is exhaustive with no else branch, so adding a ReservationPaymentStatus constant stops
 * this from compiling until a mapping is added here and in the reverse mapper below.
 */
private fun ReservationPaymentStatus.toEntity() = when (this) {
    ReservationPaymentStatus.PAID -> PaymentInfoStatus.PAID
    ReservationPaymentStatus.PARTLY_PAID -> PaymentInfoStatus.PARTLY_PAID
    ReservationPaymentStatus.DURING_PROCESSING -> PaymentInfoStatus.DURING_PROCESSING
    ReservationPaymentStatus.UNPAID -> PaymentInfoStatus.UNPAID
}

/**
 * Banners carry no own key here; only the parent list id and the display fields are stored.
 */
fun InfoBanner.toEntity(reservationListId: Long) = InfoBannerEntity(
    reservationListId = reservationListId,
    content = content,
    backgroundColor = backgroundColor,
    url = url
)

/**
 * order is stored as it is, so a banner's position survives the database round trip.
 */
fun AdvertisingBanner.toEntity(reservationListId: Long) = AdvertisingBannerEntity(
    reservationListId = reservationListId,
    order = order,
    url = url,
    imageUrl = imageUrl
)

/**
 * type and status are converted by the toEntity functions from the parent reservation package,
 * imported under the name toReservationEntity to avoid clashing with the toEntity functions in
 * this file.
 */
private fun ReservationUpsell.toEntity() = Upsell(
    name = name,
    shortName = shortName,
    show = show,
    type = type.toReservationEntity(),
    status = status.toReservationEntity(),
    roomIndex = roomIndex
)

/**
 * The parent list id is dropped on the way back, because the domain banner has no field for it.
 */
fun InfoBannerEntity.toDomain() = InfoBanner(
    content = content,
    backgroundColor = backgroundColor,
    url = url
)

fun AdvertisingBannerEntity.toDomain() = AdvertisingBanner(
    order = order,
    url = url,
    imageUrl = imageUrl
)

/**
 * Reverses CanceledReservation.toEntity field for field, apart from the parent list id.
 */
fun CanceledReservationEntity.toDomain() = CanceledReservation(
    reservationNumber = reservationNumber,
    destinationName = destinationName,
    imageUrl = imageUrl,
    startDate = startDate,
    endDate = endDate
)

/**
 * Reverses HistoricalReservation.toEntity, keeping the survey and invoice links as they were
 * stored.
 */
fun HistoricalReservationEntity.toDomain() = HistoricalReservation(
    reservationNumber = reservationNumber,
    destinationName = destinationName,
    imageUrl = imageUrl,
    startDate = startDate,
    endDate = endDate,
    surveyUrl = surveyUrl,
    invoiceUrl = invoiceUrl
)

/**
 * Payment info is rebuilt only when a payment status was stored. A domain item saved with null
 * paymentInfo was written with an empty label and a null status, so it comes back as null. A
 * stored label without a status is dropped.
 */
fun UpcomingReservationEntity.toDomain() = UpcomingReservation(
    reservationNumber = reservationNumber,
    destinationName = destinationName,
    hotelName = hotelName,
    imageUrl = imageUrl,
    timeToStartMs = timeToStartMs,
    hasStarted = hasStarted,
    paymentInfo = paymentInfoStatus?.let { ReservationPaymentInfo(
        label = paymentInfoLabel,
        paymentStatus = it.toDomain(),
    ) },
    documentsAvailabilityStatus = documentsAvailabilityStatus,
    transferToHotelDate = transferToHotelDate,
    transferToAirportDate = transferToAirportDate,
    flightDate = flightDate,
    upsells= upsells.map { it.toDomain() },
    isOutdated = isOutdated,
    outdatedReservationMessage = outdatedReservationMessage,
)

private fun Upsell.toDomain() = ReservationUpsell(
    name = name,
    shortName = shortName,
    show = show,
    type = type.toReservationDomain(),
    status = status.toReservationDomain(),
    roomIndex = roomIndex,
)

/**
 * This mirrors ReservationPaymentStatus.toEntity constant for constant, so a status written to the
 * database reads back unchanged.
 */
private fun UpcomingReservationEntity.PaymentInfoStatus.toDomain() = when (this) {
    UpcomingReservationEntity.PaymentInfoStatus.PAID -> ReservationPaymentStatus.PAID
    UpcomingReservationEntity.PaymentInfoStatus.PARTLY_PAID -> ReservationPaymentStatus.PARTLY_PAID
    UpcomingReservationEntity.PaymentInfoStatus.DURING_PROCESSING -> ReservationPaymentStatus.DURING_PROCESSING
    UpcomingReservationEntity.PaymentInfoStatus.UNPAID -> ReservationPaymentStatus.UNPAID
}
