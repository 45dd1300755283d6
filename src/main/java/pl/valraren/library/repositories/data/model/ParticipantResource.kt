/*
 * Holds one participant's name, birth date, seat code, type and links; every field may be null.
 */
package pl.valraren.library.repositories.data.model

data class ParticipantResource(
    val birthDate: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val links: List<LinkResource>? = null,
    val seatCode: String? = null,
    val type: String? = null
)
