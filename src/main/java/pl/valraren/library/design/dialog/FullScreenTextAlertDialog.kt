/*
 * Each time the dialog starts, after the base start logic runs, its window is stretched to match
 * its parent in both width and height.
 */
package pl.valraren.library.design.dialog

import android.content.Context
import android.view.ViewGroup

/**
 * [TextAlertDialog] that fills the screen.
 */
class FullScreenTextAlertDialog(context: Context) : TextAlertDialog(context) {

    override fun onStart() {
        super.onStart()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
