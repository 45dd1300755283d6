/*
 * Renders a full-screen status layout: an illustration, a centered heading, an optional subheading
 * and up to two action buttons stacked in a column. The model-based overload only unpacks a
 * ScreenStateUiModel and resolves its image resource, then delegates to the parameter-based
 * overload, which does all the layout. Each optional piece is drawn only when its text is
 * non-null, and the private helpers add their own spacing, so the gaps between elements come from
 * the helpers rather than from the column. The preview functions show common combinations of
 * present and absent parts.
 */
package pl.valraren.library.design.compose.screenstate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Copies each model field one-to-one into the parameter-based overload, so any new field on the
 * model must also be forwarded here to take effect.
 */
@Composable
fun ScreenState(
    model: ScreenStateUiModel,
    modifier: Modifier = Modifier,
    onFilledButtonClick: () -> Unit = {},
    onOutlineButtonClick: () -> Unit = {},
) {
    ScreenState(
        heading = model.heading,
        modifier = modifier,
        // Falls back to the default illustration when the model has no image
        image = painterResource(model.imageResId ?: R.drawable.ic_tui_logo_broken_heart),
        subheading = model.subheading,
        filledButtonText = model.filledButtonText,
        outlineButtonText = model.outlineButtonText,
        isFilledButtonEnabled = model.isFilledButtonEnabled,
        showFilledButtonProgressBar = model.showFilledButtonProgressBar,
        showOutlineButtonProgressBar = model.showOutlineButtonProgressBar,
        onFilledButtonClick = onFilledButtonClick,
        onOutlineButtonClick = onOutlineButtonClick
    )
}

/**
 * Callers without a model use this overload directly; only the heading is required, and leaving
 * both button texts null gives a purely informational screen.
 */
@Composable
fun ScreenState(
    heading: String,
    modifier: Modifier = Modifier,
    image: Painter = painterResource(R.drawable.ic_tui_logo_broken_heart),
    subheading: String? = null,
    filledButtonText: String? = null,
    outlineButtonText: String? = null,
    isFilledButtonEnabled: Boolean = true,
    showFilledButtonProgressBar: Boolean = false,
    showOutlineButtonProgressBar: Boolean = false,
    onFilledButtonClick: () -> Unit = {},
    onOutlineButtonClick: () -> Unit = {},
) {
    // Children stack from the top with no arrangement spacing, so every vertical gap comes from
    // the Spacers and padding inside the helpers.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // The image is placed first so that, through its weight, it takes whatever height the text
        // and buttons below leave free.
        ScalableImage(image)

        Heading(heading)

        // A null subheading drops both the text and its trailing 8dp spacer.
        subheading?.let {
            Subheading(it)
        }

        // The filled button is composed only when its text is non-null; its enabled and progress
        // flags are ignored otherwise.
        filledButtonText?.let {
            FilledButton(
                filledButtonText = filledButtonText,
                onFilledButtonClick = onFilledButtonClick,
                isFilledButtonEnabled = isFilledButtonEnabled,
                showFilledButtonProgressBar = showFilledButtonProgressBar
            )
        }

        outlineButtonText?.let {
            OutlineButton(
                outlineButtonText = it,
                onOutlineButtonClick = onOutlineButtonClick,
                showOutlineButtonProgressBar = showOutlineButtonProgressBar
            )

            // Only the outline button gets a 16dp bottom spacer, because its padding is horizontal
            // only, while the filled button's all-around 16dp padding already leaves space below
            // it.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * weight(1f, fill = false) lets the image shrink to fit the remaining height without being
 * stretched beyond its measured size, and aspectRatio keeps its proportions; a 200×100 painter
 * gives a ratio of 2, so at 150dp wide it draws 75dp tall.
 */
@Composable
private fun ColumnScope.ScalableImage(image: Painter) {
    Image(
        painter = image,
        contentDescription = null,
        contentScale = ContentScale.Fit,
        modifier = Modifier
            .weight(1f, fill = false)
            .aspectRatio(image.intrinsicSize.width / image.intrinsicSize.height)
    )
}

/**
 * Wraps the heading in a 16dp gap above and an 8dp gap below, with 48dp side insets so long
 * headings wrap well inside the screen edges.
 */
@Composable
private fun Heading(heading: String) {
    Spacer(modifier = Modifier.height(16.dp))

    Text(
        text = heading,
        style = TuiTheme.typography.heading.h3Bold,
        color = TuiTheme.colors.deepBlue3,
        modifier = Modifier.padding(horizontal = 48.dp),
        textAlign = TextAlign.Center
    )

    Spacer(modifier = Modifier.height(8.dp))
}

@Composable
private fun Subheading(subheading: String) {
    Text(
        text = subheading,
        style = TuiTheme.typography.body.body1Regular,
        color = TuiTheme.colors.deepBlue3,
        modifier = Modifier.padding(horizontal = 48.dp),
        textAlign = TextAlign.Center
    )

    Spacer(modifier = Modifier.height(8.dp))
}

/**
 * Full-width with 16dp padding on every side, which also separates it from the outline button
 * beneath.
 */
@Composable
private fun FilledButton(
    filledButtonText: String,
    onFilledButtonClick: () -> Unit,
    isFilledButtonEnabled: Boolean,
    showFilledButtonProgressBar: Boolean
) {
    TuiButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        text = filledButtonText,
        type = ButtonType.Filled,
        onClick = onFilledButtonClick,
        enabled = isFilledButtonEnabled,
        showProgressBar = showFilledButtonProgressBar
    )
}

/**
 * Takes no enabled flag, so the outline button is built without an enabled argument and gets
 * TuiButton's default for it.
 */
@Composable
private fun OutlineButton(
    outlineButtonText: String,
    onOutlineButtonClick: () -> Unit,
    showOutlineButtonProgressBar: Boolean
) {
    TuiButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        text = outlineButtonText,
        type = ButtonType.Outline,
        showProgressBar = showOutlineButtonProgressBar,
        onClick = onOutlineButtonClick
    )
}

/**
 * Shows every optional part at once, with the default illustration.
 */
@ScreenPreview
@Composable
private fun ScreenStateAllPreview() {
    TuiThemePreview {
        ScreenState(
            heading = "Heading",
            subheading = "Subheading text",
            filledButtonText = "Filled Button",
            outlineButtonText = "Outline Button"
        )
    }
}

@ScreenPreview
@Composable
private fun ScreenStateImageHeadingPreview() {
    TuiThemePreview {
        ScreenState(heading = "Heading Only")
    }
}

@ScreenPreview
@Composable
private fun ScreenStateNoButtonsPreview() {
    TuiThemePreview {
        ScreenState(
            heading = "No Buttons",
            subheading = "Some information"
        )
    }
}

@ScreenPreview
@Composable
private fun ScreenStateNoOutlineButtonPreview() {
    TuiThemePreview {
        ScreenState(
            heading = "Outline Button is missing",
            subheading = "And that's ok",
            filledButtonText = "Button"
        )
    }
}
