/*
 * Pairs a required checkout summary with optional checkout view data as one immutable event value.
 */
package com.syveza.tui.events

import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData
import pl.valraren.library.repositories.domain.model.payment.LegacyCheckoutSummary

data class PaymentModelRefreshEvent(
    val checkoutViewData: CheckoutViewData?,
    val checkoutSummary: LegacyCheckoutSummary
)
