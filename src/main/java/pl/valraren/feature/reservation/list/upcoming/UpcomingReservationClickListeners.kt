package pl.valraren.feature.reservation.list.upcoming

import pl.valraren.library.repositories.domain.model.reservation.upsell.ReservationUpsellType

/**
 * The clicks of the upcoming reservations tab, as the cards of [UpcomingReservationListMapper]
 * hand them on.
 */
internal typealias OnReservationDetailsButtonClickListener = (reservationId: String) -> Unit

internal typealias OnInfoCardItemClickListener = (reservationId: String) -> Unit

internal typealias OnRefreshReservationButtonClickListener = (reservationId: String) -> Unit

internal typealias OnUpsellItemClickListener = (upsellType: ReservationUpsellType, reservationNumber: String) -> Unit

internal typealias OnAdvertisingBannerCardItemClickListener = (url: String) -> Unit
