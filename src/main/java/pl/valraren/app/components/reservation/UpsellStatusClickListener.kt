package pl.valraren.app.components.reservation

import pl.valraren.app.components.model.upsells.UpsellStatus

/**
 * Told when an upsell status of a reservation is clicked.
 */
fun interface UpsellStatusClickListener {

    fun onUpsellStatusClick(model: UpsellStatus)
}
