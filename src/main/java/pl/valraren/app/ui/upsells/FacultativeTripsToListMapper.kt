/*
 * Turns the trips of an upsell into carousel items: a loading section while trips load, then one
 * Trip card per trip. Callers register the add and programme listeners, which the cards call with
 * the trip's uuid. Selection comes from the chosen trip days passed to mapTrip.
 */
package pl.valraren.app.ui.upsells

import com.syveza.tui.R.string as StringResources
import javax.inject.Inject
import pl.valraren.app.components.model.facultativetrips.FacultativeTrip
import pl.valraren.app.components.model.facultativetrips.FacultativeTripDay
import pl.valraren.app.components.model.upsell.UpsellContainerViewModel
import pl.valraren.app.ui.upsells.list.UpsellListItem
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.design.price.DiscountPriceModel

/**
 * Maps the optional trips of a reservation or checkout to the cards of the trips carousel. The
 * listeners receive the trip's uuid and default to no-ops.
 */
class FacultativeTripsToListMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver
) {

    /**
     * The card lambdas read these fields when clicked, not when mapped. A listener set after
     * mapping therefore still reaches cards already built.
     */
    private var addFacultativeTripClickListener: (tripUuid: String) -> Unit = {}
    private var checkProgrammeTripClickListener: (tripUuid: String) -> Unit = {}

    fun setAddFacultativeTripClickListener(listener: (tripUuid: String) -> Unit) {
        addFacultativeTripClickListener = listener
    }

    fun setCheckProgrammeTripClickListener(listener: (tripUuid: String) -> Unit) {
        checkProgrammeTripClickListener = listener
    }

    /**
     * The trips section shown while the trips of the upsell are loading.
     */
    fun getLoadingItem(upsell: UpsellContainerViewModel): UpsellListItem.Trips =
        UpsellListItem.Trips(
            isLoading = true,
            title = upsell.headerTitle.ifEmpty { stringResourceResolver.getString(StringResources.facultativeTripsHeadline) },
            trips = emptyList()
        )

    /**
     * A trip with a chosen day is selected, and its action removes it again; a bought trip can
     * only show its programme.
     */
    fun mapTrip(trip: FacultativeTrip, selectedTrips: Set<FacultativeTripDay>): UpsellListItem.Trip {
        // Any chosen day of this trip marks it. A set holding two days of the same trip still
        // yields one selected card.
        val isSelected = selectedTrips.any { it.uuid == trip.uuid }
        // Bought wins over selected. A bought trip that also has a chosen day shows
        // upsell_selected, and its action is inactive.
        val actionText = when {
            trip.isBought -> stringResourceResolver.getString(StringResources.upsell_selected)
            isSelected -> stringResourceResolver.getString(StringResources.upsell_remove)
            else -> stringResourceResolver.getString(StringResources.upsell_add)
        }
        // The main action calls the add listener whether its text reads add or remove, so the
        // receiver must tell the two apart from the uuid it gets. The programme action stays
        // active even for bought trips.
        return UpsellListItem.Trip(
            title = trip.name,
            imageUrl = trip.imageUrl,
            price = DiscountPriceModel(
                originalPrice = trip.price,
                priceMessage = trip.priceDescription,
                priceLabel = trip.topPriceLabel,
                discountPrice = trip.discount.price,
                discountCode = trip.discount.code,
                discountLabel = trip.discount.label,
                discountMessage = trip.discount.message
            ),
            isBought = trip.isBought,
            isSelected = isSelected,
            checkProgramAction = UpsellListItem.Action(
                text = stringResourceResolver.getString(StringResources.facultative_trip_check_programme),
                isActive = true,
                clickListener = { checkProgrammeTripClickListener(trip.uuid) }
            ),
            action = UpsellListItem.Action(
                text = actionText,
                isActive = !trip.isBought,
                clickListener = { addFacultativeTripClickListener(trip.uuid) }
            )
        )
    }
}
