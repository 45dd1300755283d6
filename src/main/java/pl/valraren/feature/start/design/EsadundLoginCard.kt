/*
 * Draws a login prompt card: a rounded, shadowed column holding a heading, a subheading, a dashed
 * divider and a full-width filled button whose click goes straight to the caller's lambda. The two
 * private text helpers apply the same 16 dp horizontal inset as the button, so text and button
 * line up, while the divider has no horizontal padding and runs edge to edge. A preview renders
 * the card with default arguments inside the theme wrapper.
 */
package pl.valraren.feature.start.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.divider.TuiHorizontalDividerStyle
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiColors
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.core.localization.R

/**
 * The click callback defaults to an empty lambda, so the card can be placed without handling the
 * button, as the preview does.
 */
@Composable
fun EsadundLoginCard(
    modifier: Modifier = Modifier,
    onGoToMyTuiButtonClick: () -> Unit = {},
) {
    // Modifier order matters here: shadow comes before clip so the shadow is drawn outside the
    // rounded clip instead of being cut off, and padding comes last so the background also covers
    // the 16 dp vertical padding.
    Column(
        modifier = modifier
            .shadow(
                elevation = 16.dp,
                shape = RoundedCornerShape(24.dp),
                ambientColor = TuiColors.Constant.elevation3,
                spotColor = TuiColors.Constant.elevation3,
            )
            .clip(RoundedCornerShape(24.dp))
            .background(
                color = TuiTheme.colors.grayscale2,
                shape = RoundedCornerShape(24.dp),
            )
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Heading()
        // Padding an otherwise empty Spacer by 4 dp on every side makes it 8 dp tall, which is
        // half of the 16 dp gaps below.
        Spacer(modifier = Modifier.padding(4.dp))
        Subheading()
        Spacer(modifier = Modifier.height(16.dp))
        TuiHorizontalDivider(style = TuiHorizontalDividerStyle.Dashed)
        Spacer(modifier = Modifier.height(16.dp))
        TuiButton(
            text = stringResource(id = R.string.start_loginCardCtaButton_goToLogin_label),
            type = ButtonType.Filled,
            onClick = onGoToMyTuiButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        )
    }
}

@ComponentPreview
@Composable
private fun EsadundLoginCardPreview() {
    TuiThemePreview {
        EsadundLoginCard()
    }
}

@Composable
private fun Heading() {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        text = stringResource(id = R.string.start_loginCard_heading),
        color = TuiTheme.colors.deepBlue3,
        style = TuiTheme.typography.body.body1SemiBold,
    )
}

/**
 * Differs from Heading only in its string, its gray color and its regular body2 style.
 */
@Composable
private fun Subheading() {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        text = stringResource(id = R.string.start_loginCard_subheading),
        color = TuiTheme.colors.grayscale5,
        style = TuiTheme.typography.body.body2Regular,
    )
}
