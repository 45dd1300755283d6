/*
 * List screen state, with messages in a map keyed by String.
 */
package pl.valraren.app.ui.messages.list.model

data class MessagesListViewState(
    val isLoading: Boolean,
    val infoVisible: Boolean,
    val infoMessage: String,
    val loginButtonVisible: Boolean,
    val messages: Map<String, MessagesListItem>
) {

    companion object {

        /**
         * INITIAL starts loading, with info and login button hidden and no messages.
         */
        val INITIAL = MessagesListViewState(true, false, "", false, mapOf())
    }
}
