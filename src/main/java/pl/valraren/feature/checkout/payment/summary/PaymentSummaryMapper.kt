package pl.valraren.feature.checkout.payment.summary

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.payment.summary.model.ConfirmationItemUiModel
import pl.valraren.feature.checkout.payment.summary.model.ConfirmationSectionUiModel
import pl.valraren.feature.checkout.payment.summary.model.SummaryUserDataUiModel
import pl.valraren.library.repositories.domain.model.checkout.BookingPerson
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData
import pl.valraren.library.repositories.domain.model.checkout.participant.Participant

class PaymentSummaryMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
) {

    /**
     * On the payment summary the shared button pays; on every other checkout screen it continues.
     */
    fun mapToContinueButtonLabel(isPaymentSummary: Boolean): String = stringResourceResolver.getString(
        if (isPaymentSummary) {
            R.string.paymentProcess_priceSummary_buttonCombinationCtaButton_pay_label
        } else {
            R.string.paymentProcess_priceSummary_buttonCombinationCtaButton_continue_label
        }
    )

    /**
     * Names as "first last"; participants are joined with ", ". A missing person gives empty text.
     */
    fun mapToUserDataUiModel(
        bookingPerson: BookingPerson?,
        participants: List<Participant>?,
    ) = SummaryUserDataUiModel(
        bookingPerson = bookingPerson?.let { "${it.firstName} ${it.lastName}" }.orEmpty(),
        participants = participants.orEmpty().joinToString(", ") { "${it.firstName} ${it.lastName}" },
    )

    /**
     * One section for each top-level confirmation, holding it with its nested confirmations. An
     * item is checked when its name was saved before, or, while nothing was saved yet, when it is
     * selected by default.
     */
    fun mapToConfirmationSectionUiModel(
        confirmations: List<CheckoutData.CheckoutConfirmation>,
        selectedNames: List<String>,
    ): List<ConfirmationSectionUiModel> = confirmations.sortedBy { it.index }.mapIndexed { index, confirmation ->
        ConfirmationSectionUiModel(
            index = index,
            confirmations = listOf(confirmation.toUiModel(selectedNames)),
            isErrorVisible = false,
            errorMessage = stringResourceResolver.getString(
                R.string.paymentProcess_purchaseSummary_checkboxItem_requiredStatementsError_label
            ),
        )
    }

    /**
     * Sets the item called [name] to [checked]. A select-all item passes the value to all of its
     * nested items, and a select-all item is checked exactly when all of its nested items are.
     */
    fun mapToSelectedList(
        confirmations: List<ConfirmationItemUiModel>,
        name: String,
        checked: Boolean,
    ): List<ConfirmationItemUiModel> = confirmations.map { item ->
        when {
            item.name == name -> item.copy(isChecked = checked, confirmations = item.confirmations.checkAll(checked))
            item.confirmations.isEmpty() -> item
            else -> {
                val nested = mapToSelectedList(item.confirmations, name, checked)
                item.copy(
                    confirmations = nested,
                    isChecked = if (item.isSelectAll) nested.all { it.isChecked } else item.isChecked,
                )
            }
        }
    }

    private fun List<ConfirmationItemUiModel>.checkAll(checked: Boolean): List<ConfirmationItemUiModel> =
        map { it.copy(isChecked = checked, confirmations = it.confirmations.checkAll(checked)) }

    private fun CheckoutData.CheckoutConfirmation.toUiModel(selectedNames: List<String>): ConfirmationItemUiModel =
        ConfirmationItemUiModel(
            confirmations = confirmations.sortedBy { it.index }.map { it.toUiModel(selectedNames) },
            hasError = false,
            hasReadMore = fullDescription.isNotBlank() && fullDescription != shortDescription,
            index = index,
            isChecked = if (selectedNames.isEmpty()) defaultSelected else name in selectedNames,
            isRequired = required,
            isSelectAll = confirmations.isNotEmpty(),
            name = name,
            text = shortDescription,
        )
}
