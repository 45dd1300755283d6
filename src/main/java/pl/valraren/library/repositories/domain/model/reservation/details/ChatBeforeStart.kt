/*
 * Chat-before-start data: text fields, contact, until-date string and availability flag.
 */
package pl.valraren.library.repositories.domain.model.reservation.details

data class ChatBeforeStart(
    val availableUntilDate: String,
    val contact: String,
    val header: String,
    val highlights: String,
    val available: Boolean,
    val value: String
)
