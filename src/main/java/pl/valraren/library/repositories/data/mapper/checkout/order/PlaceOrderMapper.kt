package pl.valraren.library.repositories.data.mapper.checkout.order

import pl.valraren.core.kotlin.extension.emptyToNull
import pl.valraren.library.repositories.data.mapper.checkout.participant.toRequest
import pl.valraren.library.repositories.data.mapper.checkout.payment.toDomain
import pl.valraren.library.repositories.data.mapper.date.toLegacyLocalDate
import pl.valraren.library.repositories.data.model.checkout.order.PlaceOrderRequest
import pl.valraren.library.repositories.data.model.checkout.order.PlaceOrderResponse
import pl.valraren.library.repositories.domain.model.checkout.BookingPerson
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.SelectedFacultativeTrip
import pl.valraren.library.repositories.domain.model.checkout.order.PlaceOrderData
import pl.valraren.library.repositories.domain.model.checkout.order.PlaceOrderSummary
import pl.valraren.library.repositories.domain.model.checkout.participant.Participant
import pl.valraren.library.repositories.domain.model.checkout.payment.SelectedPaymentMethod

/**
 * orderStatus goes through the private OrderStatusResponse mapper below. paymentInformation goes
 * through the nullable-receiver mapper from the payment package, so a reply without payment data
 * still yields a PaymentInformation with empty transactionId and redirectUri.
 */
fun PlaceOrderResponse.toDomain(): PlaceOrderSummary =
    PlaceOrderSummary(
        orderNumber = orderNumber.orEmpty(),
        orderStatus = orderStatus.toDomain(),
        paymentInformation = paymentInformation.toDomain(),
        smartXmlOrderNumber = smartXmlOrderNumber.orEmpty(),
    )

/**
 * Each list maps element by element, keeping its order, so an empty participants or
 * selectedFacultativeTrip list produces an empty list in the request. selectedConfirmations is
 * wrapped as it is, with no conversion.
 */
fun PlaceOrderData.toRequest(): PlaceOrderRequest =
    PlaceOrderRequest(
        clientConfirmations = PlaceOrderRequest.ClientConfirmationsRequest(selectedConfirmations),
        paymentInformation = selectedPaymentMethod.toRequest(),
        participants = participants.map { it.toRequest() },
        reservationPerson = bookingPerson.toRequest(),
        tripRequiredInfos = selectedFacultativeTrip.map { it.toRequest() },
    )

/**
 * Only the OK status means success. Any other status value falls into else and becomes FAILURE, so
 * a reply with a status other than OK is never reported as a successful order.
 */
private fun PlaceOrderResponse.OrderStatusResponse.toDomain(): PlaceOrderSummary.OrderStatus = when (status) {
    PlaceOrderResponse.OrderStatusResponse.OrderStatusType.OK -> PlaceOrderSummary.OrderStatus.SUCCESS
    else -> PlaceOrderSummary.OrderStatus.FAILURE
}

/**
 * The bank code passes through emptyToNull before it is sent, while paymentModeIdentifier is
 * copied unchanged.
 */
private fun SelectedPaymentMethod.toRequest(): PlaceOrderRequest.PaymentInformationRequest =
    PlaceOrderRequest.PaymentInformationRequest(
        bank = bankCode.emptyToNull(),
        paymentMode = paymentModeIdentifier
    )

/**
 * The same personRef is sent twice: unchanged as personRef, and converted with toInt as index. A
 * personRef of "2" therefore gives index 2 and personRef "2". participantType uses the shared
 * ParticipantType mapper, and birthDate is converted with toLegacyLocalDate.
 */
private fun Participant.toRequest(): PlaceOrderRequest.ParticipantRequest =
    PlaceOrderRequest.ParticipantRequest(
        birthDate = birthDate.toLegacyLocalDate(),
        index = personRef.toInt(),
        name = firstName,
        participantType = participantType.toRequest(),
        personRef = personRef,
        sex = genderType,
        surname = lastName
    )

/**
 * Several fields are renamed: houseNumber becomes streetNumber and countryCode becomes country.
 * The phone prefix and number are joined with plus into one field; for strings "+48" and
 * "600100200" the result is "+48600100200". apartmentNumber passes through emptyToNull.
 */
private fun BookingPerson.toRequest(): PlaceOrderRequest.ReservationPersonRequest =
    PlaceOrderRequest.ReservationPersonRequest(
        apartmentNumber = apartmentNumber.emptyToNull(),
        city = city,
        country = countryCode,
        email = email,
        name = firstName,
        phoneNumber = phonePrefixNumber + phoneNumber,
        postalCode = postalCode,
        sex = genderType,
        street = street,
        streetNumber = houseNumber,
        surname = lastName
    )

/**
 * For one selected trip, its bookingPerson entries become customerInfos and its participant
 * entries become participantInfos, with activityUuid identifying the trip.
 */
private fun SelectedFacultativeTrip.toRequest(): PlaceOrderRequest.FacultativeTripRequiredInfoRequest =
    PlaceOrderRequest.FacultativeTripRequiredInfoRequest(
        activityUuid = activityUuid,
        customerInfos = bookingPerson.map { it.toRequest() },
        participantInfos = participants.map { it.toRequest() }
    )

private fun SelectedFacultativeTrip.BookingPersonInfo.toRequest(): PlaceOrderRequest.FacultativeTripRequiredInfoRequest.CustomerInfoRequest =
    PlaceOrderRequest.FacultativeTripRequiredInfoRequest.CustomerInfoRequest(
        id = id,
        value = value,
    )

/**
 * personRef is sent under the name ref, which ties each answer to a participant.
 */
private fun SelectedFacultativeTrip.ParticipantInfo.toRequest(): PlaceOrderRequest.FacultativeTripRequiredInfoRequest.ParticipantInfoRequest =
    PlaceOrderRequest.FacultativeTripRequiredInfoRequest.ParticipantInfoRequest(
        id = id,
        ref = personRef,
        value = value,
    )
