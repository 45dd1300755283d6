package pl.valraren.library.repositories.data.mapper.reservation.details

import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.core.extensions.orZero
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationDetailsEntity
import pl.valraren.library.repositories.data.mapper.reservation.toDomain as toReservationDomain
import pl.valraren.library.repositories.data.mapper.reservation.toEntity as toReservationEntity
import pl.valraren.library.repositories.data.mapper.reservation.list.toDomain as toListDomain
import pl.valraren.library.repositories.data.mapper.reservation.toTimeToStartMs
import pl.valraren.library.repositories.data.model.reservation.ChatBeforeStartResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationArrivalTransferStatusResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationDetailsAccommodationResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationDetailsDocumentsResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationDetailsOwnerResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationDetailsParticipantResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationDetailsPaymentResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationDetailsPriority
import pl.valraren.library.repositories.data.model.reservation.ReservationDetailsResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationDetailsServiceCenterContactResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationDetailsStatusItem
import pl.valraren.library.repositories.data.model.reservation.ReservationDetailsTravelDocumentsStatementsResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationDetailsTravelHubDataResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationDocumentsStatusResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationFlightSegmentResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationFlightsResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationPriorityResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationReturnTransferStatusResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationStatusResponse
import pl.valraren.library.repositories.domain.model.reservation.InfoBanner
import pl.valraren.library.repositories.domain.model.reservation.ReservationBaggageLimit
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlight
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightSegment
import pl.valraren.library.repositories.domain.model.reservation.ReservationPaymentInfo
import pl.valraren.library.repositories.domain.model.reservation.ReservationPaymentStatus
import pl.valraren.library.repositories.domain.model.reservation.details.ChatBeforeStart
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetails
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetailsAccommodation
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetailsDocuments
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetailsOwner
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetailsPayment
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetailsServiceCenterContact
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetailsStatus
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetailsTravelDocumentsStatements
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetailsTravelHubData
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationParticipant
import pl.valraren.library.repositories.domain.model.reservation.upsell.ReservationUpsell

internal fun ReservationDetailsResponse.toDomain() = ReservationDetails(
    accommodations = accommodations?.map { it.toDomain() }.orEmpty(),
    adultCount = adultCount.orZero(),
    childCount = childCount.orZero(),
    departureFlights = departureFlights?.map { it.toDomain() }.orEmpty(),
    documents = documents?.toDomain(),
    endDate = returnDateIso.orEmpty(),
    imageUrl = imageUrl.orEmpty(),
    infoBanners = infoBanners?.map { it.toListDomain() }.orEmpty(),
    insuranceNames = insuranceNames.orEmpty(),
    owner = owner?.toDomain(),
    participants = participants?.map { it.toDomain() }.orEmpty(),
    payment = payment?.toDomain(),
    pnrCode = pnr.orEmpty(),
    reservationNumber = number.orEmpty(),
    returnFlights = returnFlights?.map { it.toDomain() }.orEmpty(),
    serviceCenterContact = serviceCenterContact?.toDomain(),
    startDate = startDateIso.orEmpty(),
    status = status.toDomain(pendingTransaction),
    timeToStartMs = timeToStart.orEmpty().toTimeToStartMs(),
    travelHubData = travelHubData?.toDomain(),
    travelDocumentsStatements = travelDocumentsStatements?.toDomain(),
    upsells = upsellsGroups?.map { it.toReservationDomain() }.orEmpty(),
    isLegacy = false,
    updateTime = 0L
)

internal fun ReservationDetails.toEntity(
    updateTime: Long
) = ReservationDetailsEntity(
    accommodations = accommodations.map { it.toEntity() },
    adultCount = adultCount,
    childCount = childCount,
    departureFlights = departureFlights.map { it.toEntity() },
    documents = documents?.toEntity(),
    endDate = endDate,
    imageUrl = imageUrl,
    infoBanners = infoBanners.map { it.toEntity() },
    insuranceNames = insuranceNames,
    owner = owner?.toEntity(),
    participants = participants.map { it.toEntity() },
    payment = payment?.toEntity(),
    pnrCode = pnrCode,
    reservationNumber = reservationNumber,
    returnFlights = returnFlights.map { it.toEntity() },
    serviceCenterContact = serviceCenterContact?.toEntity(),
    startDate = startDate,
    status = status.toEntity(),
    timeToStartMs = timeToStartMs,
    travelHubData = travelHubData?.toEntity(),
    travelDocumentsStatements = travelDocumentsStatements?.toEntity(),
    upsells = upsells.map { it.toEntity() },
    updateTime = updateTime
)

