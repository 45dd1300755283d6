/*
 * Renders a full-width row with a price column on the left and a filled action button on the
 * right. The public composable passes all price-related inputs to a private column composable and
 * sends the button inputs to TuiButton. The column has two states: when a loading state is active,
 * it shows a skeleton bar under the heading; otherwise, it shows an optional struck-through old
 * price and then either the error message or the price. The button ignores the loading state, so
 * callers must disable it themselves if needed.
 */
package pl.valraren.library.design.compose.buttoncombination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState
import pl.valraren.library.design.compose.animation.skeletonAnimation
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * A button combination component that displays a price on the left column and a button on the right.
 *
 * @param priceHeading First line information
 * @param oldPrice Second line information (optional)
 * @param price Third line information (main information about price)
 * @param priceErrorMessage Error message which replaces third line (price) information. If empty string then it will not be displayed.
 * @param buttonLabel Button label
 * @param priceLoadingState Loading state applies to the price part (displays animation using skeletonAnimation)
 * @param buttonEnabled Controls whether the button is enabled or disabled
 * @param onButtonClick Callback invoked when button is pressed
 */
@Composable
public fun PriceButtonCombination(
    priceHeading: String,
    oldPrice: String = "",
    price: String,
    priceErrorMessage: String = "",
    buttonLabel: String,
    priceLoadingState: SkeletonAnimationState? = null,
    buttonEnabled: Boolean = true,
    onButtonClick: () -> Unit,
) {
    // SpaceBetween pushes the button to the far edge. Because the column is weighted, the column
    // takes up all the remaining width anyway.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) measures the button first and gives the column whatever width is left, so
        // long price text gets the leftover space instead of squeezing the button.
        PriceColumn(
            modifier = Modifier.weight(1f),
            priceHeading = priceHeading,
            oldPrice = oldPrice,
            price = price,
            priceErrorMessage = priceErrorMessage,
            loadingState = priceLoadingState,
        )

        // Only buttonEnabled controls whether the button is enabled. An active priceLoadingState
        // does not disable it.
        TuiButton(
            text = buttonLabel,
            type = ButtonType.Filled,
            onClick = onButtonClick,
            enabled = buttonEnabled,
        )
    }
}

/**
 * Stacks the heading, then either a skeleton placeholder or the old price, error and price lines.
 * A 4dp gap separates each visible line.
 */
@Suppress("LongParameterList")
@Composable
private fun PriceColumn(
    modifier: Modifier,
    priceHeading: String,
    oldPrice: String,
    price: String,
    priceErrorMessage: String,
    loadingState: SkeletonAnimationState?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = priceHeading,
            color = TuiTheme.colors.grayscale5,
            style = TuiTheme.typography.body.body2Regular,
        )
        // A null loading state is treated the same as one that is not loading. When loading, the
        // skeleton replaces every line below the heading, so oldPrice, price and priceErrorMessage
        // are ignored.
        if (loadingState != null && loadingState.isLoading) {
            Spacer(modifier = Modifier.height(4.dp))
            // The placeholder is a 24dp-tall bar that fills half the column width and is animated
            // by the given state.
            Spacer(
                modifier = Modifier
                    .height(24.dp)
                    .fillMaxWidth(fraction = 0.5f)
                    .skeletonAnimation(loadingState),
            )
        } else {
            // Uses isNotBlank, so an empty or whitespace-only oldPrice is skipped together with
            // its spacer.
            if (oldPrice.isNotBlank()) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = buildOldPriceAnnotatedString(oldPrice),
                    color = TuiTheme.colors.grayscale5,
                    style = TuiTheme.typography.body.body2Regular,
                )
            }

            // This spacer always appears before the main line, whether that line is the error or
            // the price.
            Spacer(modifier = Modifier.height(4.dp))

            // Error and price are mutually exclusive. Any non-blank error, including one like " x
            // ", hides the price completely.
            if (priceErrorMessage.isNotBlank()) {
                Text(
                    text = priceErrorMessage,
                    color = TuiTheme.colors.red2,
                    style = TuiTheme.typography.body.body1SemiBold,
                )
            }

            // A blank error means the price is shown, even if the price itself is empty. It uses
            // the same red2 colour as the error but a larger heading style.
            if (priceErrorMessage.isBlank()) {
                Text(
                    text = price,
                    color = TuiTheme.colors.red2,
                    style = TuiTheme.typography.heading.h3SemiBold,
                )
            }
        }
    }
}

@Composable
private fun buildOldPriceAnnotatedString(oldPrice: String): AnnotatedString =
    buildAnnotatedString {
        // One LineThrough span covers the whole old price string, so the strikethrough has no
        // unstyled segments.
        withStyle(style = SpanStyle(textDecoration = TextDecoration.LineThrough)) {
            append(oldPrice)
        }
    }

/**
 * These previews cover the plain price state, the state with an old price, and the loading state
 * with a disabled button.
 */
@ComponentPreview
@Composable
private fun PriceButtonCombinationPreview() {
    TuiThemePreview {
        PriceButtonCombination(
            priceHeading = "Cena od osoby",
            price = "5 998 PLN",
            buttonLabel = "Select",
            onButtonClick = { },
        )
    }
}

@ComponentPreview
@Composable
private fun PriceButtonCombinationWithOldPricePreview() {
    TuiThemePreview {
        PriceButtonCombination(
            priceHeading = "Cena od osoby",
            oldPrice = "6598 PLN",
            price = "5 998 PLN",
            buttonLabel = "Select",
            onButtonClick = { },
        )
    }
}

@ComponentPreview
@Composable
private fun PriceButtonCombinationLoadingWithDisabledButtonPreview() {
    // price is empty here because the skeleton hides the price while loading.
    TuiThemePreview {
        PriceButtonCombination(
            priceHeading = "Cena od osoby",
            price = "",
            buttonLabel = "Select",
            priceLoadingState = rememberSkeletonAnimationState(isLoading = true),
            buttonEnabled = false,
            onButtonClick = { },
        )
    }
}
