/*
 * Wires two-way data binding for the complaintProblemFormContainer_formUiModel attribute: the
 * layout pushes a model into the container's formUiModel, hands over a change listener, and reads
 * the value back through the inverse getter.
 */
package pl.valraren.feature.complaint.problemform.view

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import pl.valraren.feature.complaint.problemform.model.ComplaintFormUiModel

object ComplaintProblemFormContainerBinding {

    @JvmStatic
    @BindingAdapter("complaintProblemFormContainer_formUiModel")
    fun ComplaintProblemFormContainer.bindUiModel(model: ComplaintFormUiModel) {
        formUiModel = model
    }

    @JvmStatic
    @BindingAdapter("complaintProblemFormContainer_formUiModelAttrChanged")
    fun ComplaintProblemFormContainer.bindUiModelListener(attrChange: InverseBindingListener) {
        formUiModelChangeListener = attrChange
    }

    /**
     * The generated binding calls this after the stored listener fires, so view edits flow back
     * into the layout variable.
     */
    @JvmStatic
    @InverseBindingAdapter(attribute = "complaintProblemFormContainer_formUiModel")
    fun ComplaintProblemFormContainer.inverseUiModel(): ComplaintFormUiModel = formUiModel
}