internal fun ReservationDetailsAccommodation.toEntity(): ReservationDetailsEntity.Accommodation {
    return ReservationDetailsEntity.Accommodation(
        destination = destination,
        duration = duration,
        hotelCode = hotelCode,
        hotelName = hotelName,
        startDate = startDate
    )
}

/**
 * Copies currency and total price unchanged.
 */
internal fun ReservationDetailsPayment.toEntity(): ReservationDetailsEntity.Payment {
    return ReservationDetailsEntity.Payment(
        currency = currency,
        totalPrice = totalPrice
    )
}

/**
 * Maps the segments and the participants list by list. A null baggage limit stays null in the
 * entity, even though flights built from a response always carry one.
 */
internal fun ReservationFlight.toEntity(): ReservationDetailsEntity.Flight {
    return ReservationDetailsEntity.Flight(
        segments = segments.map { it.toEntity() },
        totalDurationInMinutes = totalDurationInMinutes,
        baggageLimit = baggageLimit?.toEntity(),
        participants = participants.map { it.toEntity() },
        unconfirmedFlightHours = unconfirmedFlightHours
    )
}

/**
 * Field-for-field copy of a segment. The arguments are named, so their order here does not need to
 * match the constructor.
 */
internal fun ReservationFlightSegment.toEntity(): ReservationDetailsEntity.Flight.FlightSegment {
    return ReservationDetailsEntity.Flight.FlightSegment(
        arrivalAirportCode = arrivalAirportCode,
        departureAirportCode = departureAirportCode,
        arrivalAirport = arrivalAirport,
        arrivalDate = arrivalDate,
        carrierName = carrierName,
        departureAirport = departureAirport,
        departureDate = departureDate,
        flightClass = flightClass,
        flightNumber = flightNumber,
        flightDurationInMinutes = flightDurationInMinutes,
        midTransferMessage = midTransferMessage,
        interStationMessage = interStationMessage
    )
}

/**
 * Maps the required status value and each optional part. Documents, returnTransfer and
 * arrivalTransfer share the StatusItem entity type, while paymentInfo has its own type.
 */
internal fun ReservationDetailsStatus.toEntity(): ReservationDetailsEntity.Status {
    return ReservationDetailsEntity.Status(
        value = value.toEntity(),
        documents = documents?.toEntity(),
        paymentInfo = paymentInfo?.toEntity(),
        returnTransfer = returnTransfer?.toEntity(),
        arrivalTransfer = arrivalTransfer?.toEntity()
    )
}

/**
 * Keeps the label as is and converts the payment status with the enum mapper below.
 */
internal fun ReservationPaymentInfo.toEntity(): ReservationDetailsEntity.Status.PaymentInfo {
    return ReservationDetailsEntity.Status.PaymentInfo(
        label = label,
        paymentStatus = paymentStatus.toEntity()
    )
}

/**
 * Exhaustive when over the domain enum with no else branch. A constant added to
 * ReservationPaymentStatus stops compilation here until it has an entity counterpart, so no value
 * falls through to a default.
 */
internal fun ReservationPaymentStatus.toEntity(): ReservationDetailsEntity.Status.PaymentStatus {
    return when (this) {
        ReservationPaymentStatus.PAID -> ReservationDetailsEntity.Status.PaymentStatus.PAID
        ReservationPaymentStatus.PARTLY_PAID -> ReservationDetailsEntity.Status.PaymentStatus.PARTLY_PAID
        ReservationPaymentStatus.DURING_PROCESSING -> ReservationDetailsEntity.Status.PaymentStatus.DURING_PROCESSING
        ReservationPaymentStatus.UNPAID -> ReservationDetailsEntity.Status.PaymentStatus.UNPAID
    }
}

