/*
 * Groups five strings: messages for the log-in, no-access and no-offers states, with button labels
 * for the first two only.
 */
package pl.valraren.library.repositories.domain.model.offers

data class OffersStatusMessages(
    val logInRequiredMessage: String,
    val logInRequiredButtonLabel: String,
    val noAccessMessage: String,
    val noAccessButtonLabel: String,
    val noOffersMessage: String
)
