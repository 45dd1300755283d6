/*
 * Draws an upsell details card as a rounded gray container holding a heading row, a dashed divider
 * and clickable body text. The public card forwards the heading and the optional icon slots to the
 * private heading row, then passes the Spanned description and the URL callback straight to
 * TuiClickableText. Colors, shape and text styles all come from TuiTheme, so callers supply only
 * content, an outer modifier and the callback.
 */
package pl.valraren.library.design.compose.card

import android.text.Spanned
import androidx.core.text.toSpanned
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.divider.TuiHorizontalDividerStyle
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.text.TuiClickableText
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
fun UpsellDetailsCard(
    heading: String,
    description: Spanned,
    modifier: Modifier = Modifier,
    iconStart: @Composable (() -> Unit)? = null,
    iconEnd: @Composable (() -> Unit)? = null,
    onClickWebUrl: (String.() -> Unit)? = null,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.background(
            color = TuiTheme.colors.grayscale2,
            shape = TuiTheme.shapes.card
        )
    ) {
        UpsellDetailsCardHeading(heading = heading, iconStart = iconStart, iconEnd = iconEnd)
        TuiHorizontalDivider(style = TuiHorizontalDividerStyle.Dashed)
        // The body gets its own 16dp padding, like the heading row, while the divider above gets
        // none here.
        TuiClickableText(
            spanned = description,
            modifier = Modifier.padding(16.dp),
            style = TuiTheme.typography.body.body2Regular.copy(
                color = TuiTheme.colors.grayscale5
            ),
            onClickWebUrl = onClickWebUrl
        )
    }
}

@Composable
private fun UpsellDetailsCardHeading(
    heading: String,
    iconStart: @Composable (() -> Unit)? = null,
    iconEnd: @Composable (() -> Unit)? = null
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(16.dp)
    ) {
        if (iconStart != null) {
            iconStart()
            // The Spacer has no size of its own, and its end padding makes a 12dp gap, added only
            // with a start icon so that a missing icon leaves no indent.
            Spacer(modifier = Modifier.padding(end = 12.dp))
        }
        // Weight 1f gives the heading all the width the icons leave, which pushes the end icon to
        // the right edge, and a long heading wraps instead of crowding it out.
        Text(
            text = heading,
            style = TuiTheme.typography.body.body1SemiBold,
            modifier = Modifier.weight(1f)
        )
        if (iconEnd != null) {
            // This mirrors the start side, with the 12dp gap placed before the end icon and
            // present only with it.
            Spacer(modifier = Modifier.padding(start = 12.dp))
            iconEnd()
        }
    }
}

@ComponentPreview
@Composable
private fun UpsellDetailsCardPreview() {
    TuiThemePreview {
        UpsellDetailsCard(
            heading = "Jakie limity obowiązują w kontraktach bez indywidualnego planu?",
            description =
            """- W podanych zakresach taryfy należy uwzględnić limity.
            - Ceny taryfy nie obejmują lekkich sportów zimowych i wodnych: snowboard, narty biegowe i narty alpejskie (zjazdowo).
            - W cenie kontraktu zawarta jest polisa turystyczna uprawniająca do korzystania ze świadczeń w zakresie stałego ubezpieczenia turystycznego. Powyżej tego zakresu turysta zobowiązany jest do opłacenia należytości za realizację ryzyk ubezpieczeniowych otrzymanych od Ubezpieczyciela. Szczegóły: https://www.travel.example/umowa-ogolna/""".toSpanned(),
            onClickWebUrl = { }
        )
    }
}
