/*
 * Shows a title above a value line, fills both from XML attributes once at construction, and
 * layers a forced-disabled flag over the normal enabled state. setDisabled stores the flag and
 * then routes through the setEnabled override. While the flag is set, that override disables both
 * this layout and the value text view, and isEnabled reports false whatever the framework state
 * holds.
 */
package com.syveza.tui.ui.home

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import pl.valraren.library.design.R
import com.syveza.tui.databinding.TextPairBinding
import pl.valraren.library.design.DrawableUtils

// binding names this file reads for the generated binding's fields
private val TextPairBinding.spinnerValueTextView get() = secondTextView

/**
 * Custom spinner view, contains two [android.widget.TextView] displayed one below the other.
 */
class CustomSpinnerView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_ATTR_FLAGS,
            defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        private const val DEFAULT_ATTR_FLAGS: Int = 0
    }

    // The inflated title and value views are added as children of this layout, which init then
    // stacks vertically.
    private val binding: TextPairBinding = TextPairBinding.inflate(
            LayoutInflater.from(context), this)

    /**
     * Flag to force disabling of the spinner, regardless the actual view enabled state.
     */
    var forceDisabled: Boolean = false

    init {
        orientation = VERTICAL
        setUpViews(attrs)
    }

    private fun setValueDrawable(drawable: Drawable?) {
        // A null drawable leaves any drawable already on the value view in place.
        drawable?.let { valDrawable ->
            DrawableUtils.setDrawableRight(binding.spinnerValueTextView, valDrawable)
        }
    }

    private fun setTitle(title: String?) {
        // Null or empty attribute text keeps the layout's own text, unlike setSpinnerTitle, which
        // assigns even null.
        if (!title.isNullOrEmpty()) {
            binding.firstTextView.text = title
        }
    }

    private fun setValue(value: String?) {
        if (!value.isNullOrEmpty()) {
            binding.spinnerValueTextView.text = value
        }
    }

    private fun setUpViews(attrs: AttributeSet?) {
        // Without attributes, the views keep their layout defaults and the enabled state is not
        // touched.
        if (attrs == null) { return }

        val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.CustomSpinnerView, 0, 0)

        try {
            setTitle(typedArray.getString(R.styleable.CustomSpinnerView_spinnerTitle))

            setValue(typedArray.getString(R.styleable.CustomSpinnerView_spinnerValue))

            setValueDrawable(typedArray.getDrawable(R.styleable.CustomSpinnerView_spinnerDrawable))

            binding.spinnerValueTextView.isSingleLine = typedArray.getBoolean(R.styleable.CustomSpinnerView_singleLine, false)

            // This goes through the setEnabled override; forceDisabled is still false here, so the
            // attribute value is applied as given.
            isEnabled = typedArray.getBoolean(R.styleable.CustomSpinnerView_enabled,
                    true)

            // The attribute is read in pixels; the fallback dimension is truncated, e.g. 14.7px
            // becomes 14, and is then passed as 14f.
            binding.spinnerValueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    typedArray.getDimensionPixelSize(R.styleable.CustomSpinnerView_textSize,
                            context.resources.getDimension(R.dimen.default_text_size).toInt())
                    .toFloat())
        } finally {
            // Recycling in finally returns the TypedArray even when a read throws.
            typedArray.recycle()
        }
    }

    /**
     * Setter for the disabled forcing, regardless the actual view enabled state.
     */
    fun setDisabled(disabled: Boolean) {
        // The flag must be set first: setDisabled(false) clears it so the following
        // setEnabled(true) is not overridden, and setDisabled(true) makes setEnabled force false.
        forceDisabled = disabled
        isEnabled = !disabled
    }

    /**
     * Returns whether spinner is enabled.
     * Always false while the disabling is forced.
     */
    override fun isEnabled(): Boolean {
        return if (forceDisabled) !forceDisabled else super.isEnabled()
    }

    /**
     * Sets spinner enabled state; while the disabling is forced, the spinner stays disabled
     * regardless the given value.
     */
    override fun setEnabled(enabled: Boolean) {
        // The value text view is kept in step with the container, because changing the parent's
        // enabled state does not change its children.
        if (forceDisabled) {
            super.setEnabled(false)
            binding.spinnerValueTextView.isEnabled = false
        } else {
            super.setEnabled(enabled)
            binding.spinnerValueTextView.isEnabled = enabled
        }
    }

    // The value view's right drawable is set from a resource id, while the XML path takes a
    // Drawable.
    fun setImageResource(resId: Int) {
        DrawableUtils.setDrawableRight(context, binding.spinnerValueTextView, resId)
    }

    fun setSpinnerTitle(@StringRes resId: Int) {
        setSpinnerTitle(context.getString(resId))
    }

    fun setSpinnerTitle(title: String?) {
        binding.firstTextView.text = title
    }

    fun setText(text: String?) {
        binding.spinnerValueTextView.text = text
    }

    fun setText(resId: Int) {
        binding.spinnerValueTextView.setText(resId)
    }

    // Only the title changes, so the value line stays in place when the title is hidden.
    fun setTitleVisibility(visibility: Int) {
        binding.firstTextView.visibility = visibility
    }


}
