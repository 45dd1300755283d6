package com.syveza.tui.utils

import android.view.View
import pl.valraren.core.platform.utils.Keyboard

object KeyboardUtils {

    /** Hides the soft keyboard shown for the window of the view. */
    @JvmStatic
    fun hideKeyboard(view: View) = Keyboard.hide(view.context, view)
}
