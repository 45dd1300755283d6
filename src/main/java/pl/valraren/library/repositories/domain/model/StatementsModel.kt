package pl.valraren.library.repositories.domain.model

/**
 * Texts of the travel documents form, as the backend words them.
 */
data class StatementsModel(
    val formTitle: String? = null,
    val subtitleBefore: String? = null,
    val subtitleAfter: String? = null,
    val sendButtonLabel: String? = null,
    val proceedButtonLabel: String? = null,
    val editButtonLabel: String? = null,
    val failedMessage: String? = null,
    val successMessage: String? = null
)
