package pl.valraren.core.platform.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo

object Orientation {

    /**
     * Lets the screen of [context] follow the device's rotation while [unlock] is true; otherwise
     * it stays in portrait.
     */
    fun unlockOrientationChanges(context: Context, unlock: Boolean) {
        context.findActivity()?.requestedOrientation =
            if (unlock) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
