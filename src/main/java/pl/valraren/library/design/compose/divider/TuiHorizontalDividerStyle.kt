package pl.valraren.library.design.compose.divider

import androidx.compose.ui.unit.dp

/**
 * Line style of a [TuiHorizontalDivider].
 */
enum class TuiHorizontalDividerStyle {
    Solid,
    Dashed,
}

object TuiHorizontalDividerConstants {
    val defaultThickness = 1.dp
}
