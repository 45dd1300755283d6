/*
 * Lists the navigation events the seat map screen can emit. Only the move to another seat map
 * carries data: the flight index.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map.navigation

sealed class PlaneSeatMapDirection {

    data object NavigateUp : PlaneSeatMapDirection()

    data object ToCheckout : PlaneSeatMapDirection()

    data class ToNextPlaneSeatMap(val flightIndex: Int) : PlaneSeatMapDirection()

    data object ToSeatMapLegend : PlaneSeatMapDirection()

    data object FinishCheckoutProcess : PlaneSeatMapDirection()
}
