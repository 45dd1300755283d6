package pl.valraren.library.design.compose.divider

import androidx.compose.ui.unit.dp

/**
 * Line style of a [TuiVerticalDivider].
 */
enum class TuiVerticalDividerStyle {
    Solid,
    Dashed,
}

object TuiVerticalDividerConstants {
    val defaultThickness = 1.dp
}
