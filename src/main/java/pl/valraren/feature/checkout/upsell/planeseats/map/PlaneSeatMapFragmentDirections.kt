/*
 * Builds NavDirections for the two seat actions. The legend action carries no arguments. The seat
 * map action puts flightIndex under the key that PlaneSeatMapFragmentArgs.fromBundle reads.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pl.valraren.feature.checkout.R

class PlaneSeatMapFragmentDirections private constructor() {
    private data class ToPlaneSeatMap(
        val flightIndex: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.to_plane_seat_map

        /**
         * Builds a new Bundle on every access, so flightIndex 3 yields a bundle with "flightIndex"
         * set to 3.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("flightIndex", this.flightIndex)
                return result
            }
    }

    companion object {
        fun toPlaneSeatLegend(): NavDirections =
            ActionOnlyNavDirections(
                R.id.to_plane_seat_legend,
            )

        fun toPlaneSeatMap(flightIndex: Int): NavDirections =
            ToPlaneSeatMap(flightIndex)
    }
}
