/*
 * Immutable details screen state; INITIAL has empty text fields and no url.
 */
package pl.valraren.app.ui.messages.list.details

data class MessageDetailsViewState(
    val title: String,
    val content: String,
    val date: String,
    val url: String?
) {

    companion object {
        val INITIAL = MessageDetailsViewState("", "", "", null)
    }
}
