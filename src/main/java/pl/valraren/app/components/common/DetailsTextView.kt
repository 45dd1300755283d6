/*
 * A horizontal row of a label and a value inflated from its own layout; XML attributes set the
 * separator, the initial texts and one size and color shared by both texts, and setLabel appends
 * the separator when it is enabled.
 */
package pl.valraren.app.components.common

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import pl.valraren.app.components.R
import pl.valraren.app.components.databinding.ViewDetailsTextBinding

/**
 * A label and its value in one row; with withSeparator the label ends with the separator (":" by
 * default).
 */
class DetailsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewDetailsTextBinding.inflate(LayoutInflater.from(context), this)

    private var separator = DEFAULT_SEPARATOR
    private var withSeparator = false

    init {
        orientation = HORIZONTAL
        context.obtainStyledAttributes(attrs, R.styleable.DetailsTextView).apply {
            // Separator and flag are read before the label is set, because setLabel uses them; in
            // the other order the XML label would get no separator.
            separator = getString(R.styleable.DetailsTextView_separator) ?: DEFAULT_SEPARATOR
            withSeparator = getBoolean(R.styleable.DetailsTextView_withSeparator, false)
            setLabel(getString(R.styleable.DetailsTextView_label))
            setValue(getString(R.styleable.DetailsTextView_android_text))
            // Size and color are applied only when given, so otherwise the layout's own styles
            // stay; the size is in pixels because getDimension has already converted it.
            if (hasValue(R.styleable.DetailsTextView_android_textSize)) {
                val size = getDimension(R.styleable.DetailsTextView_android_textSize, 0f)
                binding.labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                binding.valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            }
            if (hasValue(R.styleable.DetailsTextView_android_textColor)) {
                val color = getColor(R.styleable.DetailsTextView_android_textColor, 0)
                binding.labelTextView.setTextColor(color)
                binding.valueTextView.setTextColor(color)
            }
            recycle()
        }
    }

    fun setLabel(label: CharSequence?) {
        // Example: label "Price" with the default separator gives "Price:"; an empty or null label
        // is left as it is, so no lone separator shows.
        binding.labelTextView.text = if (withSeparator && !label.isNullOrEmpty()) "$label$separator" else label
    }

    fun setValue(value: CharSequence?) {
        binding.valueTextView.text = value
    }

    private companion object {
        const val DEFAULT_SEPARATOR = ":"
    }
}
