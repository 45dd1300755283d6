package pl.valraren.core.platform.extension

import android.app.Dialog
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import pl.valraren.core.platform.utils.AdjustResizer

/**
 * Lets the dialog's window shrink above the soft keyboard.
 */
fun Dialog.adjustResize() {
    AdjustResizer().adjustResize(window)
}

/**
 * Colors the status and navigation bars behind the dialog.
 */
@Suppress("DEPRECATION")
fun Dialog.setSystemBarsColor(@ColorRes colorResId: Int) {
    val color = ContextCompat.getColor(context, colorResId)
    window?.statusBarColor = color
    window?.navigationBarColor = color
}

fun Dialog.setWindowAnimations(@StyleRes animationsStyleResId: Int) {
    window?.setWindowAnimations(animationsStyleResId)
}
