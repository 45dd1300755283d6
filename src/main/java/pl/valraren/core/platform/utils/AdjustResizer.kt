package pl.valraren.core.platform.utils

import android.view.Window
import android.view.WindowManager
import javax.inject.Inject

class AdjustResizer @Inject constructor() {

    /**
     * Makes [window] resize above the soft keyboard instead of being covered by it.
     */
    @Suppress("DEPRECATION")
    fun adjustResize(window: Window?) {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