internal fun ReservationDetailsStatus.StatusValue.toEntity(): ReservationDetailsEntity.Status.StatusValue {
    return when (this) {
        ReservationDetailsStatus.StatusValue.CANCELED -> ReservationDetailsEntity.Status.StatusValue.CANCELED
        ReservationDetailsStatus.StatusValue.CANCELATION_IN_PROGRESS -> ReservationDetailsEntity.Status.StatusValue.CANCELATION_IN_PROGRESS
        ReservationDetailsStatus.StatusValue.FINISHED -> ReservationDetailsEntity.Status.StatusValue.FINISHED
        ReservationDetailsStatus.StatusValue.LATEST -> ReservationDetailsEntity.Status.StatusValue.LATEST
        ReservationDetailsStatus.StatusValue.OUTDATED -> ReservationDetailsEntity.Status.StatusValue.OUTDATED
        ReservationDetailsStatus.StatusValue.UPDATE_IN_PROGRESS -> ReservationDetailsEntity.Status.StatusValue.UPDATE_IN_PROGRESS
    }
}

/**
 * Status items use ReservationDetailsStatusItem from the data model package as their in-memory
 * type, so that type is converted directly into the nested entity item.
 */
internal fun ReservationDetailsStatusItem.toEntity(): ReservationDetailsEntity.Status.StatusItem {
    return ReservationDetailsEntity.Status.StatusItem(
        label = label,
        priority = priority.toEntity()
    )
}

/**
 * Maps the three priorities by name, with no default branch.
 */
internal fun ReservationDetailsPriority.toEntity(): ReservationDetailsEntity.Status.StatusItem.Priority {
    return when (this) {
        ReservationDetailsPriority.NORMAL -> ReservationDetailsEntity.Status.StatusItem.Priority.NORMAL
        ReservationDetailsPriority.ATTENTION -> ReservationDetailsEntity.Status.StatusItem.Priority.ATTENTION
        ReservationDetailsPriority.CRITICAL -> ReservationDetailsEntity.Status.StatusItem.Priority.CRITICAL
    }
}

/**
 * Copies the main, carry-on and infant limits unchanged.
 */
internal fun ReservationBaggageLimit.toEntity(): ReservationDetailsEntity.Flight.BaggageLimit {
    return ReservationDetailsEntity.Flight.BaggageLimit(
        main = main,
        carryOn = carryOn,
        infant = infant
    )
}

/**
 * Used both for the participants of the whole reservation and for the participants listed on each
 * flight.
 */
internal fun ReservationParticipant.toEntity(): ReservationDetailsEntity.Participant {
    return ReservationDetailsEntity.Participant(
        firstName = firstName,
        lastName = lastName,
        seatCode = seatCode
    )
}

/**
 * Copies the owner's name and contact fields unchanged.
 */
internal fun ReservationDetailsOwner.toEntity(): ReservationDetailsEntity.Owner {
    return ReservationDetailsEntity.Owner(
        firstName = firstName,
        lastName = lastName,
        email = email,
        phone = phone
    )
}

/**
 * Copies the chat, phone and SMS values and both availability flags unchanged.
 */
internal fun ReservationDetailsServiceCenterContact.toEntity(): ReservationDetailsEntity.ServiceCenterContact {
    return ReservationDetailsEntity.ServiceCenterContact(
        chatValue = chatValue,
        description = description,
        phoneAvailable = phoneAvailable,
        phoneValue = phoneValue,
        smsAvailable = smsAvailable,
        smsValue = smsValue
    )
}

/**
 * Copies both transfer messages and the available and transferToHotelCompleted flags.
 */
internal fun ReservationDetailsTravelHubData.toEntity(): ReservationDetailsEntity.TravelHubData {
    return ReservationDetailsEntity.TravelHubData(
        transferToHotelMessage = transferToHotelMessage,
        transferToAirportMessage = transferToAirportMessage,
        available = available,
        transferToHotelCompleted = transferToHotelCompleted
    )
}

/**
 * Copies both statement texts.
 */
