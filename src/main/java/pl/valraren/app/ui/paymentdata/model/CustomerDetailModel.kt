/*
 * Immutable value holder for a customer's contact, gender and address fields, where every field
 * defaults to null or an empty map.
 */
package pl.valraren.app.ui.paymentdata.model

import pl.valraren.library.repositories.domain.model.mytui.SupportedGender

/**
 * Any subset of fields can be passed, and copy can change single fields later.
 */
data class CustomerDetailModel(
    val email: String? = null,
    val genderName: SupportedGender? = null,
    val name: String? = null,
    val surname: String? = null,
    val phoneNumber: String? = null,
    val street: String? = null,
    val houseNo: String? = null,
    val flatNo: String? = null,
    val postCode: String? = null,
    val city: String? = null,
    val country: String? = null,
    val extraData: Map<String, String> = emptyMap()
)
