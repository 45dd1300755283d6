/*
 * Converts reservation payment data between network responses, domain models and database
 * entities. On the network path, the payment entry whose provider id matches the reservation
 * number is chosen. Its list is cut down to advance, surcharge and full payments, and each one is
 * mapped using the response-wide pending-transaction flag. On the database path, the details and
 * the payment rows are stored through separate toEntity calls and rebuilt together from a wrapper.
 * Response payment types map only after filtering, since the type mapper throws on anything else.
 */
package pl.valraren.library.repositories.data.mapper.reservation.payment

import pl.valraren.app.core.extensions.orZero
import pl.valraren.core.kotlin.extension.orFalse
import pl.valraren.core.kotlin.extension.orTrue
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationPaymentDetailsEntity
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationPaymentDetailsWrapper
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationPaymentEntity
import pl.valraren.library.repositories.data.model.reservation.ReservationPaymentDataResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationPaymentDataResponse.ReservationPaymentTypeResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationPaymentDetailsResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationPaymentLinkResponse
import pl.valraren.library.repositories.domain.model.reservation.payment.ReservationPayment
import pl.valraren.library.repositories.domain.model.reservation.payment.ReservationPaymentCartInfo
import pl.valraren.library.repositories.domain.model.reservation.payment.ReservationPaymentDetails
import pl.valraren.library.repositories.domain.model.reservation.payment.ReservationPaymentLink
import pl.valraren.library.repositories.domain.model.reservation.payment.ReservationPaymentStatus
import pl.valraren.library.repositories.domain.model.reservation.payment.ReservationPaymentType

/**
 * Removes every payment whose type is not advance, surcharge or full, including a null type. This
 * keeps the throwing type mapper below from ever seeing those cases.
 */
private fun List<ReservationPaymentDataResponse>.filterSupportedPayments() =
    filterNot { payment ->
        when (payment.paymentType) {
            ReservationPaymentTypeResponse.ADVANCE_PAYMENT,
            ReservationPaymentTypeResponse.SURCHARGE_PAYMENT,
            ReservationPaymentTypeResponse.FULL_PAYMENT,
            -> false

            else -> true
        }
    }

/**
 * Builds the cart info from the response token. The reservation number is used as the provider id.
 */
fun ReservationPaymentDetailsResponse.toCartInfoDomain(
    reservationNumber: String,
): ReservationPaymentCartInfo {
    return ReservationPaymentCartInfo(
        paymentToken = paymentToken.orEmpty(),
        providerId = reservationNumber,
    )
}

/**
 * A missing payments list, no entry matching the reservation number, or an entry without data all
 * yield an empty payment list. Only the first matching entry is used.
 */
fun ReservationPaymentDetailsResponse.toDomain(
    reservationNumber: String,
): ReservationPaymentDetails {
    // The same pendingTransaction value is applied to every payment. When it is true, all of them
    // read as in progress.
    val payments = payments
        ?.firstOrNull { it.providerId == reservationNumber }
        ?.paymentDataList
        ?.filterSupportedPayments()
        ?.map { it.toDomain(pendingTransaction = pendingTransaction) }

    // updateTime 0 and isLegacy false mark details that came from the network. The database path
    // sets isLegacy true and keeps the stored time.
    return ReservationPaymentDetails(
        updateTime = 0L,
        isLegacy = false,
        payments = payments.orEmpty(),
        bankAccountNumber = bankAccountNumber.orEmpty(),
        recipientName = recipientName.orEmpty(),
        recipientStreetAddress = recipientStreetAddress.orEmpty(),
        recipientPostCode = recipientPostCode.orEmpty(),
        recipientCity = recipientCity.orEmpty(),
        transferTitle = title.orEmpty(),
    )
}

/**
 * updateTime comes from the caller, not from the domain object, whose network-built value is 0.
 * Payments are not part of this entity and must be saved on their own.
 */
fun ReservationPaymentDetails.toEntity(
    reservationNumber: String,
    updateTime: Long,
): ReservationPaymentDetailsEntity {
    return ReservationPaymentDetailsEntity(
        reservationNumber = reservationNumber,
        updateTime = updateTime,
        bankAccountNumber = bankAccountNumber,
        recipientName = recipientName,
        recipientStreetAddress = recipientStreetAddress,
        recipientPostCode = recipientPostCode,
        recipientCity = recipientCity,
        transferTitle = transferTitle,
    )
}

/**
 * The pending flag outranks paid. For example, pending=true with paid=true gives
 * TRANSACTION_IN_PROGRESS, and pending=null with paid=null gives NOT_PAID.
 */
private fun ReservationPaymentDataResponse.toPaymentStatusDomain(pendingTransaction: Boolean?): ReservationPaymentStatus {
    return when {
        pendingTransaction == true -> ReservationPaymentStatus.TRANSACTION_IN_PROGRESS
        paid == true -> ReservationPaymentStatus.PAID
        else -> ReservationPaymentStatus.NOT_PAID
    }
}

/**
 * The reservation number links each payment row to its details entity.
 */
fun ReservationPayment.toEntity(
    reservationNumber: String,
): ReservationPaymentEntity {
    return ReservationPaymentEntity(
        type = type.toEntity(),
        reservationNumber = reservationNumber,
        currency = currency,
        linkEnabled = linkEnabled,
        payDate = payDate,
        paymentExpired = paymentExpired,
        status = status.toEntity(),
        value = value,
    )
}

