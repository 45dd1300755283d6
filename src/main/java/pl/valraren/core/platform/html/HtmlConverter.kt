/*
 * Parses an HTML string into styled text in legacy mode, treating null as empty input.
 */
package pl.valraren.core.platform.html

import android.text.Spanned
import androidx.core.text.HtmlCompat

object HtmlConverter {

    fun htmlToSpanned(html: String?): Spanned = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
