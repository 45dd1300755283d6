package pl.valraren.library.design.form.inputfilters

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter that drops emoji (surrogate pairs and other symbols) from the typed text.
 */
object ExcludeEmojiFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        var index = start
        while (index < end) {
            val codePoint = Character.codePointAt(source, index)
            if (!isEmoji(codePoint)) kept.appendCodePoint(codePoint)
            index += Character.charCount(codePoint)
        }
        // null keeps the typed text as it is
        return if (kept.length == end - start) null else kept
    }

    private fun isEmoji(codePoint: Int): Boolean =
        Character.isSupplementaryCodePoint(codePoint) ||
            Character.getType(codePoint) == Character.OTHER_SYMBOL.toInt() ||
            codePoint == VARIATION_SELECTOR || codePoint == ZERO_WIDTH_JOINER

    private const val VARIATION_SELECTOR = 0xFE0F
    private const val ZERO_WIDTH_JOINER = 0x200D
}
