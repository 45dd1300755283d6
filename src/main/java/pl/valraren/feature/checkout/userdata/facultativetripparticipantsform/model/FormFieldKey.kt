/*
 * Keys one form field by participant position and property name, compared by value.
 */
package pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class FormFieldKey(val participantIndex: Int, val property: String)
