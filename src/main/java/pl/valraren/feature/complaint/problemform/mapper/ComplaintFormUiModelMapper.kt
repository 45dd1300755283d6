/*
 * Flattens the form's item list into ComplaintProblemData by looking up each field by its
 * ComplaintFormKey, with the problem id supplied by the caller.
 */
package pl.valraren.feature.complaint.problemform.mapper

import pl.valraren.core.kotlin.extension.emptyToNull
import pl.valraren.feature.complaint.problemform.model.ComplaintFormUiModel
import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormKey
import pl.valraren.library.repositories.domain.model.complaint.ComplaintProblemData

internal fun ComplaintFormUiModel.toDomain(problemId: Int): ComplaintProblemData {
    // associate keeps the last value when a key appears more than once.
    val items = items.associate { item ->
        item.key to item.value
    }
    return ComplaintProblemData(
        id = problemId,
        area = items[ComplaintFormKey.AREA].orEmpty(),
        category = items[ComplaintFormKey.CATEGORY].orEmpty(),
        subcategory = items[ComplaintFormKey.SUBCATEGORY].orEmpty(),
        reason = items[ComplaintFormKey.REASON].orEmpty(),
        description = items[ComplaintFormKey.DESCRIPTION].orEmpty(),
        flightLength = items[ComplaintFormKey.FLIGHT_LENGTH].orEmpty(),
        hotelName = items[ComplaintFormKey.HOTEL_NAME].orEmpty(),
        amount = items[ComplaintFormKey.AMOUNT]?.emptyToNull()?.toInt(),
        requestedRefundAmount = items[ComplaintFormKey.REQUESTED_REFUND_AMOUNT]?.emptyToNull()?.toInt(),
        requestedRefundCurrency = items[ComplaintFormKey.REQUESTED_REFUND_CURRENCY].orEmpty(),
        requestedRefundRequired = items[ComplaintFormKey.REQUESTED_REFUND_REQUIRED].orEmpty(),
        transferLength = items[ComplaintFormKey.TRANSFER_LENGTH].orEmpty(),
        excursionName = items[ComplaintFormKey.EXCURSION_NAME].orEmpty(),
        numberOfDaysAffected = items[ComplaintFormKey.NUMBERS_OF_DAYS_AFFECTED]?.emptyToNull()?.toInt()
    )
}
