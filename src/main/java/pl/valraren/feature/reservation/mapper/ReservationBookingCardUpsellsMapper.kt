/*
 * Builds the booking-card upsell items from a reservation's upsells. The public mapping drops
 * hidden upsells. For each remaining one it asks the status and type helpers for colours, icon,
 * add-icon visibility and enabled state; those helpers are public only for tests. The
 * isGoToDetailsEnabled flag overrides status in the two boolean helpers, and every item carries
 * the same reservation number and click listener.
 */
package pl.valraren.feature.reservation.mapper

import javax.inject.Inject

import org.jetbrains.annotations.VisibleForTesting

import pl.valraren.feature.reservation.view.upsell.bookingcard.item.ReservationBookingCardUpsellUiModel
import pl.valraren.library.design.R
import pl.valraren.library.repositories.domain.model.reservation.upsell.ReservationUpsell
import pl.valraren.library.repositories.domain.model.reservation.upsell.ReservationUpsellStatus
import pl.valraren.library.repositories.domain.model.reservation.upsell.ReservationUpsellType

class ReservationBookingCardUpsellsMapper @Inject constructor() {

    /**
     * Input order is kept and upsells with show false are dropped, so an empty or fully hidden
     * list yields an empty result. Example: a SOLD upsell with the flag true gives a green
     * background and icon, no add icon and a disabled button. An AVAILABLE upsell with the flag
     * false stays red but is also disabled with no add icon. The listener may be null and is
     * handed to each item as is.
     */
    fun mapUpsellsToBookingCardUpsellUiModels(
        reservationNumber: String,
        upsells: List<ReservationUpsell>,
        isGoToDetailsEnabled: Boolean,
        onUpsellItemClickListener: ((ReservationUpsellType, String) -> Unit)?,
    ) = upsells
        .filter { upsell -> upsell.show }
        .map { upsell ->
            ReservationBookingCardUpsellUiModel(
                type = upsell.type,
                reservationNumber = reservationNumber,
                label = upsell.shortName,
                buttonBackgroundColorResId = mapStatusToBackgroundColor(status = upsell.status),
                buttonIconDrawableResId = mapTypeToButtonIcon(type = upsell.type),
                buttonIconColorResId = mapStatusToButtonIconColor(status = upsell.status),
                isAddIconVisible = mapStatusToIsAddIconVisible(
                    canAddIconBeVisible = isGoToDetailsEnabled,
                    status = upsell.status,
                ),
                isButtonEnabled = mapStatusToIsEnabled(canBeEnabled = isGoToDetailsEnabled, status = upsell.status),
                onUpsellItemClickListener = onUpsellItemClickListener,
            )
        }

    /**
     * Green for SOLD and SOLD_AND_AVAILABLE, red for UNKNOWN, AVAILABLE and ORDERED. This table
     * matches mapStatusToButtonIconColor entry for entry.
     */
    @VisibleForTesting
    fun mapStatusToBackgroundColor(status: ReservationUpsellStatus) = when (status) {
        ReservationUpsellStatus.SOLD_AND_AVAILABLE -> R.color.green_2
        ReservationUpsellStatus.UNKNOWN -> R.color.red_2
        ReservationUpsellStatus.AVAILABLE -> R.color.red_2
        ReservationUpsellStatus.ORDERED -> R.color.red_2
        ReservationUpsellStatus.SOLD -> R.color.green_2
    }

    /**
     * The when has no else branch, so a new ReservationUpsellType constant fails compilation until
     * it gets an icon here. Six types have a specific icon, with INSURANCE, DIGITAL_CARE and
     * ALL_INCLUSIVE_INSURANCE sharing ic_umbrella. The other nine, UNKNOWN included, share ic_tui.
     */
    @VisibleForTesting
    fun mapTypeToButtonIcon(type: ReservationUpsellType) = when (type) {
        ReservationUpsellType.PLANE_SEATS_RESERVATION -> R.drawable.ic_seat
        ReservationUpsellType.INSURANCE -> R.drawable.ic_umbrella
        ReservationUpsellType.DIGITAL_CARE -> R.drawable.ic_umbrella
        ReservationUpsellType.ALL_INCLUSIVE_INSURANCE -> R.drawable.ic_umbrella
        ReservationUpsellType.TRANSFER -> R.drawable.ic_bus_front
        ReservationUpsellType.FACULTATIVE_TRIPS -> R.drawable.ic_camera
        ReservationUpsellType.FLEXIBLE_GUARANTEE -> R.drawable.ic_tui
        ReservationUpsellType.BAGGAGE -> R.drawable.ic_tui
        ReservationUpsellType.BAGGAGE_SKI -> R.drawable.ic_tui
        ReservationUpsellType.GTZW -> R.drawable.ic_tui
        ReservationUpsellType.PRICE_GUARANTEE -> R.drawable.ic_tui
        ReservationUpsellType.FIRST_MINUTE -> R.drawable.ic_tui
        ReservationUpsellType.FLIGHT_CLASS -> R.drawable.ic_tui
        ReservationUpsellType.ORDER_OPTION -> R.drawable.ic_tui
        ReservationUpsellType.UNKNOWN -> R.drawable.ic_tui
    }

    /**
     * Exhaustive over the five statuses like the background mapping, so the icon tint and the
     * button background always land on the same colour for a given status.
     */
    @VisibleForTesting
    fun mapStatusToButtonIconColor(status: ReservationUpsellStatus) = when (status) {
        ReservationUpsellStatus.SOLD_AND_AVAILABLE -> R.color.green_2
        ReservationUpsellStatus.UNKNOWN -> R.color.red_2
        ReservationUpsellStatus.AVAILABLE -> R.color.red_2
        ReservationUpsellStatus.ORDERED -> R.color.red_2
        ReservationUpsellStatus.SOLD -> R.color.green_2
    }

    /**
     * A false canAddIconBeVisible hides the icon for every status. Otherwise SOLD is the only
     * status that hides it, so UNKNOWN and SOLD_AND_AVAILABLE still show it.
     */
    @VisibleForTesting
    fun mapStatusToIsAddIconVisible(canAddIconBeVisible: Boolean, status: ReservationUpsellStatus): Boolean {
        if (!canAddIconBeVisible) return false
        return when (status) {
            ReservationUpsellStatus.SOLD_AND_AVAILABLE -> true
            ReservationUpsellStatus.SOLD -> false
            ReservationUpsellStatus.ORDERED -> true
            ReservationUpsellStatus.AVAILABLE -> true
            ReservationUpsellStatus.UNKNOWN -> true
        }
    }

    /**
     * Same outcome table as mapStatusToIsAddIconVisible: with canBeEnabled true, only SOLD
     * disables the button, so a sold item is both disabled and without an add icon.
     */
    @VisibleForTesting
    fun mapStatusToIsEnabled(canBeEnabled: Boolean, status: ReservationUpsellStatus): Boolean {
        if (!canBeEnabled) return false
        return when (status) {
            ReservationUpsellStatus.SOLD_AND_AVAILABLE -> true
            ReservationUpsellStatus.SOLD -> false
            ReservationUpsellStatus.ORDERED -> true
            ReservationUpsellStatus.AVAILABLE -> true
            ReservationUpsellStatus.UNKNOWN -> true
        }
    }
}
