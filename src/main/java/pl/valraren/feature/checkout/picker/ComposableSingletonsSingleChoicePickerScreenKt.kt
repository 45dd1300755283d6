/*
 * Holds composable lambdas as fixed values so they can be passed around without being rebuilt: a
 * close icon and a preview of the picker screen filled with fixed data.
 */
package pl.valraren.feature.checkout.picker

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.valraren.feature.checkout.picker.model.SingleChoicePickerUiModel
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState

// Composable lambdas shared by the picker screen: the close icon and the preview content.
internal object `ComposableSingletons$SingleChoicePickerScreenKt` {

    /**
     * With no content description, accessibility services get no label for this icon.
     */
    val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close_1_5),
            contentDescription = null,
        )
    }

    /**
     * Renders the screen from a fixed view state with a title and two items, neither loading nor
     * failed. It also passes a skeleton animation state made with `false` and a trailing lambda
     * that does nothing.
     */
    val lambda_2: @Composable () -> Unit = {
        SingleChoicePickerScreen(
            SingleChoicePickerViewState(
                title = "Wybierz datę wycieczki",
                items = listOf(
                    SingleChoicePickerUiModel("0", "12.02.2024"),
                    SingleChoicePickerUiModel("0", "14.02.2024"),
                ),
                isFailure = false,
                isLoading = false,
            ),
            rememberSkeletonAnimationState(false),
        ) {}
    }
}
