/*
 * One-off chat screen effects; one requests confirmation to retry sending.
 */
package pl.valraren.feature.chat

sealed class ChatSideEffect {
    data class ShowRetrySendMessageConfirmationDialog(val messageId: String) : ChatSideEffect()
}
