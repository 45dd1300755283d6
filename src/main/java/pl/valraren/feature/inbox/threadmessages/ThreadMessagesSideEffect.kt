package pl.valraren.feature.inbox.threadmessages

/**
 * One-shot events of the thread messages screen, separate from its state.
 */
sealed class ThreadMessagesSideEffect {
    data class ShowTopSnackBar(val error: Throwable) : ThreadMessagesSideEffect()

    /**
     * The attachment was saved under [fileName]; the screen resolves the file and opens it.
     */
    data class AttachmentSaved(val fileName: String) : ThreadMessagesSideEffect()
}
