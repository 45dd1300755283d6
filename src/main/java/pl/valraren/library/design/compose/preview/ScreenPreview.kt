package pl.valraren.library.design.compose.preview

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Multi-preview annotation for full-screen composables.
 *
 * Generates previews for light mode, dark mode, and a small screen.
 */
@Preview(
    name = "Light mode",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    widthDp = 400,
    heightDp = 720
)
/**
 * Same 400x720 size as the light preview, so only the night mode differs between the two.
 */
@Preview(
    name = "Dark mode",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    widthDp = 400,
    heightDp = 720
)
/**
 * A 320x520 viewport in light mode shows how layouts behave when space runs short.
 */
@Preview(
    name = "Small screen",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    widthDp = 320,
    heightDp = 520
)
/**
 * Applying this annotation to a composable expands into all three previews above.
 */
annotation class ScreenPreview