/**
 * Maps statuses one to one, so a new status must be added in this mapper and in the reverse
 * mapper.
 */
private fun ReservationPaymentStatus.toEntity() = when (this) {
    ReservationPaymentStatus.PAID -> ReservationPaymentEntity.Status.PAID
    ReservationPaymentStatus.NOT_PAID -> ReservationPaymentEntity.Status.NOT_PAID
    ReservationPaymentStatus.TRANSACTION_IN_PROGRESS -> ReservationPaymentEntity.Status.TRANSACTION_IN_PROGRESS
}

/**
 * A missing linkEnabled falls back through orFalse and a missing paymentExpired through orTrue. So
 * a payment lacking data is treated as not linkable and expired.
 */
private fun ReservationPaymentDataResponse.toDomain(pendingTransaction: Boolean?): ReservationPayment {
    return ReservationPayment(
        currency = currency.orEmpty(),
        linkEnabled = linkEnabled.orFalse(),
        payDate = payDateIso.orEmpty(),
        paymentExpired = paymentExpired.orTrue(),
        status = toPaymentStatusDomain(pendingTransaction),
        type = paymentType.toDomain(),
        value = value.orZero(),
    )
}

/**
 * Maps payment types one to one onto entity types. The reverse mapper must be kept in step with
 * this one.
 */
private fun ReservationPaymentType.toEntity() = when (this) {
    ReservationPaymentType.ADVANCE_PAYMENT -> ReservationPaymentEntity.Type.ADVANCE_PAYMENT
    ReservationPaymentType.FULL_PAYMENT -> ReservationPaymentEntity.Type.FULL_PAYMENT
    ReservationPaymentType.SURCHARGE_PAYMENT -> ReservationPaymentEntity.Type.SURCHARGE_PAYMENT
}

/**
 * Throws IllegalArgumentException for a null type and for the four types that are never supported.
 * Callers must run filterSupportedPayments first.
 */
private fun ReservationPaymentTypeResponse?.toDomain() = when (this) {
    null -> throw IllegalArgumentException(
        "$this is not allowed here. Check if you filtered out that payment type earlier.",
    )
    ReservationPaymentTypeResponse.ADVANCE_PAYMENT -> ReservationPaymentType.ADVANCE_PAYMENT
    ReservationPaymentTypeResponse.SURCHARGE_PAYMENT -> ReservationPaymentType.SURCHARGE_PAYMENT
    ReservationPaymentTypeResponse.FULL_PAYMENT -> ReservationPaymentType.FULL_PAYMENT
    ReservationPaymentTypeResponse.REFUND,
    ReservationPaymentTypeResponse.RETURN_REQUEST_FROM_TPH,
    ReservationPaymentTypeResponse.MANUAL_PAYMENT,
    ReservationPaymentTypeResponse.DISCOUNT,
    -> throw IllegalArgumentException(
        "$this is not allowed here. Check if you filtered out that payment type earlier.",
    )
}

// region Database mappers
fun ReservationPaymentDetailsWrapper.toDomain(): ReservationPaymentDetails {
    // Rebuilds the domain details from stored rows. It is marked legacy and keeps the time it was
    // saved.
    return ReservationPaymentDetails(
        updateTime = paymentDetails.updateTime,
        isLegacy = true,
        payments = payments.map { it.toDomain() },
        bankAccountNumber = paymentDetails.bankAccountNumber,
        recipientName = paymentDetails.recipientName,
        recipientStreetAddress = paymentDetails.recipientStreetAddress,
        recipientPostCode = paymentDetails.recipientPostCode,
        recipientCity = paymentDetails.recipientCity,
        transferTitle = paymentDetails.transferTitle,
    )
}

/**
 * Restores a payment from its stored fields. The reservation number is dropped because the domain
 * model has no such field.
 */
private fun ReservationPaymentEntity.toDomain() = ReservationPayment(
    currency = currency,
    linkEnabled = linkEnabled,
    payDate = payDate,
    paymentExpired = paymentExpired,
    status = status.toDomain(),
    type = type.toDomain(),
    value = value,
)

private fun ReservationPaymentEntity.Status.toDomain() = when (this) {
    ReservationPaymentEntity.Status.PAID -> ReservationPaymentStatus.PAID
    ReservationPaymentEntity.Status.NOT_PAID -> ReservationPaymentStatus.NOT_PAID
    ReservationPaymentEntity.Status.TRANSACTION_IN_PROGRESS -> ReservationPaymentStatus.TRANSACTION_IN_PROGRESS
}

/**
 * Maps the three stored payment types back to their domain values.
 */
private fun ReservationPaymentEntity.Type.toDomain() = when (this) {
    ReservationPaymentEntity.Type.ADVANCE_PAYMENT -> ReservationPaymentType.ADVANCE_PAYMENT
    ReservationPaymentEntity.Type.FULL_PAYMENT -> ReservationPaymentType.FULL_PAYMENT
    ReservationPaymentEntity.Type.SURCHARGE_PAYMENT -> ReservationPaymentType.SURCHARGE_PAYMENT
}
// endregion

fun ReservationPaymentLinkResponse.toDomain() = ReservationPaymentLink(
    url = url.orEmpty(),
)
