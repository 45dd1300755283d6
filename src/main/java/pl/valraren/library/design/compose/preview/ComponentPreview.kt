package pl.valraren.library.design.compose.preview

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Multi-preview annotation for isolated UI components.
 *
 * Generates previews for both light and dark themes.
 */
@Preview(
    name = "Light mode",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
/**
 * Both previews set showBackground so the themed colours are drawn against a surface rather than
 * the transparent tooling canvas.
 */
@Preview(
    name = "Dark mode",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
annotation class ComponentPreview
