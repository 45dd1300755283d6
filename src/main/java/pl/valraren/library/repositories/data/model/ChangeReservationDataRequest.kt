/*
 * Holds one participant's name, birth date and sex, each optional and defaulting to null.
 */
package pl.valraren.library.repositories.data.model

data class ChangeReservationDataRequest(
        val birthDate: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val sex: String? = null
)
