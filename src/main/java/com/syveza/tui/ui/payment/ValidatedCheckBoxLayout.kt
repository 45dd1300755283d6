/*
 * A form field made of a title, a checkbox, possibly multi-line content text and an error line,
 * validated through CheckBoxValidator. The XML attributes required and expandContent are read at
 * construction. required decides whether the content gets an asterisk and is passed to each
 * validator built. expandContent decides whether the content is collapsed to three lines. Callers
 * fill the field with setTitleAndContent, which also installs a checked-change listener. That
 * listener clears any error and posts an update event on every toggle. showValid,
 * clearValidationError and showValidationError switch the title color, the checkbox state and the
 * error line together.
 */
package com.syveza.tui.ui.payment

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.CheckboxFormBinding
import com.syveza.tui.payments.FormFieldView
import com.syveza.tui.payments.validator.CheckBoxValidator
import com.syveza.tui.payments.validator.Validator
import com.syveza.tui.utils.UiUtils.postUpdateEvent
import pl.valraren.library.design.R
import pl.valraren.library.design.form.input.FormCheckboxView
import java.util.Locale

// binding names this file reads for the generated binding's fields
private val CheckboxFormBinding.contentContainerRelativeLayout get() = relativeContainer
private val CheckboxFormBinding.contentNoScrollTextView get() = noScrollText
private val CheckboxFormBinding.formCheckBoxView get() = checkbox
private val CheckboxFormBinding.titleTextView get() = label

open class ValidatedCheckBoxLayout : LinearLayoutCompat, FormFieldView {
    private var required: Boolean = false
    private var expandContent: Boolean = false

    private val binding: CheckboxFormBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Attached directly to this layout, so the binding's views become this view's children.
        binding = CheckboxFormBinding.inflate(LayoutInflater.from(context), this, true)
        isFocusable = true

        isFocusableInTouchMode = true
        // Must come before the line-limit branch, because expandContent is only known after the
        // attributes are read.
        readAttributes(context, attrs)
        if (expandContent) {
            removeLineLimit()
        } else {
            // Collapsed content shows at most three lines and ends with an ellipsis.
            binding.contentNoScrollTextView.maxLines = COLLAPSED_MAX_LINES
            binding.contentNoScrollTextView.ellipsize = TextUtils.TruncateAt.END
        }

        // Tapping anywhere in the content area clicks the checkbox itself, so its own click
        // handling and listeners run.
        binding.contentLayout.setOnClickListener { toggleCheck() }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, AppResources.styleable.validatedCheckBoxLayout, 0, 0)
        try {
            required = typedArray.getBoolean(AppResources.styleable.validatedCheckBoxLayout_required, false)
            expandContent =
                typedArray.getBoolean(AppResources.styleable.validatedCheckBoxLayout_expandContent, false)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Builds a new validator on each call, using the current value of required.
     */
    override fun getFormViewItemValidator(): Validator = CheckBoxValidator(required, this)

    fun setChecked(checked: Boolean) {
        binding.formCheckBoxView.isChecked = checked
    }

    val getFormCheckBoxView: FormCheckboxView
        get() = binding.formCheckBoxView

    /**
     * Any change of checked state clears the current validation error, whichever way the box was
     * toggled.
     */
    private fun bindCheckedListener() {
        binding.formCheckBoxView.setOnCheckedChangeListener { _, _ ->
            resetValidation()
        }
    }

    private fun resetValidation() {
        // Posts the update event before clearing the error state.
        postUpdateEvent()
        clearValidationError()
    }

    // Required checkboxes get an asterisk in front of their content text.
    private fun setContentTextView(content: String) {
        // Reads the text already on the view, which setTitleAndContent has just set to content;
        // for example, "Accept terms" becomes "*Accept terms". Empty content gets no asterisk.
        if (required && content.isNotEmpty()) {
            val contentMod = String.format(Locale.getDefault(), "*%s", binding.contentNoScrollTextView.text)
            binding.contentNoScrollTextView.text = contentMod
        }
    }

    /**
     * Runs the caller's listener and then the usual reset. It sets the listener through the same
     * setter as bindCheckedListener, so call it after setTitleAndContent to keep the caller's
     * listener in place.
     */
    fun setOnCheckedChangeListenerWithStandardFunctionality(listener: (Boolean) -> Unit) {
        binding.formCheckBoxView.setOnCheckedChangeListener { _, isChecked ->
            listener.invoke(isChecked)
            resetValidation()
        }
    }

    val getContentNoScrollTextView: NoScrollTextView
        get() = binding.contentNoScrollTextView

    private fun setTitleTextOrGone(title: String?) {
        // This branch only ever sets GONE; a later non-empty title sets the text but leaves the
        // visibility as it is.
        if (title.isNullOrEmpty()) {
            binding.titleTextView.visibility = GONE
        } else {
            binding.titleTextView.text = title
        }
    }

    override fun showValid() {
        binding.titleTextView.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.text_color_navy_blue,
                context.theme
            )
        )
        // Differs from clearValidationError only in putting the checkbox in its valid state rather
        // than its default state.
        binding.formCheckBoxView.validState()
        binding.errorView.text = ""
        binding.errorView.visibility = GONE
    }

    override fun clearValidationError() {
        binding.titleTextView.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.text_color_navy_blue,
                context.theme
            )
        )
        binding.formCheckBoxView.defaultState()
        binding.errorView.text = ""
        binding.errorView.visibility = GONE
    }

    override fun showValidationError(errorMessage: String) {
        binding.titleTextView.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.tui_red_dark,
                context.theme
            )
        )
        binding.formCheckBoxView.errorState()
        binding.errorView.text = errorMessage
        // VISIBLE_FLAG is 0, the same value as View.VISIBLE.
        binding.errorView.visibility = VISIBLE_FLAG
    }

    override fun validate(showMessage: Boolean): Boolean =
        formViewItemValidator.validate(showMessage)

    open fun setTitleAndContent(title: String, content: String) {
        setTitleTextOrGone(title)
        binding.contentNoScrollTextView.text = content
        // Must follow the text assignment above, since the asterisk is put in front of the view's
        // current text.
        setContentTextView(content)
        bindCheckedListener()
    }

    fun isChecked(): Boolean =
        binding.formCheckBoxView.isChecked

    // Setting it does not add or remove the asterisk; that only happens in setTitleAndContent.
    var isRequired: Boolean
        get() = required
        set(require) {
            required = require
        }

    open fun toggleCheck() {
        // performClick goes through the checkbox's normal click path, so the checked state flips
        // and any bound listener fires.
        binding.formCheckBoxView.performClick()
    }

    val getTitleTextView: TextView
        get() = binding.titleTextView

    val getContentContainerRelativeLayout: RelativeLayout
        get() = binding.contentContainerRelativeLayout

    /**
     * Protected so subclasses can also lift the collapsed limit; Int.MAX_VALUE lines with no
     * ellipsis shows the whole content.
     */
    protected fun removeLineLimit() {
        binding.contentNoScrollTextView.maxLines = Int.MAX_VALUE
        binding.contentNoScrollTextView.ellipsize = null
    }

    companion object {
        const val VISIBLE_FLAG = 0

        /**
         * Line limit applied to the content when expandContent is false.
         */
        const val COLLAPSED_MAX_LINES = 3
    }
}
