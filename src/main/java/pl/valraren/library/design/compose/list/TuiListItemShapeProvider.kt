package pl.valraren.library.design.compose.list

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Returns the [Shape] for a [TuiCheckboxListItem] row given its position in a block:
 *
 * - **first only** (`first && !last`): 16dp top corners, square bottom.
 * - **last only** (`!first && last`): 16dp bottom corners, square top.
 * - **middle** (`!first && !last`): square corners on all four sides.
 * - **first and last** (single-element block): 16dp all four corners.
 */
fun getListItemShape(first: Boolean, last: Boolean): Shape = when {
    // A row that is both first and last is a single-item card, so all four corners are rounded.
    first && last -> RoundedCornerShape(16.dp)
    // The bottom stays square so the top row meets the next row without a gap at the corners.
    first && !last -> RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    // The top stays square so the bottom row joins the row above it seamlessly.
    !first && last -> RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)
    else -> RectangleShape
}
