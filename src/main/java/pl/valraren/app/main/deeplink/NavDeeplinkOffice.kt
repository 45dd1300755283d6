package pl.valraren.app.main.deeplink

import pl.valraren.core.deeplink.ProcessedDeeplink

/**
 * Carries the office code of a legacy office link (tui://office/{code}).
 */
data class NavDeeplinkOffice(val officeCode: String) : ProcessedDeeplink
