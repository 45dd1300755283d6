package pl.valraren.feature.complaint.problemform.mapper

import pl.valraren.feature.complaint.problemform.model.ComplaintFormItemUiModel
import pl.valraren.feature.complaint.problemform.model.ComplaintFormUiModel
import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormKey
import pl.valraren.library.repositories.domain.model.complaint.ComplaintProblemData

/**
 * List order matters: the node items AREA, CATEGORY and SUBCATEGORY come first, so clearing values
 * after a changed node reaches every later field.
 */
internal fun ComplaintProblemData.toUiModel(): ComplaintFormUiModel {
    return ComplaintFormUiModel(
        items = listOf(
            ComplaintFormItemUiModel(ComplaintFormKey.AREA, area, true),
            ComplaintFormItemUiModel(ComplaintFormKey.CATEGORY, category, true),
            ComplaintFormItemUiModel(ComplaintFormKey.SUBCATEGORY, subcategory, true),
            ComplaintFormItemUiModel(ComplaintFormKey.REASON, reason, false),
            ComplaintFormItemUiModel(ComplaintFormKey.DESCRIPTION, description, false),
            ComplaintFormItemUiModel(ComplaintFormKey.FLIGHT_LENGTH, flightLength, false),
            ComplaintFormItemUiModel(ComplaintFormKey.HOTEL_NAME, hotelName, false),
            ComplaintFormItemUiModel(ComplaintFormKey.AMOUNT, amount?.toString().orEmpty(), false),
            ComplaintFormItemUiModel(ComplaintFormKey.REQUESTED_REFUND_AMOUNT, requestedRefundAmount?.toString().orEmpty(), false),
            ComplaintFormItemUiModel(ComplaintFormKey.REQUESTED_REFUND_CURRENCY, requestedRefundCurrency, false),
            ComplaintFormItemUiModel(ComplaintFormKey.REQUESTED_REFUND_REQUIRED, requestedRefundRequired, false),
            ComplaintFormItemUiModel(ComplaintFormKey.TRANSFER_LENGTH, transferLength, false),
            ComplaintFormItemUiModel(ComplaintFormKey.EXCURSION_NAME, excursionName, false),
            ComplaintFormItemUiModel(
                ComplaintFormKey.NUMBERS_OF_DAYS_AFFECTED,
                numberOfDaysAffected?.toString().orEmpty(),
                false
            ),
        )
    )
}
