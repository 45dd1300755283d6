/*
 * Maps each direction event to one call on the injected navigation wrapper: either navigate up, or
 * navigate to the generated error or success destination. One instance is shared per fragment
 * scope.
 */
package pl.valraren.feature.checkout.payment.transaction.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.checkout.payment.transaction.PaymentTransactionFragmentDirections
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class PaymentTransactionNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper,
) : Navigation<PaymentTransactionDirection> {

    override fun navigate(event: PaymentTransactionDirection) {
        // The when covers all three sealed subclasses, so a new direction needs a new branch here.
        when (event) {
            is PaymentTransactionDirection.NavigateUp -> {
                navigationWrapper.navigateUp()
            }
            is PaymentTransactionDirection.ToFailureScreen -> {
                navigationWrapper.navigate(PaymentTransactionFragmentDirections.toCheckoutError())
            }
            is PaymentTransactionDirection.ToSuccessSuccess -> {
                navigationWrapper.navigate(PaymentTransactionFragmentDirections.toCheckoutSuccess())
            }
        }
    }
}