internal fun ReservationDetailsTravelDocumentsStatements.toEntity(): ReservationDetailsEntity.TravelDocumentsStatements {
    return ReservationDetailsEntity.TravelDocumentsStatements(
        explanatoryText = explanatoryText,
        completeDataText = completeDataText
    )
}

internal fun ReservationDetailsDocuments.toEntity(): ReservationDetailsEntity.Documents {
    return ReservationDetailsEntity.Documents(
        areTravelDocumentsAvailable = areTravelDocumentsAvailable,
        invoiceUrl = invoiceUrl,
        isInvoiceAvailable = isInvoiceAvailable,
        travelDocumentsUrl = travelDocumentsUrl
    )
}

/**
 * Upsell type and status use the reservation package's toEntity mappers, imported as
 * toReservationEntity so they do not clash with this file's toEntity overloads. Name, shortName,
 * show and roomIndex are copied.
 */
internal fun ReservationUpsell.toEntity(): ReservationDetailsEntity.Upsell {
    return ReservationDetailsEntity.Upsell(
        name = name,
        shortName = shortName,
        type = type.toReservationEntity(),
        show = show,
        status = status.toReservationEntity(),
        roomIndex = roomIndex
    )
}

internal fun InfoBanner.toEntity(): ReservationDetailsEntity.InfoBanner {
    return ReservationDetailsEntity.InfoBanner(
        content = content,
        backgroundColor = backgroundColor,
        url = url
    )
}

/**
 * Reverse of ReservationPaymentInfo.toEntity: the label is copied and the status is mapped by
 * name.
 */
internal fun ReservationDetailsEntity.Status.PaymentInfo.toDomain(): ReservationPaymentInfo {
    return ReservationPaymentInfo(
        label = label,
        paymentStatus = paymentStatus.toDomain()
    )
}

/**
 * Exhaustive mapping back to the domain payment status. It must list the same constants as
 * ReservationPaymentStatus.toEntity for a stored value to round-trip.
 */
internal fun ReservationDetailsEntity.Status.PaymentStatus.toDomain(): ReservationPaymentStatus {
    return when (this) {
        ReservationDetailsEntity.Status.PaymentStatus.PAID -> ReservationPaymentStatus.PAID
        ReservationDetailsEntity.Status.PaymentStatus.PARTLY_PAID -> ReservationPaymentStatus.PARTLY_PAID
        ReservationDetailsEntity.Status.PaymentStatus.DURING_PROCESSING -> ReservationPaymentStatus.DURING_PROCESSING
        ReservationDetailsEntity.Status.PaymentStatus.UNPAID -> ReservationPaymentStatus.UNPAID
    }
}

/**
 * Reverse of the status value mapping. For example, a stored OUTDATED becomes the domain OUTDATED.
 */
internal fun ReservationDetailsEntity.Status.StatusValue.toDomain(): ReservationDetailsStatus.StatusValue {
    return when (this) {
        ReservationDetailsEntity.Status.StatusValue.CANCELED -> ReservationDetailsStatus.StatusValue.CANCELED
        ReservationDetailsEntity.Status.StatusValue.CANCELATION_IN_PROGRESS -> ReservationDetailsStatus.StatusValue.CANCELATION_IN_PROGRESS
        ReservationDetailsEntity.Status.StatusValue.FINISHED -> ReservationDetailsStatus.StatusValue.FINISHED
        ReservationDetailsEntity.Status.StatusValue.LATEST -> ReservationDetailsStatus.StatusValue.LATEST
        ReservationDetailsEntity.Status.StatusValue.OUTDATED -> ReservationDetailsStatus.StatusValue.OUTDATED
        ReservationDetailsEntity.Status.StatusValue.UPDATE_IN_PROGRESS -> ReservationDetailsStatus.StatusValue.UPDATE_IN_PROGRESS
    }
}

/**
 * Rebuilds a status item of the data model type from its stored form.
 */
internal fun ReservationDetailsEntity.Status.StatusItem.toDomain(): ReservationDetailsStatusItem {
    return ReservationDetailsStatusItem(
        label = label,
        priority = priority.toDomain()
    )
}

/**
 * Maps stored priorities back by name.
 */
