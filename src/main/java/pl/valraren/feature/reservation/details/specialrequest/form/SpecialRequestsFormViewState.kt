/*
 * Immutable snapshot of the texts, flags and entry models that a special-requests form screen
 * renders; new states are derived by copying.
 */
package pl.valraren.feature.reservation.details.specialrequest.form

import pl.valraren.feature.reservation.details.specialrequest.form.model.FormUiModel

/**
 * Defaults describe an enabled form with no entries, no progress or error, send disabled and
 * add-next visible.
 */
data class SpecialRequestsFormViewState(
  val description: String = "",
  val selectionTitle: String = "",
  val selectionPlaceholderText: String = "",
  val alreadySentSpecialRequestText: String = "",
  val isFormEnabled: Boolean = true,
  val isProgressVisible: Boolean = false,
  val removeLabelText: String = "",
  val addNextButtonText: String = "",
  val isAddNextFormButtonVisible: Boolean = true,
  val sendingErrorMessage: String = "",
  val sendButtonText: String = "",
  val isSendButtonEnabled: Boolean = false,
  val additionalInfo: String = "",
  val formUiModels: List<FormUiModel> = emptyList()
)
