/*
 * Builds the confirmation for the payment mode chosen in the user's cart. It reads the selected
 * mode's identifier from the cart repository, looks that identifier up among the payment modes in
 * the restored checkout data, and maps the mode's payment confirmation into a
 * CheckoutConfirmation. Its full and short texts join the confirmation's parts with HTML breaks.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject

import kotlin.Result

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData

class GetPaymentModeConfirmationUseCase @Inject constructor(
    private val checkoutUserCartRepository: CheckoutUserCartRepository,
    private val checkoutRepository: CheckoutRepository
) : UseCase<Unit, Result<CheckoutData.CheckoutConfirmation?>> {
    override suspend fun invoke(input: Unit): Result<CheckoutData.CheckoutConfirmation?> = result {
        val selectedPaymentModeIdentifier =
            checkoutUserCartRepository.getSelectedPaymentMethod().paymentModeIdentifier
        val checkoutData = checkoutRepository.restoreCheckoutData()
        // firstOrNull takes the first mode with a matching identifier. With no match, an empty
        // list or a mode without paymentConfirmation, the block yields null instead of failing.
        val selectedPaymentMode = checkoutData.paymentModes
            .firstOrNull { it.identifier == selectedPaymentModeIdentifier }
        selectedPaymentMode?.paymentConfirmation?.toCheckoutConfirmation()
    }

    private fun CheckoutData.PaymentMode.PaymentConfirmation.toCheckoutConfirmation(): CheckoutData.CheckoutConfirmation =
        CheckoutData.CheckoutConfirmation(
            emptyList(),
            false,
            false,
            toFullDescription(),
            Int.MAX_VALUE,
            agreementCode,
            required,
            toShortDescription(),
        )

    /**
     * Gives the short text's parts followed by regulations, with a <br/><br/> break between each
     * part and a newline after every appended piece.
     */
    private fun CheckoutData.PaymentMode.PaymentConfirmation.toFullDescription(): String = buildString {
        append(checkBoxText)
        append('\n')
        append("<br/><br/>")
        append('\n')
        append(transferInfo)
        append('\n')
        append("<br/><br/>")
        append('\n')
        append(regulations)
        append('\n')
    }

    /**
     * For example, checkBoxText "A" and transferInfo "B" give "A\n<br/><br/>\nB\n".
     */
    private fun CheckoutData.PaymentMode.PaymentConfirmation.toShortDescription(): String = buildString {
        append(checkBoxText)
        append('\n')
        append("<br/><br/>")
        append('\n')
        append(transferInfo)
        append('\n')
    }
}
