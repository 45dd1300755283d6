package pl.valraren.library.design.compose.icon

import androidx.annotation.DrawableRes
import pl.valraren.library.design.R

/**
 * Icons of the design library, each backed by its drawable.
 */
enum class IconLibrary(@DrawableRes val drawableRes: Int) {
    Information(R.drawable.ic_info),
    Triangle(R.drawable.ic_error),
    Back(R.drawable.ic_arrow_left_1_5),
    Plus(R.drawable.ic_plus_2_5),
}
