/*
 * Bundles chat settings: state, labels and refresh intervals, where the messages interval is
 * required but the count interval, author tags and size limit may be null.
 */
package pl.valraren.library.repositories.domain.model.chat

data class ChatConfiguration(
    val chatState: State,
    val chatUnavailableMessage: String,
    val countRefreshInterval: Long?,
    val messageAuthorTui: String?,
    val messageAuthorUser: String?,
    val messageSizeLimit: Int?,
    val messagesRefreshInterval: Long,
    val upgradeMessageLabel: String,
    val upgradeButtonLabel: String
) {
    /**
     * Nested, so other code refers to it as ChatConfiguration.State.
     */
    enum class State {
        ACTIVE,
        READ_ONLY,
        ARCHIVED,
        HIDDEN,
        DISABLED
    }
}
