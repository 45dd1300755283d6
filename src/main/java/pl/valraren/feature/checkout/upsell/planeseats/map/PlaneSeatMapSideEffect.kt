/*
 * One-off effects for the seat map screen; the only one is an error snackbar that carries its
 * message.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

sealed class PlaneSeatMapSideEffect {
    data class ShowErrorSnackbar(val message: String) : PlaneSeatMapSideEffect()
}
