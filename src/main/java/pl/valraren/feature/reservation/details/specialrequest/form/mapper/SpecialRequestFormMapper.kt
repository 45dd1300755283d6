/*
 * Turns special-request form entries into two shapes: display models that carry shared placeholder
 * and remove-label texts, and inputs for sending the request. Each public method maps a list
 * one-to-one through a private per-entry converter, so order and size are kept and an empty list
 * gives an empty list. No state is held between calls.
 */
package pl.valraren.feature.reservation.details.specialrequest.form.mapper

import javax.inject.Inject

import pl.valraren.feature.reservation.details.specialrequest.form.model.FormModel
import pl.valraren.feature.reservation.details.specialrequest.form.model.FormUiModel
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SendRequestInput

class SpecialRequestFormMapper @Inject constructor() {

    /**
     * An empty label falls back to the placeholder text. The additional option section is enabled
     * only when both its title and hint are non-empty, so title "Bed" with hint "" gives false.
     */
    private fun mapFormModelToFormUiModel(
        formModel: FormModel,
        formPlaceholderTitle: String,
        formPlaceholderText: String,
        formRemoveLabelText: String
    ): FormUiModel {
        return with(formModel) {
            FormUiModel(
                formId = id,
                formLabel = label.ifEmpty { formPlaceholderText },
                formTitle = title,
                formPlaceholderTitle = formPlaceholderTitle,
                formRemoveLabelText = formRemoveLabelText,
                isRemoveLabelVisible = removeLabelVisible,
                additionalFormEnabled = additionalOptionTitle.isNotEmpty() && additionalOptionHint.isNotEmpty(),
                additionalOptionLabel = additionalOptionLabel,
                additionalOptionTitle = additionalOptionTitle,
                additionalOptionHint = additionalOptionHint
            )
        }
    }

    /**
     * A null requestId becomes an empty string. Arguments are positional, so their order must
     * match the SendRequestInput constructor. The hint and the removal flag are not sent.
     */
    private fun toSendRequestInput(formModel: FormModel): SendRequestInput = with(formModel) {
        SendRequestInput(
            requestId.orEmpty(),
            label,
            title,
            additionalOptionLabel,
            additionalOptionTitle
        )
    }

    /**
     * The same three texts are applied to every entry.
     */
    fun mapFormModelsToFormUiModels(
        formModels: List<FormModel>,
        formPlaceholderTitle: String,
        formPlaceholderText: String,
        formRemoveLabelText: String
    ) = formModels.map {
        mapFormModelToFormUiModel(
            it,
            formPlaceholderTitle,
            formPlaceholderText,
            formRemoveLabelText
        )
    }

    fun mapFormModelsToSendRequestInput(formModels: List<FormModel>) = formModels.map {
        toSendRequestInput(it)
    }
}
