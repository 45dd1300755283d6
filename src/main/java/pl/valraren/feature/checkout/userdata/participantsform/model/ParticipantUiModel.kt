/*
 * Holds one participant's form state: a person reference, a subheading, and four text fields that
 * default to empty TextFieldUiModel instances, plus a birth date in milliseconds that stays null
 * until set.
 */
package pl.valraren.feature.checkout.userdata.participantsform.model

import pl.valraren.feature.checkout.userdata.model.TextFieldUiModel

data class ParticipantUiModel(
    val personRef: String,
    val subheading: String = "",
    val genderField: TextFieldUiModel = TextFieldUiModel(),
    val firstNameField: TextFieldUiModel = TextFieldUiModel(),
    val lastNameField: TextFieldUiModel = TextFieldUiModel(),
    val birthDateField: TextFieldUiModel = TextFieldUiModel(),
    val birthDateMillis: Long? = null
)
