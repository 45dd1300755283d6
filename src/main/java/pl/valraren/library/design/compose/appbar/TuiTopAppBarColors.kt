package pl.valraren.library.design.compose.appbar

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/**
 * Colours of a top app bar; the container turns from [containerColor] to [scrolledContainerColor]
 * once content scrolls under it.
 */
@Immutable
data class TuiTopAppBarColors(
    val containerColor: Color,
    val scrolledContainerColor: Color,
    val navigationIconContentColor: Color,
    val titleContentColor: Color,
    val actionIconContentColor: Color,
    val subtitleContentColor: Color,
) {
    fun containerColor(overlappedFraction: Float): Color =
        lerp(containerColor, scrolledContainerColor, overlappedFraction.coerceIn(0f, 1f))
}
