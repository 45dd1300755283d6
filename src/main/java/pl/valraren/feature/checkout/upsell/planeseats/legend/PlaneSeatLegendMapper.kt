/*
 * Maps flight classes to legend rows. COMFORT and PREMIUM_COMFORT classes are dropped first. Each
 * remaining class then becomes a LegendItemUiModel with a seat drawable chosen by type, its name
 * as the label and its description passed through emptyToNull as helper text. Filtering must come
 * before the icon lookup, since resolveIconResId throws on the two dropped types.
 */
package pl.valraren.feature.checkout.upsell.planeseats.legend

import javax.inject.Inject
import pl.valraren.core.kotlin.extension.emptyToNull
import pl.valraren.feature.checkout.upsell.planeseats.legend.model.LegendItemUiModel
import pl.valraren.library.design.R
import pl.valraren.library.repositories.domain.model.flightclasses.FlightClass
import pl.valraren.library.repositories.domain.model.flightclasses.FlightClass.ClassType

internal class PlaneSeatLegendMapper @Inject constructor() {

    /**
     * Filters out unnecessary class types: [FlightClass.ClassType.PREMIUM_COMFORT], [FlightClass.ClassType.COMFORT].
     */
    private fun filterAllowed(flightClasses: List<FlightClass>): List<FlightClass> {
        return flightClasses.filterNot {
            it.type == FlightClass.ClassType.COMFORT ||
                    it.type == FlightClass.ClassType.PREMIUM_COMFORT
        }
    }

    /**
     * @throws IllegalStateException if has unsupported [classType].
     */
    private fun resolveIconResId(classType: FlightClass.ClassType): Int {
        return when (classType) {
            ClassType.ECONOMY -> R.drawable.seat_available
            ClassType.BUSINESS -> R.drawable.seat_business
            ClassType.PREMIUM -> R.drawable.seat_premium
            ClassType.TAKEN -> R.drawable.seat_taken
            ClassType.NOT_AVAILABLE -> R.drawable.seat_disabled
            ClassType.SELECTED -> R.drawable.seat_selected

            // mapToLegendItemUiModels never reaches this branch, because filterAllowed removes
            // these types first; listing them keeps the when exhaustive without an else.
            ClassType.COMFORT,
            ClassType.PREMIUM_COMFORT -> {
                error("Unsupported class type: $classType")
            }
        }
    }

    fun mapToLegendItemUiModels(flightClasses: List<FlightClass>): List<LegendItemUiModel> {
        // Input order is kept: for example, [ECONOMY, COMFORT, TAKEN] yields two items,
        // seat_available and then seat_taken.
        return filterAllowed(flightClasses).map { flightClass ->
            LegendItemUiModel(
                iconResId = resolveIconResId(flightClass.type),
                label = flightClass.name,
                helperText = flightClass.description.emptyToNull()
            )
        }
    }
}
