/*
 * Payer contact and address details as nullable strings defaulting to null, plus integer indexes
 * and a participant flag.
 */
package pl.valraren.library.repositories.domain.model

data class PaymentDataModel(
    val email: String? = null,
    val genderName: String? = null,
    val name: String? = null,
    val surname: String? = null,
    val phonePrefix: String? = null,
    val phone: String? = null,
    val street: String? = null,
    val houseNo: String? = null,
    val flatNo: String? = null,
    val postCode: String? = null,
    val city: String? = null,
    val country: String? = null,
    val sexIndex: Int = 0,
    val countryIndex: Int = 0,
    val prefixIndex: Int = 0,
    val isParticipant: Boolean = false,
    val birthday: String? = null
)
