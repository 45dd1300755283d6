/*
 * Maps each payment summary direction to a call on the injected destinations navigator; NavigateUp
 * pops back one step through navigateUp.
 */
package pl.valraren.feature.checkout.payment.summary.navigation

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import javax.inject.Inject
import pl.valraren.navigation.Navigation

class PaymentSummaryNavigation @Inject constructor(
    private val navigator: DestinationsNavigator,
) : Navigation<PaymentSummaryDirection> {

    override fun navigate(event: PaymentSummaryDirection) {
        when (event) {
            PaymentSummaryDirection.NavigateUp -> navigator.navigateUp()
        }
    }
}
