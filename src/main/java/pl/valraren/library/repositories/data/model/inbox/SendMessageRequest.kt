/*
 * Request body holding the title and text of a message to send.
 */
package pl.valraren.library.repositories.data.model.inbox

data class SendMessageRequest(
    val title: String,
    val body: String,
)
