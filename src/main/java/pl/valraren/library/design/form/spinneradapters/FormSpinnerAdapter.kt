/*
 * Adapts a list of strings for a spinner whose first item can act as a hint. When
 * isWithFirstHintValue is set, the dropdown hides row 0 and getHintValue returns it. Otherwise
 * both fall back to plain ArrayAdapter behavior.
 */
package pl.valraren.library.design.form.spinneradapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatTextView

@Deprecated("Please use FormSpinnerAdapter2")
open class FormSpinnerAdapter(
    context: Context,
    resource: Int,
    items: List<String>,
    val isWithFirstHintValue: Boolean = false
) : ArrayAdapter<String>(context, resource, items) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        if (isWithFirstHintValue) {
            if (position == 0) {
                AppCompatTextView(context).apply {
                    this.height = 0
                    this.visibility = View.GONE
                }
            } else {
                // Passing null instead of convertView stops a recycled zero-height hint row from
                // being reused for a real item.
                super.getDropDownView(position, null, parent)
            }.also {
                parent.isVerticalScrollBarEnabled = false // Turn off vertical scroll bar in spinner dropdown
            }
        } else {
            super.getDropDownView(position, convertView, parent)
        }

    fun getHintValue(): String? = if (isWithFirstHintValue) getItem(0) else null
}
