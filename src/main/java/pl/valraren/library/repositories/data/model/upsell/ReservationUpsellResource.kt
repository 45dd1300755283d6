/*
 * Groups a reservation's upsell data: payment modes, banners, links, upsell groups and a session
 * id.
 */
package pl.valraren.library.repositories.data.model.upsell

import pl.valraren.library.repositories.data.model.DashboardBannerResource
import pl.valraren.library.repositories.data.model.LinkResource
import pl.valraren.library.repositories.data.model.PaymentModeResource

/**
 * Every property defaults to null, so callers must null-check even the lists.
 */
data class ReservationUpsellResource(
    val paymentModes: List<PaymentModeResource>? = null,
    val banners: List<DashboardBannerResource>? = null,
    val links: List<LinkResource>? = null,
    val reservationUpsellGroups: List<ReservationUpsellGroupResource>? = null,
    val sessionId: String? = null
)
