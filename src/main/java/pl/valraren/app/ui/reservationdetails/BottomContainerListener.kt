/*
 * Lets a screen supply an optional bottom view, which defaults to none.
 */
package pl.valraren.app.ui.reservationdetails

import android.view.View

interface BottomContainerListener {

    fun getBottomView(): View? {
        return null
    }
}
