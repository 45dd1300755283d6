package pl.valraren.app.main.deeplink

import pl.valraren.core.deeplink.ProcessedDeeplink

/**
 * Carries the first path segment of a legacy reservation link ending in "documents".
 */
data class NavDeeplinkLegacyReservationDocuments(val reservationNumber: String) : ProcessedDeeplink
