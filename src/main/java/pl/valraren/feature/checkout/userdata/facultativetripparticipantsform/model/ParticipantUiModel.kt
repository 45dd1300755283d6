/*
 * Carries one participant's heading and body text plus text field settings keyed by property name,
 * empty by default.
 */
package pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ParticipantUiModel(
    val subheading: String,
    val body: String,
    val fieldConfig: Map<String, TextFieldParamsUiModel> = emptyMap(),
)
