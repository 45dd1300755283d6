package pl.valraren.library.design.compose.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import pl.valraren.library.design.R

/**
 * Each weight maps to its own font file.
 */
internal val AmbitFont = FontFamily(
    Font(R.font.ambit_regular, FontWeight.Normal),
    Font(R.font.ambit_semi_bold, FontWeight.SemiBold),
    Font(R.font.ambit_bold, FontWeight.Bold),
)

/**
 * Outside any TuiTheme this falls back to a default TuiTypography; being static, providing a new
 * value recomposes the whole subtree.
 */
val LocalTypography: ProvidableCompositionLocal<TuiTypography> = staticCompositionLocalOf {
    TuiTypography()
}
