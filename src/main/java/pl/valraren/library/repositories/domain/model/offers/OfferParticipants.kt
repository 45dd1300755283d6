/*
 * Counts adults; children appear only as birthday strings, one per child.
 */
package pl.valraren.library.repositories.domain.model.offers

data class OfferParticipants(
    val adults: Int,
    val childrenBirthdays: List<String>,
)
