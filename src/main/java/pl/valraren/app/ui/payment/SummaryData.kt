/*
 * Holds a checkout summary plus a flag, false unless set, for showing a price-change notice.
 */
package pl.valraren.app.ui.payment

import pl.valraren.library.repositories.domain.model.payment.LegacyCheckoutSummary

data class SummaryData(val checkoutSummary: LegacyCheckoutSummary,
                       val shouldShowPriceChangedNotification: Boolean = false)
