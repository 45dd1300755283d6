/*
 * Navigation actions from the payment transaction fragment to checkout error or success, each an
 * argument-free action built from its resource id.
 */
package pl.valraren.feature.checkout.payment.transaction

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pl.valraren.feature.checkout.R

class PaymentTransactionFragmentDirections private constructor() {
    companion object {
        fun toCheckoutError(): NavDirections = ActionOnlyNavDirections(R.id.to_checkout_error)

        fun toCheckoutSuccess(): NavDirections = ActionOnlyNavDirections(R.id.to_checkout_success)
    }
}
