package pl.valraren.library.design.compose.screenstate

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.animation.LottieAnimation
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * LoadingScreenState - This is wrapper for [ScreenState] composable. It displays a screen
 * with a heading, text, an image and up to two buttons(filled/outline).
 * Moreover you can set it into loading state with optional loading text.
 * @param modifier The [Modifier] for LoadingScreenState.
 * @param model Data object holding screen properties.
 * @param isLoading This flag indicates whether the screen should be displayed in loading state.
 * @param loadingText Text to be displayed under loading animation.
 * @param onFilledButtonClick The action triggered when user taps on filled button.
 * @param onOutlineButtonClick The action triggered when user taps on outline button.
 */
@Composable
fun LoadingScreenState(
    modifier: Modifier = Modifier,
    model: ScreenStateUiModel,
    isLoading: Boolean,
    loadingText: String = "",
    onFilledButtonClick: () -> Unit = {},
    onOutlineButtonClick: () -> Unit = {},
) {
    // Switching isLoading cross-fades between the loader and the content screen instead of
    // swapping them instantly; the same modifier is passed to whichever branch is shown.
    AnimatedContent(
        targetState = isLoading,
        label = "",
    ) { state ->
        when (state) {
            true -> Loading(
                modifier = modifier,
                loadingText = loadingText,
            )

            // Only the model and click callbacks reach ScreenState; loadingText is ignored in this
            // state.
            false -> ScreenState(
                modifier = modifier,
                heading = model.heading,
                subheading = model.subheading,
                image = getImage(model.imageResId),
                filledButtonText = model.filledButtonText,
                outlineButtonText = model.outlineButtonText,
                isFilledButtonEnabled = model.isFilledButtonEnabled,
                showFilledButtonProgressBar = model.showFilledButtonProgressBar,
                showOutlineButtonProgressBar = model.showOutlineButtonProgressBar,
                onFilledButtonClick = onFilledButtonClick,
                onOutlineButtonClick = onOutlineButtonClick,
            )
        }
    }
}

/**
 * Centres the animation and optional text both ways on a full-size column.
 */
@Composable
private fun Loading(modifier: Modifier, loadingText: String) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The animation gets a fresh modifier, so the caller's padding or other modifiers apply
        // only to the column.
        LottieAnimation(
            R.raw.anim_tui_loader,
            Modifier.size(120.dp),
        )

        // Blank or whitespace-only text shows nothing, and the spacer is skipped too, leaving only
        // the centred animation.
        if (loadingText.isNotBlank()) {
            Spacer(Modifier.height(24.dp))
            Text(
                modifier = Modifier.padding(horizontal = 24.dp),
                text = loadingText,
                style = TuiTheme.typography.heading.h4SemiBold,
                color = TuiTheme.colors.deepBlue3,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Ids that are null, zero or negative fall back to the broken-heart drawable, so ScreenState
 * always gets a painter; zero is never a valid resource id.
 */
@Composable
private fun getImage(
    @DrawableRes imageResId: Int?,
) = imageResId
    .takeIf { it != null && it > 0 }
    .let {
        painterResource(
            it ?: R.drawable.ic_tui_logo_broken_heart,
        )
    }

@ScreenPreview
@Composable
private fun LoadingScreenStatePreview() {
    TuiThemePreview {
        // Previews the loading branch, so the model's heading and buttons are not visible here.
        LoadingScreenState(
            modifier = Modifier,
            model = ScreenStateUiModel(
                heading = "Heading",
                subheading = "Subheading text",
                imageResId = R.drawable.ic_tui_logo_broken_heart,
                filledButtonText = "Fill",
                outlineButtonText = "Outline",
                isFilledButtonEnabled = false,
            ),
            loadingText = "Secured via TLS 1.3 Encrypted",
            isLoading = true,
            onFilledButtonClick = {},
            onOutlineButtonClick = {},
        )
    }
}
