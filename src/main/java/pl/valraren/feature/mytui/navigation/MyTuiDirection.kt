/*
 * The closed set of targets that the MyTui view model can emit.
 */
package pl.valraren.feature.mytui.navigation

sealed class MyTuiDirection {
    data object ToLoginStart : MyTuiDirection()
    data object ToReservationList : MyTuiDirection()
}
