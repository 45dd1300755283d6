/*
 * Data-binding adapters that make checkboxRow_checkboxUiModels two-way on CheckboxRow. The setter
 * forwards the list, and the attrChanged adapter hands the row the InverseBindingListener it
 * triggers on changes. The inverse adapter then reads the row's current checkboxUiModels back.
 */
package pl.valraren.library.design.checkboxrow

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import kotlin.jvm.JvmStatic
import pl.valraren.library.design.checkboxrow.model.CheckboxUiModel

object CheckboxRowBinding {

    @BindingAdapter(value = ["checkboxRow_checkboxUiModels"])
    @JvmStatic
    fun CheckboxRow.bindCheckboxUiModels(checkboxUiModels: List<CheckboxUiModel>) {
        setCheckboxUiModels(checkboxUiModels)
    }

    @BindingAdapter("checkboxRow_checkboxUiModelsAttrChanged")
    @JvmStatic
    fun CheckboxRow.bindsCheckboxRowListener(attrChange: InverseBindingListener) {
        setAttrChange(attrChange)
    }

    @InverseBindingAdapter(attribute = "checkboxRow_checkboxUiModels")
    @JvmStatic
    fun CheckboxRow.inverseCheckboxRow(): List<CheckboxUiModel>  = checkboxUiModels
}
