/*
 * Defines a Compose typography scale built on one font family with three weights, and makes it
 * available to composables through a composition local. TuiTypography groups ready-made TextStyle
 * values into heading, body and caption sets, each with a default, so an empty constructor gives
 * the full scale. Every style uses AmbitFont and a line height of 1.5 times its font size.
 * Composables read LocalTypography.current, and a provider higher up may supply a modified copy.
 */
package pl.valraren.library.design.compose.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import pl.valraren.library.design.R

/**
 * Maps each bundled face to one weight, so Compose picks the face from a TextStyle's fontWeight;
 * every style below asks only for Normal, SemiBold or Bold, each of which has a face here.
 */
internal val AmbitFont = FontFamily(
    Font(R.font.ambit_regular, FontWeight.Normal),
    Font(R.font.ambit_semi_bold, FontWeight.SemiBold),
    Font(R.font.ambit_bold, FontWeight.Bold),
)

/**
 * Static local: providing a new value recomposes the whole subtree below the provider instead of
 * only the readers, which suits a scale that rarely changes; with no provider, reads get a default
 * TuiTypography().
 */
val LocalTypography: ProvidableCompositionLocal<TuiTypography> = staticCompositionLocalOf {
    TuiTypography()
}

/**
 * Being data classes, the scale and its groups compare by value and can be adjusted with nested
 * copy calls, e.g. copy(heading = heading.copy(h1SemiBold = ...)).
 */
data class TuiTypography(
    val heading: Heading = Heading(),
    val body: Body = Body(),
    val captions: Captions = Captions()
) {
    /**
     * Sizes step down 32, 24, 20, 16 sp, each with a 1.5× line height, e.g. 32sp gives 48sp.
     */
    data class Heading(
        val h1SemiBold: TextStyle = TextStyle(
            fontFamily = AmbitFont,
            fontWeight = FontWeight.SemiBold,
            fontSize = 32.sp,
            lineHeight = 48.sp
        ),
        val h2SemiBold: TextStyle = TextStyle(
            fontFamily = AmbitFont,
            fontWeight = FontWeight.SemiBold,
            fontSize = 24.sp,
            lineHeight = 36.sp
        ),
        val h3Bold: TextStyle = TextStyle(
            fontFamily = AmbitFont,
            fontWeight = FontWeight.Bold,
            fontSize = 20.sp,
            lineHeight = 30.sp
        ),
        val h3SemiBold: TextStyle = TextStyle(
            fontFamily = AmbitFont,
            fontWeight = FontWeight.SemiBold,
            fontSize = 20.sp,
            lineHeight = 30.sp
        ),
        val h3Regular: TextStyle = TextStyle(
            fontFamily = AmbitFont,
            fontWeight = FontWeight.Normal,
            fontSize = 20.sp,
            lineHeight = 30.sp
        ),
        val h4Bold: TextStyle = TextStyle(
            fontFamily = AmbitFont,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            lineHeight = 24.sp
        ),
        val h4SemiBold: TextStyle = TextStyle(
            fontFamily = AmbitFont,
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
            lineHeight = 24.sp
        ),
        val h4Regular: TextStyle = TextStyle(
            fontFamily = AmbitFont,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )
    )

    /**
     * Fractional line heights keep the 1.5× ratio: 15sp gives 22.5sp and 13sp gives 19.5sp.
     */
    data class Body(
        val body1SemiBold: TextStyle = TextStyle(
            fontFamily = AmbitFont,
            fontWeight = FontWeight.SemiBold,
            fontSize = 15.sp,
            lineHeight = 22.5.sp
        ),
        val body1Regular: TextStyle = TextStyle(
            fontFamily = AmbitFont,
            fontWeight = FontWeight.Normal,
            fontSize = 15.sp,
            lineHeight = 22.5.sp
        ),
        val body2SemiBold: TextStyle = TextStyle(
            fontFamily = AmbitFont,
            fontWeight = FontWeight.SemiBold,
            fontSize = 13.sp,
            lineHeight = 19.5.sp
        ),
        val body2Regular: TextStyle = TextStyle(
            fontFamily = AmbitFont,
            fontWeight = FontWeight.Normal,
            fontSize = 13.sp,
            lineHeight = 19.5.sp
        )
    )

    /**
     * The smallest size, 10sp with a 15sp line height, offered only in SemiBold and Regular.
     */
    data class Captions(
        val captions1SemiBold: TextStyle = TextStyle(
            fontFamily = AmbitFont,
            fontWeight = FontWeight.SemiBold,
            fontSize = 10.sp,
            lineHeight = 15.sp
        ),
        val captions1Regular: TextStyle = TextStyle(
            fontFamily = AmbitFont,
            fontWeight = FontWeight.Normal,
            fontSize = 10.sp,
            lineHeight = 15.sp
        )
    )
}
