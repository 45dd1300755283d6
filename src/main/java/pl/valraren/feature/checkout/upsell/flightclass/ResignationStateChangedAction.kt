/*
 * Calls setResignationLoading with false on the view model.
 */
package pl.valraren.feature.checkout.upsell.flightclass

internal class ResignationStateChangedAction(
    private val model: FlightClassViewModel,
) {

    fun invoke() = model.setResignationLoading(isLoading = false)
}
