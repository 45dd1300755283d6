/*
 * Sets TextView content either as plain text that is hidden when blank, or as HTML converted to
 * spans that can optionally be made clickable. Each link kind pairs a Linkify pattern with a match
 * filter that validates the hit and a transform filter that builds the final URI.
 */
package pl.valraren.library.design.extensions

import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.widget.TextView
import pl.valraren.core.platform.html.HtmlConverter
import pl.valraren.core.platform.http.UrlScheme
import pl.valraren.core.platform.intent.EmailIntent
import pl.valraren.core.platform.intent.TelephonyIntent
import pl.valraren.core.platform.pattern.PatternType
import pl.valraren.library.design.transformation.CustomTabsLinkTransformationMethod
import pl.valraren.library.design.validation.PatternValidator

fun TextView.setDrawable(
    start: Drawable? = null,
    stop: Drawable? = null,
    top: Drawable? = null,
    bottom: Drawable? = null
) {
    // The arguments are reordered because the platform call expects left, top, right, bottom;
    // start and stop land in the left and right slots.
    setCompoundDrawablesWithIntrinsicBounds(start, top, stop, bottom)
}

private fun TextView.setEmailAddressesClickable() {
    // Builds an email URI string only when the match lacks a mailto scheme; otherwise the match is
    // kept as is.
    Linkify.addLinks(
        this,
        Patterns.EMAIL_ADDRESS,
        null,
        { s, start, end ->
            PatternValidator(message = "", pattern = PatternType.EMAIL).validate(input = s.subSequence(start, end).toString()).isSuccess
        },
        { _, url -> if (!EmailIntent.hasEmailMailtoScheme(url)) EmailIntent.prepareEmailUriString(url) else url }
    )
}

fun TextView.setHtml(text: String, enableClickableElements: Boolean = false) {
    if (text.isBlank()) {
        // Blank input clears the text and skips linkification.
        setText("")
    } else {
        setText(HtmlConverter.htmlToSpanned(text), TextView.BufferType.SPANNABLE)
        // The SPANNABLE buffer lets Linkify attach URL spans to the text that was just set.
        if (enableClickableElements) setHtmlElementsClickable()
    }
}

private fun TextView.setHtmlElementsClickable() {
    setPhoneNumbersClickable()
    setEmailAddressesClickable()
    setWebUrlsClickable()
    // Without LinkMovementMethod the URL spans are drawn, but tapping them does nothing.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.transformationMethod = CustomTabsLinkTransformationMethod()
}

private fun TextView.setPhoneNumbersClickable() {
    Linkify.addLinks(
        this,
        Patterns.PHONE,
        null,
        { s, start, end ->
            PatternValidator(message = "", pattern = PatternType.PHONE_NUMBER).validate(input = s.subSequence(start, end).toString()).isSuccess
        },
        { _, url -> TelephonyIntent.prepareTelephonyUriString(url) }
    )
}

fun TextView.setTextOrGone(text: String?) {
    (text ?: "").apply {
        setText(this)
        this@setTextOrGone.setVisibleOrGone(isNotBlank())
    }
}

private fun TextView.setWebUrlsClickable() {
    Linkify.addLinks(
        this,
        Patterns.WEB_URL,
        null,
        { s, start, end -> UrlScheme.isValidUrl(url = s.subSequence(start, end).toString()) },
        { _, url -> if (!UrlScheme.hasUrlScheme(url)) UrlScheme.prepareHttpUrl(url) else url }
    )
}