internal fun ReservationDetailsEntity.Status.StatusItem.Priority.toDomain(): ReservationDetailsPriority {
    return when (this) {
        ReservationDetailsEntity.Status.StatusItem.Priority.NORMAL -> ReservationDetailsPriority.NORMAL
        ReservationDetailsEntity.Status.StatusItem.Priority.ATTENTION -> ReservationDetailsPriority.ATTENTION
        ReservationDetailsEntity.Status.StatusItem.Priority.CRITICAL -> ReservationDetailsPriority.CRITICAL
    }
}

/**
 * Restores the three baggage limit values as stored.
 */
internal fun ReservationDetailsEntity.Flight.BaggageLimit.toDomain(): ReservationBaggageLimit {
    return ReservationBaggageLimit(
        main = main,
        carryOn = carryOn,
        infant = infant
    )
}

/**
 * Restores a participant as stored, for both the reservation and its flights.
 */
internal fun ReservationDetailsEntity.Participant.toDomain(): ReservationParticipant {
    return ReservationParticipant(
        firstName = firstName,
        lastName = lastName,
        seatCode = seatCode
    )
}

internal fun ReservationDetailsEntity.Upsell.toDomain(): ReservationUpsell {
    return ReservationUpsell(
        name = name,
        shortName = shortName,
        type = type.toReservationDomain(),
        show = show,
        status = status.toReservationDomain(),
        roomIndex = roomIndex
    )
}

/**
 * Rebuilds domain details from storage. No defaults are applied, because the entity's lists are
 * read without null checks and the nullable parts are handled with safe calls. No
 * pendingTransaction is needed, since its effect is already inside the stored paymentInfo. The
 * method sets isLegacy = true and returns the stored updateTime, which is how details read from
 * storage differ from freshly mapped ones.
 */
internal fun ReservationDetailsEntity.toDomain(): ReservationDetails {
    return ReservationDetails(
        accommodations = accommodations.map { it.toDomain() },
        adultCount = adultCount,
        childCount = childCount,
        departureFlights = departureFlights.map { it.toDomain() },
        documents = documents?.toDomain(),
        endDate = endDate,
        imageUrl = imageUrl,
        infoBanners = infoBanners.map { it.toDomain() },
        insuranceNames = insuranceNames,
        owner = owner?.toDomain(),
        participants = participants.map { it.toDomain() },
        payment = payment?.toDomain(),
        pnrCode = pnrCode,
        reservationNumber = reservationNumber,
        returnFlights = returnFlights.map { it.toDomain() },
        serviceCenterContact = serviceCenterContact?.toDomain(),
        startDate = startDate,
        status = status.toDomain(),
        timeToStartMs = timeToStartMs,
        travelHubData = travelHubData?.toDomain(),
        travelDocumentsStatements = travelDocumentsStatements?.toDomain(),
        upsells = upsells.map { it.toDomain() },
        isLegacy = true,
        updateTime = updateTime
    )
}

/**
 * Restores the stored document flags and URLs as they were saved.
 */
internal fun ReservationDetailsEntity.Documents.toDomain(): ReservationDetailsDocuments {
    return ReservationDetailsDocuments(
        areTravelDocumentsAvailable = areTravelDocumentsAvailable,
        invoiceUrl = invoiceUrl,
        isInvoiceAvailable = isInvoiceAvailable,
        travelDocumentsUrl = travelDocumentsUrl
    )
}

/**
 * Restores banner content, colour and URL.
 */
internal fun ReservationDetailsEntity.InfoBanner.toDomain(): InfoBanner {
    return InfoBanner(
        content = content,
        backgroundColor = backgroundColor,
        url = url
    )
}

/**
 * Restores currency and total price.
 */
internal fun ReservationDetailsEntity.Payment.toDomain(): ReservationDetailsPayment {
    return ReservationDetailsPayment(
        currency = currency,
        totalPrice = totalPrice
    )
}

/**
 * Reverse of ReservationDetailsStatus.toEntity. Each optional item stays null if it was null when
 * stored.
 */
internal fun ReservationDetailsEntity.Status.toDomain(): ReservationDetailsStatus {
    return ReservationDetailsStatus(
        value = value.toDomain(),
        documents = documents?.toDomain(),
        paymentInfo = paymentInfo?.toDomain(),
        returnTransfer = returnTransfer?.toDomain(),
        arrivalTransfer = arrivalTransfer?.toDomain()
    )
}

