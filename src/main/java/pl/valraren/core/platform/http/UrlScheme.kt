/*
 * Helpers that check and rewrite URL strings. Scheme checks parse the string with Uri and compare
 * the scheme text exactly, validity goes through one shared PatternMatcher, and prefixing or
 * swapping the scheme is plain string work.
 */
package pl.valraren.core.platform.http

import android.net.Uri
import pl.valraren.core.platform.pattern.PatternMatcher
import pl.valraren.core.platform.pattern.PatternType

/**
 * Object containing utility functions related to URL schemes.
 */
object UrlScheme {

    private const val HTTPS_SCHEME = "https"
    private const val HTTP_SCHEME = "http"

    private val patternMatcher = PatternMatcher()

    private fun Uri.hasHTTPSScheme() = scheme == HTTPS_SCHEME

    fun Uri.hasHTTPScheme() = scheme == HTTP_SCHEME

    fun hasUrlScheme(url: String) = Uri.parse(url).run {
        hasHTTPScheme() || hasHTTPSScheme()
    }

    fun isValidUrl(url: String) = patternMatcher.run {
        matches(getPattern(PatternType.VALID_URL), url)
    }

    fun prepareHttpUrl(url: String): String = "$HTTP_SCHEME://$url"

    fun replaceHttpWithHttpsProtocol(url: String): String = url.replaceFirst(
        oldValue = HTTP_SCHEME,
        newValue = HTTPS_SCHEME,
        ignoreCase = false
    )
}
