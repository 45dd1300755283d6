package pl.valraren.library.design.compose.text

import android.text.Spanned
import android.text.SpannedString
import pl.valraren.core.platform.html.HtmlConverter
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview

private const val HTML_TEXT =
    "WWW: " +
        "<br>http://www.travel.example " +
        "<br><a href=\"http://www.google.com\">http://www.google.com</a> " +
        "<a href=\"http://www.google.com\">Go to Google</a> <br/> " +
        "<br>Phone Numbers: " +
        "<br>123456789 " +
        "<br>123 456 789 " +
        "<br>+12 34 567 89 01 " +
        "<br>12 345 67 89 " +
        "<br>123 45 67 " +
        "<br>+12 123 456 789 " +
        "<br>12 123 456 789 " +
        "<br>123 456 789 " +
        "<br> " +
        "<br>Address Email: " +
        "<br>adress@email.com " +
        "<br>adress@email.pl "

/**
 * Composable that renders a clickable formatted text that automatically detects links which are substituted with corresponding
 * url annotations.
 *
 * In order to handle a click on any of the annotations you can supply a custom function for each of the links' types.
 *
 * @param spanned is the text you want to display.
 * @param modifier is a modifier.
 * @param style is a regular [TextStyle].
 * @param maxLines defines the maximum number of lines the text may span.
 * @param linkTypes is a set of link types (web, mail, phone etc.), that your text should partially or completely consist of. In order to include every link type
 * provide param with [LinkifyAnnotatedString.ALL_TYPES].
 * @param onClick specifies what should happen when text is clicked.
 * @param onClickWebUrl specifies what should happen when a web URL is clicked.
 * @param onClickPhoneNumber specifies what should happen when a phone number is clicked.
 * @param onClickEmailAddress specifies what should happen when an email address is clicked.
 */
@Composable
fun TuiClickableText(
    spanned: Spanned,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    maxLines: Int = Int.MAX_VALUE,
    linkTypes: List<LinkifyAnnotatedString.LinkType> = LinkifyAnnotatedString.ALL_TYPES,
    onClick: (() -> Unit)? = null,
    onClickWebUrl: ((url: String) -> Unit)? = null,
    onClickPhoneNumber: ((phone: String) -> Unit)? = null,
    onClickEmailAddress: ((email: String) -> Unit)? = null
) {
    // Recomputed on every recomposition. The click handler reads the same annotatedText instance
    // that is displayed, so offsets always line up with the rendered annotations.
    val annotatedText = with(LinkifyAnnotatedString) { spanned.linkify(linkTypes) }
    ClickableText(
        text = annotatedText,
        modifier = modifier,
        style = style,
        maxLines = maxLines,
        onClick = { offset ->
            val stringAnnotations = annotatedText.getAnnotatedStringRanges(position = offset)
            if (stringAnnotations.isEmpty()) {
                // onClick fires only when the tap lands outside every annotation. A tap on a link
                // never reaches it, even when that link's own handler is null.
                onClick?.invoke()
                // Returns from the ClickableText lambda only, not from the composable, so the
                // annotation loop below is skipped.
                return@ClickableText
            }

            stringAnnotations.forEach { range ->
                when (range.tag) {
                    "clickableWebUrl" -> {
                        // The item is the annotation's value, not necessarily the visible text. A
                        // null handler makes the tap a no-op.
                        onClickWebUrl?.invoke(range.item)
                    }

                    "clickablePhoneNumber" -> {
                        // If ranges of several types overlap at the offset, each matching handler
                        // runs once, in ALL_TYPES order.
                        onClickPhoneNumber?.invoke(range.item)
                    }

                    "clickableEmailAddress" -> {
                        // Tags not matched here are ignored silently, so a new link type needs a
                        // branch added to this when.
                        onClickEmailAddress?.invoke(range.item)
                    }
                }
            }
        }
    )
}

/**
 * Looks up every known link type, even ones the caller left out of linkTypes, and keeps at most
 * the first annotation of each type at the offset. So one tap yields one range per type, never two
 * of the same type.
 */
private fun AnnotatedString.getAnnotatedStringRanges(position: Int): List<AnnotatedString.Range<String>> {
    return LinkifyAnnotatedString.ALL_TYPES.mapNotNull { type ->
        getStringAnnotations(type.annotationTag, position, position).firstOrNull()
    }
}

@ComponentPreview
@Composable
private fun TuiClickableTextPhoneNumberPreview() {
    TuiThemePreview { TuiClickableText(spanned = SpannedString("123456789")) }
}

@ComponentPreview
@Composable
private fun TuiClickableTextEmailAddressPreview() {
    TuiThemePreview { TuiClickableText(spanned = SpannedString("user@example.com")) }
}

@ComponentPreview
@Composable
private fun TuiClickableTextWWWPreview() {
    TuiThemePreview { TuiClickableText(spanned = SpannedString("www.google.com")) }
}

@ComponentPreview
@Composable
private fun TuiClickableTextWebUrlPreview() {
    TuiThemePreview { TuiClickableText(spanned = SpannedString("http://www.travel.example/")) }
}

@ComponentPreview
@Composable
private fun TuiClickableTextNormalPreview() {
    TuiThemePreview { TuiClickableText(spanned = SpannedString("travel.example")) }
}

@ComponentPreview
@Composable
private fun TuiClickableTextHTMLPreview() {
    // Runs HTML anchors and plain text through the same detection, so both kinds of link can be
    // checked in one preview.
    TuiThemePreview { TuiClickableText(spanned = HtmlConverter.htmlToSpanned(HTML_TEXT)) }
}
