/*
 * Holds preset composable lambdas as static fields, so the same instance is reused on every
 * composition. One draws a back-arrow icon; the other renders the picker screen with sample state,
 * a filled minimum and an empty maximum.
 */
package pl.valraren.feature.offers.filter.amountrange

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.input.TuiTextFieldUiModel

object ComposableSingletonsFilterAmountRangePickerScreenKt {
    /**
     * Exposed as a plain static field, with no getter.
     */
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_left_1_5),
            contentDescription = null
        )
    }
    @JvmField
    val lambda_2: @Composable () -> Unit = {
        FilterAmountRangePickerScreen(
            state = FilterAmountRangePickerViewState(
                heading = "Cena za wszystkich",
                minValueTextField = TuiTextFieldUiModel(
                    value = "123,50",
                    label = "Od",
                    placeholder = "Hint"
                ),
                maxValueTextField = TuiTextFieldUiModel(
                    value = "",
                    label = "Do",
                    placeholder = "Hint"
                )
            )
        )
    }
}
