/*
 * Pairs a required email address with a required reservation number.
 */
package pl.valraren.library.repositories.data.model

data class SendTravelDocumentsRequest (
        val email: kotlin.String,
        val reservationNumber: kotlin.String
)
