package pl.valraren.feature.reservation.details.specialrequest.form.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import pl.valraren.feature.reservation.R
import pl.valraren.feature.reservation.details.specialrequest.form.model.FormUiModel

/**
 * Special requests form container (contains list of [SpecialRequestFormView])
 */
class SpecialRequestFormContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Callback called after tapping a special request selection label
     */
    var onSelectListener: ((index: String) -> Unit) = { }

    /**
     * Callback called after tapping a form remove label
     */
    var onRemoveListener: ((index: String) -> Unit) = { }

    /**
     * Custom vertical orientation for this [LinearLayout]
     */
    init {
        orientation = VERTICAL
    }

    /**
     * Creates a [SpecialRequestFormView] for the given model and adds it to this container
     */
    private fun addSpecialRequestFormView(
        formUiModel: FormUiModel,
        position: Int
    ) {
        // Each call builds a fresh view, so listeners and state from an earlier list never carry
        // over.
        val specialRequestForm = SpecialRequestFormView(context)

        specialRequestForm.id = formUiModel.formId
        specialRequestForm.selectRequestTitle = resolveRequestTitle(
            formUiModel.formTitle,
            formUiModel.formPlaceholderTitle,
            position
        )
        specialRequestForm.requestText = formUiModel.formLabel.takeIf {
            it.isNotEmpty()
        } ?: specialRequestForm.context.getString(R.string.special_requests_select_label)
        specialRequestForm.removeLabelText = formUiModel.formRemoveLabelText
        specialRequestForm.isRemoveLabelVisible = formUiModel.isRemoveLabelVisible
        specialRequestForm.isAdditionalFormEnabled = formUiModel.additionalFormEnabled
        specialRequestForm.additionalInputHint = formUiModel.additionalOptionHint
        specialRequestForm.additionalInputTitle = formUiModel.additionalOptionTitle
        specialRequestForm.additionalInputText = formUiModel.additionalOptionLabel
        specialRequestForm.setSpecialRequestSelectionClickListener {
            // The form id captured at build time is reported, not the position, so callbacks stay
            // correct after the list shifts.
            onSelectListener.invoke(formUiModel.formId)
        }
        specialRequestForm.setRemoveFormClickListener {
            onRemoveListener.invoke(formUiModel.formId)
        }

        addView(specialRequestForm)
    }

    /**
     * Removes all views and initializes a new [SpecialRequestFormView] for each form model
     */
    private fun refreshSpecialRequestList() {
        removeAllViews()
        // Positions passed on are 1-based: index 0 becomes position 1.
        formUiModels.forEachIndexed { index, formUiModel ->
            addSpecialRequestFormView(formUiModel, index + ITERATOR_FIRST_ELEMENT_POSITION)
        }
    }

    /**
     * Resolves special request title based on given title, placeholder and indicated position.
     */
    private fun resolveRequestTitle(
        title: String,
        placeholderTitle: String,
        position: Int
    ): String {
        // An empty title counts as missing: the placeholder (or the default placeholder string) is
        // used, with the 1-based position appended.
        return title.takeIf {
            it.isNotEmpty()
        } ?: run {
            val resolvedTitle = placeholderTitle.takeIf {
                it.isNotEmpty()
            } ?: context.getString(R.string.special_requests_select_request_title_placeholder)

            // Title count positions start with the empty String for the first one
            val count = if (position == 1) "" else position.toString()

            context.getString(
                R.string.special_requests_select_request_title_label,
                resolvedTitle,
                count
            )
        }
    }

    private var formUiModels: List<FormUiModel> = listOf()

    @Suppress("unused")
    fun setFormUiModels(data: List<FormUiModel>) {
        // An equal list is ignored so the views, and any text typed into them, are not rebuilt;
        // any change rebuilds every form.
        if (formUiModels != data) {
            formUiModels = data
            refreshSpecialRequestList()
        }
    }

    private companion object {
        const val ITERATOR_FIRST_ELEMENT_POSITION = 1
    }
}
