package pl.valraren.library.format.html

import android.text.Spanned
import android.text.SpannableStringBuilder
import androidx.core.text.HtmlCompat

private const val BULLET = "\u2022 "

/**
 * The text as an item of a bullet list, e.g. "• Pool".
 */
fun String.toBullet(): String = BULLET + this

/**
 * The items as a bullet list, one a line.
 */
fun List<String>.prepareBulletList(): String = joinToString(separator = "\n") { it.toBullet() }

/**
 * Each HTML text as styled text, with its links.
 */
fun mapHtmlToSpanned(html: List<String>): List<Spanned> =
    html.map { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

/**
 * The styled items as a bullet list, one a line, keeping their styles and links; the blank lines
 * that HTML paragraphs leave at an item's end are dropped.
 */
fun List<Spanned>.prepareHtmlBulletList(): Spanned = SpannableStringBuilder().also { list ->
    forEachIndexed { index, item ->
        if (index > 0) list.append('\n')
        list.append(BULLET).append(item.trimEnd())
    }
}

/**
 * Line breaks of plain text as HTML line breaks, e.g. for a message whose body is HTML.
 */
fun String.replaceNewLinesWithHtmlTags(): String = replace("\r\n", "<br>").replace("\n", "<br>")
