/*
 * Defines the theme's corner shapes, which are read through LocalShapes and TuiTheme.shapes.
 */
package pl.valraren.library.design.compose.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Defaults give 24 dp rounding to button, input and card, and 16 dp to other.
 */
data class TuiShape(
    val button: CornerBasedShape = RoundedCornerShape(24.dp),
    val input: CornerBasedShape = RoundedCornerShape(24.dp),
    val card: CornerBasedShape = RoundedCornerShape(24.dp),
    val other: CornerBasedShape =  RoundedCornerShape(16.dp),
)
