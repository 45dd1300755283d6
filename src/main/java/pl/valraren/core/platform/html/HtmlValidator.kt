package pl.valraren.core.platform.html

object HtmlValidator {

    private val htmlTag = Regex("</?[A-Za-z][A-Za-z0-9]*(\\s[^>]*)?/?>")

    /**
     * Whether [text] holds HTML markup, and so is shown as HTML rather than as plain text.
     */
    fun isHtmlAcceptContract(text: String?): Boolean = text != null && htmlTag.containsMatchIn(text)
}
