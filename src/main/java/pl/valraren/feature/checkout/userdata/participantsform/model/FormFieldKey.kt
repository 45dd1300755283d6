/*
 * Pairs a person reference with a field type; as a data class it compares by both values, so it
 * can serve as a map key.
 */
package pl.valraren.feature.checkout.userdata.participantsform.model

import pl.valraren.feature.checkout.userdata.model.FieldTypeUiModel

data class FormFieldKey(
    val personRef: String,
    val fieldType: FieldTypeUiModel
)
