/*
 * One form field's options, placeholder, label, value and FormDataType, all nullable and null by
 * default.
 */
package pl.valraren.library.repositories.domain.model

import pl.valraren.library.repositories.data.model.FormDataType

data class RequiredDataModel(
    val options: List<OptionModel>? = null,
    val placeholder: String? = null,
    val label: String? = null,
    val value: String? = null,
    val formDataType: FormDataType? = null

)
