/*
 * Adapts strings for a spinner, treating row 0 as a hint and hiding it from the dropdown whenever
 * hintValue is non-empty. The hint check is by position only, so the hint text must sit at index
 * 0.
 */
package pl.valraren.library.design.form.spinneradapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import pl.valraren.library.design.R

class FormSpinnerAdapter2(
    context: Context,
    private val resource: Int,
    items: MutableList<String>,
    private val hintValue: String,
    private val isFormEnabled: Boolean
) : ArrayAdapter<String>(context, resource, items) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        if (hintValue.isNotEmpty()) {
            if (position == 0) {
                AppCompatTextView(context).apply {
                    this.height = 0
                    this.visibility = View.GONE
                }
            } else {
                // Null convertView keeps a recycled, hidden hint row from being reused for a
                // visible item.
                super.getDropDownView(position, null, parent)
            }.also {
                parent.isVerticalScrollBarEnabled = false // Turn off vertical scroll bar in spinner dropdown
            }
        } else {
            super.getDropDownView(position, convertView, parent)
        }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return (convertView ?: LayoutInflater.from(context).inflate(resource, null)).apply {
            // The layout resource must contain a TextView with id text, or this throws.
            val textView = findViewById<TextView>(R.id.text)!!
            textView.text = getItem(position)
            // Only a non-hint value on an enabled form gets navy text; the other cases keep the
            // layout's own color.
            if (getItem(position) != hintValue && isFormEnabled) {
                textView.setTextColor(context.getColor(R.color.text_color_navy_blue))
            }
            setBackgroundResource(R.color.transparent)
        }
    }
}
