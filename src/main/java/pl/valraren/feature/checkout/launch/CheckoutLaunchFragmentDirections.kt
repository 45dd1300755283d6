/*
 * Builds argument-free navigation actions out of the launch screen, one for to_checkout_main and
 * one for to_checkout_error; the private constructor leaves only the companion functions.
 */
package pl.valraren.feature.checkout.launch

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pl.valraren.feature.checkout.R

class CheckoutLaunchFragmentDirections private constructor() {
    companion object {
        fun toCheckoutMain(): NavDirections = ActionOnlyNavDirections(R.id.to_checkout_main)

        fun toCheckoutError(): NavDirections = ActionOnlyNavDirections(R.id.to_checkout_error)
    }
}