/**
 * Restores every segment field as stored.
 */
internal fun ReservationDetailsEntity.Flight.FlightSegment.toDomain(): ReservationFlightSegment {
    return ReservationFlightSegment(
        arrivalAirportCode = arrivalAirportCode,
        departureAirportCode = departureAirportCode,
        arrivalAirport = arrivalAirport,
        arrivalDate = arrivalDate,
        carrierName = carrierName,
        departureAirport = departureAirport,
        departureDate = departureDate,
        flightClass = flightClass,
        flightNumber = flightNumber,
        flightDurationInMinutes = flightDurationInMinutes,
        midTransferMessage = midTransferMessage,
        interStationMessage = interStationMessage
    )
}

/**
 * Restores the transfer messages and both flags.
 */
internal fun ReservationDetailsEntity.TravelHubData.toDomain(): ReservationDetailsTravelHubData {
    return ReservationDetailsTravelHubData(
        transferToHotelMessage = transferToHotelMessage,
        transferToAirportMessage = transferToAirportMessage,
        available = available,
        transferToHotelCompleted = transferToHotelCompleted
    )
}

/**
 * Restores the accommodation fields, including a nullable duration.
 */
internal fun ReservationDetailsEntity.Accommodation.toDomain(): ReservationDetailsAccommodation =
    ReservationDetailsAccommodation(
        destination = destination,
        duration = duration,
        hotelCode = hotelCode,
        hotelName = hotelName,
        startDate = startDate
    )

/**
 * Maps the nested segments and participants element by element. Here baggageLimit may be null and
 * is handled with a safe call.
 */
internal fun ReservationDetailsEntity.Flight.toDomain(): ReservationFlight =
    ReservationFlight(
        segments = segments.map { it.toDomain() },
        totalDurationInMinutes = totalDurationInMinutes,
        baggageLimit = baggageLimit?.toDomain(),
        participants = participants.map { it.toDomain() },
        unconfirmedFlightHours = unconfirmedFlightHours
    )

/**
 * Restores the owner's name and contact fields.
 */
internal fun ReservationDetailsEntity.Owner.toDomain(): ReservationDetailsOwner =
    ReservationDetailsOwner(
        firstName = firstName,
        lastName = lastName,
        email = email,
        phone = phone
    )

/**
 * Restores the service center contact values and flags.
 */
internal fun ReservationDetailsEntity.ServiceCenterContact.toDomain(): ReservationDetailsServiceCenterContact =
    ReservationDetailsServiceCenterContact(
        chatValue = chatValue,
        description = description,
        phoneAvailable = phoneAvailable,
        phoneValue = phoneValue,
        smsAvailable = smsAvailable,
        smsValue = smsValue
    )

/**
 * Restores both statement texts.
 */
internal fun ReservationDetailsEntity.TravelDocumentsStatements.toDomain(): ReservationDetailsTravelDocumentsStatements =
    ReservationDetailsTravelDocumentsStatements(
        explanatoryText = explanatoryText,
        completeDataText = completeDataText
    )

/**
 * Derives document availability from the response's link list rather than from flags. A document
 * counts as available only when a link with the matching rel is present.
 */
internal fun ReservationDetailsDocumentsResponse.toDomain(): ReservationDetailsDocuments {
    // With duplicate rel values, firstOrNull means only the first link's href is used. A null
    // links list leaves both links null, so both flags become false.
    val invoiceLink = links?.firstOrNull { it.rel == "invoice" }
    // The travel documents URL comes from the link whose rel is confirmationDocuments.
    val travelDocumentsLink = links?.firstOrNull { it.rel == "confirmationDocuments" }
    // Example: a list holding only an invoice link gives isInvoiceAvailable = true with that
    // link's href as invoiceUrl. It also gives areTravelDocumentsAvailable = false, and orEmpty
    // turns the missing href into an empty travelDocumentsUrl.
    return ReservationDetailsDocuments(
        areTravelDocumentsAvailable = travelDocumentsLink != null,
        invoiceUrl = invoiceLink?.href.orEmpty(),
        isInvoiceAvailable = invoiceLink != null,
        travelDocumentsUrl = travelDocumentsLink?.href.orEmpty()
    )
}

