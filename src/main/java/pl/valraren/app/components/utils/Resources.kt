/*
 * Picks the drawable icons for an upsell group, keyed by whether that upsell is added or not.
 * getIconsForUpsellGroup chooses a builder by group type. Each builder makes a new two-entry map
 * on each call, with entries only for NOT_ADDED and ADDED.
 */
package pl.valraren.app.components.utils

import pl.valraren.app.components.R
import pl.valraren.app.components.model.upsells.UpsellStatus
import pl.valraren.app.components.model.upsells.UpsellStatus.Status.ADDED
import pl.valraren.app.components.model.upsells.UpsellStatus.Status.NOT_ADDED
import pl.valraren.app.components.model.upsells.UpsellStatus.Type.FACULTATIVE_TRIPS
import pl.valraren.app.components.model.upsells.UpsellStatus.Type.FLIGHT_CLASS
import pl.valraren.app.components.model.upsells.UpsellStatus.Type.INSURANCE
import pl.valraren.app.components.model.upsells.UpsellStatus.Type.PLANE_SEATS_RESERVATION
import pl.valraren.app.components.model.upsells.UpsellStatus.Type.TRANSFER

fun getIconsForFacultativeTripsUpsellGroup(): Map<UpsellStatus.Status, Int> = mapOf(
    NOT_ADDED to R.drawable.ic_upsell_facultative_trips_available,
    ADDED to R.drawable.ic_upsell_facultative_trips_sold
)

fun getIconsForFlightClassUpsellGroup(): Map<UpsellStatus.Status, Int> = mapOf(
    NOT_ADDED to R.drawable.ic_upsell_flight_class_available,
    ADDED to R.drawable.ic_upsell_flight_class_sold
)

fun getIconsForInsuranceUpsellGroup(): Map<UpsellStatus.Status, Int> = mapOf(
    NOT_ADDED to R.drawable.ic_upsell_insurance_available,
    ADDED to R.drawable.ic_upsell_insurance_sold
)

fun getIconsForSeatsUpsellGroup(): Map<UpsellStatus.Status, Int> = mapOf(
    NOT_ADDED to R.drawable.ic_upsell_seats_available,
    ADDED to R.drawable.ic_upsell_seats_sold
)

/**
 * Unlike the other groups, transfer uses the inactive and active transfer drawables rather than
 * the available and sold pair.
 */
fun getIconsForTransferUpsellGroup(): Map<UpsellStatus.Status, Int> = mapOf(
    NOT_ADDED to R.drawable.ic_inactive_transfer,
    ADDED to R.drawable.ic_active_transfer
)

/**
 * A null type, or any type not named in the when, gives an empty map. A lookup by status in that
 * map returns null, so callers get no icon rather than an error.
 */
fun getIconsForUpsellGroup(groupType: UpsellStatus.Type?): Map<UpsellStatus.Status, Int> {
    return when (groupType) {
        INSURANCE -> getIconsForInsuranceUpsellGroup()
        FLIGHT_CLASS -> getIconsForFlightClassUpsellGroup()
        PLANE_SEATS_RESERVATION -> getIconsForSeatsUpsellGroup()
        TRANSFER -> getIconsForTransferUpsellGroup()
        FACULTATIVE_TRIPS -> getIconsForFacultativeTripsUpsellGroup()
        else -> emptyMap()
    }
}
