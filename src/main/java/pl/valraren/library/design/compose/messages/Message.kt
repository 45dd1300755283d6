/*
 * Draws a full-width message box in a rounded, colored background, with an optional semibold
 * heading above a regular description. The background color follows the message type unless the
 * caller passes a color, and the preview shows a success message.
 */
package pl.valraren.library.design.compose.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
fun Message(
    heading: String? = "",
    description: String,
    type: MessageType,
    modifier: Modifier = Modifier,
    color: Color = when (type) {
        // This default is only used when no color is passed; an explicit color overrides the
        // type's color completely.
        MessageType.Success -> TuiTheme.colors.green1
        MessageType.Error -> TuiTheme.colors.red1
        MessageType.Info -> TuiTheme.colors.skyBlue2
    },
) {
    // The caller's modifier comes first, and background is applied before padding, so the colored
    // shape also covers the 16/12 dp padding.
    Column(
        modifier = modifier
            .background(color = color, shape = TuiTheme.shapes.other)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // With the default "" or any whitespace-only heading, only the description is shown. The
        // null check also lets heading be passed as a non-null String.
        if (!heading.isNullOrBlank()) {
            Text(
                text = heading,
                color = TuiTheme.colors.deepBlue3,
                style = TuiTheme.typography.body.body1SemiBold,
            )
        }

        // The description is always drawn, even when it is empty.
        Text(
            text = description,
            color = TuiTheme.colors.deepBlue3,
            style = TuiTheme.typography.body.body1Regular,
        )
    }
}

@ComponentPreview
@Composable
fun MessagePreview() {
    TuiThemePreview {
        // No color is passed, so the Success type gives the green1 background.
        Message(
            heading = "Heading",
            description = "Description",
            type = MessageType.Success,
        )
    }
}
