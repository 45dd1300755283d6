/*
 * Callback that receives the facultative status whose add action was clicked.
 */
package pl.valraren.app.components.reservations.facultatives

import pl.valraren.app.components.model.upsells.FacultativeStatus

interface OnFacultativeStatusAddClickListener {
    fun onClick(facultativeStatus: FacultativeStatus)
}
