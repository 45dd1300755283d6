/*
 * Carries the info card items and upsell items of a booking card, each list with its own
 * visibility flags; by default both lists are empty and every flag is false.
 */
package pl.valraren.feature.reservation.details.summary.model

import pl.valraren.feature.reservation.view.infocards.model.ReservationInfoCardItemUiModel
import pl.valraren.feature.reservation.view.upsell.bookingcard.item.ReservationBookingCardUpsellUiModel

data class ReservationBookingCardUiModel(
    val infoCardItemUiModels: List<ReservationInfoCardItemUiModel> = emptyList(),
    val isInfoCardVisible: Boolean = false,
    val upsells: List<ReservationBookingCardUpsellUiModel> = emptyList(),
    val isUpsellScrollViewVisible: Boolean = false,
    val isUpsellsDividerVisible: Boolean = false
)
