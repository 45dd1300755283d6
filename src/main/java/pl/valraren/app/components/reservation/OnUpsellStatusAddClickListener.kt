/*
 * A single-method callback that hands a clicked UpsellStatus model to its listener.
 */
package pl.valraren.app.components.reservation

import pl.valraren.app.components.model.upsells.UpsellStatus

interface OnUpsellStatusAddClickListener {
    fun onClick(model: UpsellStatus)
}
