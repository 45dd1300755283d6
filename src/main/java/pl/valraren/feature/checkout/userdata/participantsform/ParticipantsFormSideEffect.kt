/*
 * Defines effects the participants form emits apart from its view state: an error snack bar with a
 * message, or a scroll to the field with a given key.
 */
package pl.valraren.feature.checkout.userdata.participantsform

import pl.valraren.feature.checkout.userdata.participantsform.model.FormFieldKey

internal sealed class ParticipantsFormSideEffect {
	data class ShowErrorSnackBar(val message: String) : ParticipantsFormSideEffect()
	data class ScrollToField(val formFieldKey: FormFieldKey) : ParticipantsFormSideEffect()
}