/**
 * A missing currency becomes an empty string through orEmpty, and totalPrice passes through
 * orZero.
 */
internal fun ReservationDetailsPaymentResponse.toDomain() =
    ReservationDetailsPayment(
        currency = currency.orEmpty(),
        totalPrice = totalPrice.orZero()
    )

/**
 * The status value goes through the StatusValueResponse mapper below. Payment goes to the
 * reservation package's mapper, aliased toReservationDomain, together with pendingTransaction;
 * that call produces paymentInfo, the only status part the flag affects.
 */
internal fun ReservationStatusResponse.toDomain(pendingTransaction: Boolean) =
    ReservationDetailsStatus(
        value = value.toDomain(),
        documents = documents?.toDomain(),
        paymentInfo = payment.toReservationDomain(pendingTransaction),
        returnTransfer = returnTransfer?.toDomain(),
        arrivalTransfer = arrivalTransfer?.toDomain()
    )

/**
 * Duration is the one field not defaulted: a missing duration stays null, and a present one is
 * converted with toInt. The text fields default through orEmpty.
 */
internal fun ReservationDetailsAccommodationResponse.toDomain() =
    ReservationDetailsAccommodation(
        destination = destination.orEmpty(),
        duration = duration?.toInt(),
        hotelCode = hotelCode.orEmpty(),
        hotelName = hotelName.orEmpty(),
        startDate = startDateIso.orEmpty()
    )

/**
 * A baggage limit object is always created, even when the response has none, and each limit falls
 * back through orEmpty. As a result, a flight built from the network never has a null
 * baggageLimit. totalDuration goes through orZero.
 */
internal fun ReservationFlightsResponse.toDomain() = ReservationFlight(
    segments = segments?.map { it.toDomain() }.orEmpty(),
    totalDurationInMinutes = totalDuration.orZero(),
    baggageLimit = ReservationBaggageLimit(
        main = baggageLimit?.mainBaggageLimit.orEmpty(),
        carryOn = baggageLimit?.carryonBaggageLimit.orEmpty(),
        infant = baggageLimit?.infantBaggageLimit.orEmpty()
    ),
    participants = participants?.map { it.toDomain() }.orEmpty(),
    unconfirmedFlightHours = unconfirmedFlightHours.orEmpty()
)

/**
 * flightDuration arrives as text. toIntOrNull turns "95" into 95, but turns non-numeric text such
 * as "1h35", or a missing value, into null, which then passes through orZero. The response's
 * interstationMessage fills interStationMessage.
 */
internal fun ReservationFlightSegmentResponse.toDomain() = ReservationFlightSegment(
    departureAirportCode = departureCode.orEmpty(),
    departureAirport = departureAirport.orEmpty(),
    departureDate = departureDateIso.orEmpty(),
    arrivalAirportCode = arrivalCode.orEmpty(),
    arrivalAirport = arrivalAirport.orEmpty(),
    arrivalDate = arrivalDateIso.orEmpty(),
    flightDurationInMinutes = flightDuration?.toIntOrNull().orZero(),
    flightClass = flightClass.orEmpty(),
    carrierName = carrierName.orEmpty(),
    flightNumber = flightNumber.orEmpty(),
    midTransferMessage = midTransferMessage.orEmpty(),
    interStationMessage = interstationMessage.orEmpty()
)

/**
 * Each missing owner field defaults through orEmpty.
 */
internal fun ReservationDetailsOwnerResponse.toDomain() =
    ReservationDetailsOwner(
        firstName = firstName.orEmpty(),
        lastName = lastName.orEmpty(),
        email = email.orEmpty(),
        phone = phone.orEmpty()
    )

/**
 * Each missing participant field defaults through orEmpty.
 */
internal fun ReservationDetailsParticipantResponse.toDomain() = ReservationParticipant(
    firstName = firstName.orEmpty(),
    lastName = lastName.orEmpty(),
    seatCode = seatCode.orEmpty()
)

/**
 * Missing text fields default through orEmpty, and the phone and SMS availability flags through
 * orFalse.
 */
