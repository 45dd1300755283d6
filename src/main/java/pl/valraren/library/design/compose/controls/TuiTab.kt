/*
 * Wraps the Material 3 Tab so that text inside its content uses the theme's body2SemiBold style,
 * coloured by whether the tab is selected. A preview then shows one tab whose selection is driven
 * by local state.
 */
package pl.valraren.library.design.compose.controls

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Selection, click, enabled and interaction state pass straight to Tab. Only the text colour
 * depends on selected, and both colour defaults are deepBlue3, so callers must pass differing
 * colours to see a change.
 */
@Composable
fun TuiTab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selectedTextColor: Color = TuiTheme.colors.deepBlue3,
    unselectedTextColor: Color = TuiTheme.colors.deepBlue3,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable ColumnScope.() -> Unit,
) {
    Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
    ) {
        // The merge replaces only the colour of body2SemiBold and keeps its font settings. Text
        // inside the content inherits this style unless it sets its own.
        ProvideTextStyle(
            TuiTheme.typography.body.body2SemiBold.merge(
                TextStyle(
                    color = if (selected) selectedTextColor else unselectedTextColor,
                ),
            ),
        ) {
            content()
        }
    }
}

@ComponentPreview
@Composable
private fun TuiTabPreview() {
    TuiThemePreview {
        // Clicking sets the index to 0, which it already is, so this tab stays selected.
        var selectedTabIndex by remember { mutableIntStateOf(0) }

        TuiTab(
            selected = selectedTabIndex == 0,
            onClick = { selectedTabIndex = 0 },
        ) {
            Text("Tab 1")
        }
    }
}
