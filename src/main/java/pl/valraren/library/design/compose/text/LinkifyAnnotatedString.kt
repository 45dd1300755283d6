/*
 * Turns an Android Spanned into a Compose AnnotatedString in which links are underlined and carry
 * string annotations holding their target. linkify copies the text, then marks existing URLSpans
 * whose url passes UrlScheme.isValidUrl, then runs each requested LinkType's regex over the same
 * text. Each found range gets an underline and an annotation under its type's tag. Web URL matches
 * take their value from prepareLinkAnnotation; the other types keep the matched text.
 */
package pl.valraren.library.design.compose.text

import android.text.Spanned
import android.text.style.URLSpan

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

import pl.valraren.core.platform.http.UrlScheme
import pl.valraren.core.platform.pattern.PatternMatcher
import pl.valraren.core.platform.pattern.PatternType

object LinkifyAnnotatedString {

    val ALL_TYPES: List<LinkType> =
        listOf(
            LinkType.WEB_URL_LINK,
            LinkType.PHONE_NUMBER_LINK,
            LinkType.EMAIL_ADDRESS_LINK
        )

    /**
     * The whole text is appended to an empty builder before any styling, so offsets taken from the
     * Spanned and from regex matches index the same characters.
     */
    fun Spanned.linkify(linkTypes: List<LinkType>): AnnotatedString =
        buildAnnotatedString {
            append(this@linkify)
            setMarkedSpansClickable(this@linkify)
            // Types run in list order. A range matched by several types, or also covered by a
            // URLSpan, gets one annotation per match.
            linkTypes.forEach { linkType ->
                val matches = linkType.regex.findAll(this@linkify)
                setSpansForFoundLinks(matches, linkType)
            }
        }

    private fun AnnotatedString.Builder.setSpansForFoundLinks(
        matches: Sequence<MatchResult>,
        linkType: LinkType
    ) {
        matches.forEach { matchResult ->
            val range = matchResult.range
            // MatchResult.range has an inclusive end, while the builder wants an exclusive one: a
            // match over indices 4..10 becomes start 4, end 11.
            val (start, end) = range.first to range.last + 1
            addStyle(
                style = SpanStyle(textDecoration = TextDecoration.Underline),
                start = start,
                end = end
            )
            addStringAnnotation(
                tag = linkType.annotationTag,
                annotation = linkType.prepareLinkAnnotation(matchResultValue = matchResult.value),
                start = start,
                end = end
            )
        }
    }

    private fun AnnotatedString.Builder.setMarkedSpansClickable(spannableText: Spanned) {
        spannableText.getSpans(0, spannableText.length, URLSpan::class.java)
            .asSequence()
            .filter { span -> UrlScheme.isValidUrl(span.url) }
            .forEach { span ->
                val start = spannableText.getSpanStart(span)
                val end = spannableText.getSpanEnd(span)
                addStyle(
                    style = SpanStyle(textDecoration = TextDecoration.Underline),
                    start = start,
                    end = end
                )
                // URLSpans are always tagged as web URLs, and their url is stored unchanged,
                // without prepareLinkAnnotation.
                addStringAnnotation(CLICKABLE_WEB_URL_ANNOTATION_TAG, span.url, start, end)
            }
    }

    // Web URLs found without a scheme are turned into HTTP URLs.
    private fun LinkType.prepareLinkAnnotation(matchResultValue: String): String =
        when (this) {
            LinkType.WEB_URL_LINK ->
                when {
                    UrlScheme.hasUrlScheme(url = matchResultValue) -> matchResultValue
                    else -> UrlScheme.prepareHttpUrl(url = matchResultValue)
                }
            LinkType.PHONE_NUMBER_LINK,
            LinkType.EMAIL_ADDRESS_LINK -> matchResultValue
        }

    /**
     * Each constant builds its regex once, when the enum is first used, from the pattern
     * PatternMatcher returns for its PatternType.
     */
    enum class LinkType(
        val regex: Regex,
        val annotationTag: String
    ) {
        PHONE_NUMBER_LINK(
            PatternMatcher().getPattern(PatternType.PHONE_NUMBER).toRegex(),
            CLICKABLE_PHONE_NUMBER_ANNOTATION_TAG
        ),
        EMAIL_ADDRESS_LINK(
            PatternMatcher().getPattern(PatternType.EMAIL).toRegex(),
            CLICKABLE_EMAIL_ADDRESS_ANNOTATION_TAG
        ),
        WEB_URL_LINK(
            PatternMatcher().getPattern(PatternType.VALID_URL).toRegex(),
            CLICKABLE_WEB_URL_ANNOTATION_TAG
        )
    }

    /**
     * The web URL tag is shared by URLSpan ranges and WEB_URL_LINK matches.
     */
    const val CLICKABLE_WEB_URL_ANNOTATION_TAG =
        "clickableWebUrl"
    const val CLICKABLE_PHONE_NUMBER_ANNOTATION_TAG =
        "clickablePhoneNumber"
    const val CLICKABLE_EMAIL_ADDRESS_ANNOTATION_TAG =
        "clickableEmailAddress"
}
