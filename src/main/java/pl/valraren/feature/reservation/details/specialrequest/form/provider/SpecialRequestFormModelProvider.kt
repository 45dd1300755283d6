/*
 * Holds the entries of a special-requests form in memory, each keyed by a random UUID.
 * initFormModels sets the size cap and seeds one entry that cannot be removed; entries added later
 * are removable, get filled from a chosen SpecialRequest, and are checked against the cap and for
 * completeness.
 */
package pl.valraren.feature.reservation.details.specialrequest.form.provider

import javax.inject.Inject
import pl.valraren.core.platform.utils.RandomUUID
import pl.valraren.feature.reservation.details.specialrequest.form.model.FormModel
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SpecialRequest

class SpecialRequestFormModelProvider @Inject constructor(private val randomUUID: RandomUUID) {

    /**
     * Stays 0 until initFormModels runs, so canBeExpanded returns false before then.
     */
    private var maxFormSize: Int = 0
    private val formModelList = mutableListOf<FormModel>()

    fun getFormModel(formId: String): FormModel? = formModelList.firstOrNull { it.id == formId }

    fun getFormModels(): List<FormModel> = formModelList

    fun updateFormModel(formId: String, specialRequest: SpecialRequest) {
        formModelList.firstOrNull { it.id == formId }?.apply {
            requestId = specialRequest.requestId
            label = specialRequest.requestLabel
            title = specialRequest.groupLabel
            additionalOptionTitle = specialRequest.additionalOptionLabel.orEmpty()
            additionalOptionHint = specialRequest.additionalOptionPlaceholder.orEmpty()
        }
    }

    fun removeFormModel(formId: String) = formModelList.removeIf { it.id == formId }

    fun addRemovableFormModel() {
        formModelList.add(
            element = FormModel(
                id = randomUUID.getUUIDString(),
                label = "",
                title = "",
                removeLabelVisible = true
            )
        )
    }

    /**
     * Entries without a request are skipped: for A(r1), B(none), C(r2) and formId B, the result is
     * [r1, r2].
     */
    fun getRequestIdsFromOtherFormModels(formId: String) =
        formModelList.filter { it.id != formId }.mapNotNull { it.requestId }

    fun canBeExpanded(): Boolean = formModelList.size < maxFormSize

    /**
     * Returns true for an empty list, and an empty request id counts as unfilled.
     */
    fun isCompleted(): Boolean = formModelList.all { !it.requestId.isNullOrEmpty() }

    fun initFormModels(maxSize: Int) {
        maxFormSize = maxSize
        // Seeding only when the list is empty means a repeat call keeps existing entries but still
        // resets the cap.
        if (formModelList.isEmpty()) {
            formModelList.add(
                element = FormModel(
                    id = randomUUID.getUUIDString(),
                    label = "",
                    title = "",
                    removeLabelVisible = false
                )
            )
        }
    }
}
