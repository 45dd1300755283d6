package pl.valraren.library.repositories.domain.model.complaint

/**
 * Complaint module configuration object which defines texts for usage at complaint module's screens.
 */
data class ComplaintConfiguration(
    val title: String,
    val description: String,
    val formLabel: String,
    val historyLabel: String,
)
