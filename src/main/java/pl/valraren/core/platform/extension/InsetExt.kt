package pl.valraren.core.platform.extension

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type

/**
 * Applies [Insets] as margins for the [View]-s [MarginLayoutParams].
 *
 * @param consumed A flag that indicates whether consuming the [WindowInsetsCompat] and passing
 * [WindowInsetsCompat.CONSUMED] on is necessary.
 * @param insetsType A type of system insets that must be applied for a specific view.
 * @param block A lambda that is invoked with a [ViewGroup.MarginLayoutParams] and is responsible
 * for applying specific [Insets].
 */
private fun View.applyMarginInsets(
    consumed: Boolean,
    insetsType: Int,
    block: (ViewGroup.MarginLayoutParams, Insets) -> Unit,
) {
    // Replaces any insets listener already set on this view, so only the last applied inset helper
    // takes effect.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets = windowInsets.getInsets(insetsType)
        // Throws ClassCastException if the parent gives this view layout params without margins.
        val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        block(marginLayoutParams, insets)
        // Reassigning the same params object triggers a new layout so the changed margins are
        // applied.
        view.layoutParams = marginLayoutParams
        // Returning CONSUMED stops child views from receiving these insets; passing them on lets
        // children apply them again.
        if (consumed) {
            WindowInsetsCompat.CONSUMED
        } else {
            windowInsets
        }
    }
}

/**
 * Applies [Insets] as paddings for the [View].
 *
 * @param consumed A flag that indicates whether consuming the [WindowInsetsCompat] and passing
 * [WindowInsetsCompat.CONSUMED] on is necessary.
 * @param insetsType A type of system insets that must be applied for a specific view.
 * @param block A lambda that is invoked with a [PaddingValues] and responsible
 * for applying specific [Insets].
 */
private fun View.applyPaddingInsets(
    consumed: Boolean,
    insetsType: Int,
    block: (PaddingValues, Insets) -> Unit,
) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets = windowInsets.getInsets(insetsType)
        // Every side starts as null, so sides the block leaves unset keep the view's current
        // padding.
        val paddingValues = PaddingValues()
        block(paddingValues, insets)
        // Padding is set to the inset value and not added to it, so padding from XML on the
        // affected sides is overwritten.
        view.updatePadding(paddingValues)
        if (consumed) {
            WindowInsetsCompat.CONSUMED
        } else {
            windowInsets
        }
    }
}

/**
 * Applies navigation bar's [Insets] as margins (by default) for the [View].
 *
 * @param consumed A flag that indicates whether consuming the [WindowInsetsCompat] and passing
 * [WindowInsetsCompat.CONSUMED] on is necessary.
 * @param asPadding A flag that indicates whether applying insets as padding is necessary.
 */
fun View.setNavigationBarsInsets(consumed: Boolean = true, asPadding: Boolean = false) {
    if (asPadding) {
        // The top side is left unset because navigation bars sit at the bottom or on a side edge.
        applyPaddingInsets(consumed, Type.navigationBars()) { paddingValues, insets ->
            paddingValues.left = insets.left
            paddingValues.right = insets.right
            paddingValues.bottom = insets.bottom
        }
    } else {
        applyMarginInsets(consumed, Type.navigationBars()) { marginLayoutParams, insets ->
            marginLayoutParams.leftMargin = insets.left
            marginLayoutParams.rightMargin = insets.right
            marginLayoutParams.bottomMargin = insets.bottom
        }
    }
}

/**
 * Applies status bar's [Insets] as margins (by default) for the [View].
 *
 * @param consumed A flag that indicates whether consuming the [WindowInsetsCompat] and passing
 * [WindowInsetsCompat.CONSUMED] on is necessary.
 * @param asPadding A flag that indicates whether applying insets as padding is necessary.
 */
fun View.setStatusBarsInsets(consumed: Boolean = true, asPadding: Boolean = false) {
    if (asPadding) {
        // The bottom side is left unset, so this can be combined on the same view with bottom
        // padding set elsewhere.
        applyPaddingInsets(consumed, Type.statusBars()) { paddingValues, insets ->
            paddingValues.top = insets.top
            paddingValues.left = insets.left
            paddingValues.right = insets.right
        }
    } else {
        // Only the margins named here change; the bottom margin keeps its layout value.
        applyMarginInsets(consumed, Type.statusBars()) { marginLayoutParams, insets ->
            marginLayoutParams.topMargin = insets.top
            marginLayoutParams.leftMargin = insets.left
            marginLayoutParams.rightMargin = insets.right
        }
    }
}

/**
 * Applies status and navigation bar's [Insets] as margins (by default) for the [View].
 *
 * @param consumed A flag that indicates whether consuming the [WindowInsetsCompat] and passing
 * [WindowInsetsCompat.CONSUMED] on is necessary.
 * @param asPadding A flag that indicates whether applying insets as padding is necessary.
 */
fun View.setSystemBarsInsets(consumed: Boolean = true, asPadding: Boolean = false) {
    if (asPadding) {
        // All four sides are written, so each one follows the combined status and navigation bar
        // insets, for example top 24 and bottom 48.
        applyPaddingInsets(consumed, Type.systemBars()) { paddingValues, insets ->
            paddingValues.top = insets.top
            paddingValues.left = insets.left
            paddingValues.right = insets.right
            paddingValues.bottom = insets.bottom
        }
    } else {
        applyMarginInsets(consumed, Type.systemBars()) { marginLayoutParams, insets ->
            marginLayoutParams.topMargin = insets.top
            marginLayoutParams.leftMargin = insets.left
            marginLayoutParams.rightMargin = insets.right
            marginLayoutParams.bottomMargin = insets.bottom
        }
    }
}

/**
 * A null value keeps the current padding on that side, so the block only needs to fill in the
 * sides it handles.
 */
private fun View.updatePadding(paddingValues: PaddingValues) {
    setPadding(
        /* left = */ paddingValues.left ?: this.paddingLeft,
        /* top = */ paddingValues.top ?: this.paddingTop,
        /* right = */ paddingValues.right ?: this.paddingRight,
        /* bottom = */ paddingValues.bottom ?: this.paddingBottom,
    )
}
