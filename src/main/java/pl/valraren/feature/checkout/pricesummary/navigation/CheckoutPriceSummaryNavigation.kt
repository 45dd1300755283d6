/*
 * Maps each checkout price summary direction to a call on the injected navigation wrapper, with
 * one instance per fragment scope.
 */
package pl.valraren.feature.checkout.pricesummary.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.checkout.R
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

/**
 * CheckoutPriceSummary - FragmentScoped navigation implementation
 *
 * @param navigationWrapper [NavigationWrapper]
 *
 * @see Navigation
 */
@FragmentScoped
class CheckoutPriceSummaryNavigation @Inject constructor(
  private val navigationWrapper: NavigationWrapper
) : Navigation<CheckoutPriceSummaryDirection> {

  override fun navigate(event: CheckoutPriceSummaryDirection) {
    // The when covers every direction of the sealed class, so adding a direction needs a new
    // branch here.
    when (event) {
      // Finishing goes back to the checkout_main destination with popBackStackTo, not a single
      // navigateUp.
      CheckoutPriceSummaryDirection.FinishCheckoutProcess ->
        navigationWrapper.popBackStackTo(R.id.checkout_main, true)
      CheckoutPriceSummaryDirection.NavigateUp -> navigationWrapper.navigateUp()
    }
  }
}
