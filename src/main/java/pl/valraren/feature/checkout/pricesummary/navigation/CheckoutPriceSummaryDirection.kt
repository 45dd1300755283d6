package pl.valraren.feature.checkout.pricesummary.navigation

/**
 * Holds navigation acts
 */
sealed class CheckoutPriceSummaryDirection {

  /**
   * Marks finishing of the checkout process
   */
  data object FinishCheckoutProcess : CheckoutPriceSummaryDirection()

  /**
   * Marks back navigation
   */
  data object NavigateUp : CheckoutPriceSummaryDirection()
}
