/*
 * Passes the upsell type and the String argument unchanged to the view model's
 * onUpsellItemClicked.
 */
package pl.valraren.feature.reservation.list.upcoming

import pl.valraren.library.repositories.domain.model.reservation.upsell.ReservationUpsellType

internal class UpsellItemClickHandler(private val receiver: UpcomingReservationListViewModel) :
    (ReservationUpsellType, String) -> Unit by receiver::onUpsellItemClicked
