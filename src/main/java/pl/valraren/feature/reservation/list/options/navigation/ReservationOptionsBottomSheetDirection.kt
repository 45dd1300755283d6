/*
 * Sealed set of navigation events for the reservation options bottom sheet; its only case carries
 * a result for navigating up.
 */
package pl.valraren.feature.reservation.list.options.navigation

import pl.valraren.feature.reservation.list.options.navigation.model.ReservationOptionsBottomSheetNavigationResult

sealed class ReservationOptionsBottomSheetDirection {

    data class NavigateUpWithResult(
        val result: ReservationOptionsBottomSheetNavigationResult
    ) : ReservationOptionsBottomSheetDirection()
}
