package pl.valraren.app.main.deeplink

import pl.valraren.core.deeplink.ProcessedDeeplink

/**
 * Carries the first path segment of a legacy reservation link without a known section.
 */
data class NavDeeplinkLegacyReservationDetails(val reservationNumber: String) : ProcessedDeeplink
