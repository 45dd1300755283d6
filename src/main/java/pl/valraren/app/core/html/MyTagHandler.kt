/*
 * Html.fromHtml calls handleTag at the opening and closing of each tag it passes on. An opening li
 * or strike tag drops a zero-width marker span at the text's end. The closing tag finds the last
 * marker of that class and replaces it with the real span, covering the marker's start up to the
 * current end. List ends only add a line break.
 */
package pl.valraren.app.core.html

import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.style.BulletSpan
import android.text.style.StrikethroughSpan
import org.xml.sax.XMLReader

/**
 * Handles the list and strike-through tags of the legacy HTML texts: each list item becomes a
 * bulleted line and struck text is drawn crossed out.
 */
class MyTagHandler : Html.TagHandler {

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when (tag.lowercase()) {
            "ul", "ol" -> if (!opening) endLine(output)
            "li" -> if (opening) {
                endLine(output)
                // SPAN_MARK_MARK on an empty range keeps the marker at this position while text is
                // appended after it, so its start still marks where the item began.
                output.setSpan(HtmlSpanMarker(), output.length, output.length, Spannable.SPAN_MARK_MARK)
            } else {
                endLine(output)
                replaceMarker(output, HtmlSpanMarker::class.java, BulletSpan(BULLET_GAP))
            }
            "s", "strike", "del" -> if (opening) {
                output.setSpan(HtmlMarker(), output.length, output.length, Spannable.SPAN_MARK_MARK)
            } else {
                replaceMarker(output, HtmlMarker::class.java, StrikethroughSpan())
            }
        }
    }

    private fun endLine(output: Editable) {
        if (output.isNotEmpty() && output[output.length - 1] != '\n') output.append('\n')
    }

    private fun <T> replaceMarker(output: Editable, marker: Class<T>, span: Any) {
        val last = output.getSpans(0, output.length, marker).lastOrNull() ?: return
        val start = output.getSpanStart(last)
        output.removeSpan(last)
        // An empty range, such as from <s></s>, gets no span: the marker is removed and nothing is
        // set.
        if (start != output.length) {
            output.setSpan(span, start, output.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private companion object {
        const val BULLET_GAP = 16
    }
}