internal fun ReservationDetailsServiceCenterContactResponse.toDomain() =
    ReservationDetailsServiceCenterContact(
        chatValue = chatValue.orEmpty(),
        description = description.orEmpty(),
        phoneAvailable = phoneAvailable.orFalse(),
        phoneValue = phoneValue.orEmpty(),
        smsAvailable = smsAvailable.orFalse(),
        smsValue = smsValue.orEmpty()
    )

/**
 * Missing messages default through orEmpty, and the available and transferToHotelCompleted flags
 * through orFalse.
 */
internal fun ReservationDetailsTravelHubDataResponse.toDomain() =
    ReservationDetailsTravelHubData(
        transferToHotelMessage = transferToHotelMessage.orEmpty(),
        transferToAirportMessage = transferToAirportMessage.orEmpty(),
        available = available.orFalse(),
        transferToHotelCompleted = transferToHotelCompleted.orFalse()
    )

/**
 * Both statement texts default through orEmpty.
 */
internal fun ReservationDetailsTravelDocumentsStatementsResponse.toDomain() =
    ReservationDetailsTravelDocumentsStatements(
        explanatoryText = explanatoryText.orEmpty(),
        completeDataText = completeDataText.orEmpty()
    )

/**
 * Exhaustive mapping from the response status enum with no else branch. A new response constant
 * must be added here or compilation fails.
 */
internal fun ReservationStatusResponse.StatusValueResponse.toDomain() =
    when (this) {
        ReservationStatusResponse.StatusValueResponse.CANCELED -> ReservationDetailsStatus.StatusValue.CANCELED

        ReservationStatusResponse.StatusValueResponse.CANCELATION_IN_PROGRESS ->
            ReservationDetailsStatus.StatusValue.CANCELATION_IN_PROGRESS

        ReservationStatusResponse.StatusValueResponse.FINISHED -> ReservationDetailsStatus.StatusValue.FINISHED
        ReservationStatusResponse.StatusValueResponse.LATEST -> ReservationDetailsStatus.StatusValue.LATEST
        ReservationStatusResponse.StatusValueResponse.OUTDATED -> ReservationDetailsStatus.StatusValue.OUTDATED
        ReservationStatusResponse.StatusValueResponse.UPDATE_IN_PROGRESS ->
            ReservationDetailsStatus.StatusValue.UPDATE_IN_PROGRESS
    }

/**
 * Documents, return transfer and arrival transfer responses all map to the same
 * ReservationDetailsStatusItem. Each keeps its label and converts its priority with the mapper
 * below.
 */
internal fun ReservationDocumentsStatusResponse.toDomain() = ReservationDetailsStatusItem(
    label = label,
    priority = priority.toDomain()
)

/**
 * Same shape as the documents status item, kept as a separate overload for the return transfer
 * response type.
 */
internal fun ReservationReturnTransferStatusResponse.toDomain() = ReservationDetailsStatusItem(
    label = label,
    priority = priority.toDomain()
)

/**
 * Same shape again, for the arrival transfer response type.
 */
internal fun ReservationArrivalTransferStatusResponse.toDomain() =
    ReservationDetailsStatusItem(
        label = label,
        priority = priority.toDomain()
    )

/**
 * Maps response priorities by name to ReservationDetailsPriority. That is the same type
 * ReservationDetailsPriority.toEntity stores.
 */
internal fun ReservationPriorityResponse.toDomain() = when (this) {
    ReservationPriorityResponse.NORMAL -> ReservationDetailsPriority.NORMAL
    ReservationPriorityResponse.ATTENTION -> ReservationDetailsPriority.ATTENTION
    ReservationPriorityResponse.CRITICAL -> ReservationDetailsPriority.CRITICAL
}

/**
 * Fills every missing field with a default through orEmpty or orFalse. Two fields are renamed:
 * availableUntil becomes availableUntilDate, and description becomes value.
 */
internal fun ChatBeforeStartResponse.toDomain() = ChatBeforeStart(
    availableUntilDate = availableUntil.orEmpty(),
    contact = contact.orEmpty(),
    header = header.orEmpty(),
    highlights = highlights.orEmpty(),
    available = available.orFalse(),
    value = description.orEmpty()
)
