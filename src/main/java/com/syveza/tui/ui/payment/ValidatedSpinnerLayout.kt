/*
 * Wraps a spinner in a labelled form field that validates its own selection and shows an error
 * under it. onItemSelected re-validates through a fresh SpinnerValidator, posts a global update
 * event and then calls the caller's callback. showValid, showValidationError and
 * clearValidationError restyle the spinner, label color and error text. Set isRequired before
 * title, since the asterisk is fixed when the title is set.
 */
package com.syveza.tui.ui.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.SpinnerAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.FormSpinnerBinding
import com.syveza.tui.payments.FormFieldView
import com.syveza.tui.payments.validator.SpinnerValidator
import com.syveza.tui.payments.validator.Validator
import com.syveza.tui.utils.UiUtils
import com.syveza.tui.utils.UserSelectionListener
import pl.valraren.library.design.R
import java.util.Locale

// binding names this file reads for the generated binding's fields
private val FormSpinnerBinding.tooltipButton get() = dropdownButton

class ValidatedSpinnerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FormFieldView,
    AdapterView.OnItemSelectedListener {

    /**
     * Inflating with this as parent attaches the field's views straight to this ConstraintLayout.
     */
    private val binding: FormSpinnerBinding = FormSpinnerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The getter reads the label back, so it includes the asterisk: title "Card type" on a
     * required field reads back as "Card type*". Setting isRequired later does not change the
     * label already shown.
     */
    var title: String = ""
        get() = binding.labelText.text.toString()
        set(value) {
            field = value
            // Required fields show an asterisk after the title
            binding.labelText.text = if (required && value.isNotEmpty()) {
                String.format(Locale.getDefault(), "%s*", (value))
            } else value
        }

    /**
     * Starts false but is replaced in init by the required XML attribute, which defaults to true
     * when absent.
     */
    private var required: Boolean = false

    /**
     * Only stores the flag, so it affects validators and titles created afterwards.
     */
    var isRequired: Boolean
        get() = required
        set(newVal) {
            required = newVal
        }

    private var itemSelectedListener: ((parent: AdapterView<*>?, view: View?, position: Int, id: Long) -> Unit)? = null

    /**
     * Null hides the tooltip button with GONE; any other value shows it and makes a click call
     * that function.
     */
    var onToolTipClickListener: (() -> Unit)? = null
        set(value) {
            field = value

            binding.tooltipButton.visibility = if (value == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.tooltipButton.setOnClickListener {
                value?.invoke()
            }
        }

    val text: String
        get() = binding.spinnerView.text

    /**
     * A new validator is built on each call, so it always sees the current required flag.
     */
    override fun getFormViewItemValidator(): Validator {
        return SpinnerValidator(required, this)
    }

    /**
     * Validation runs first so the error state is current before the update event and the caller's
     * callback.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        getFormViewItemValidator().validate()
        UiUtils.postUpdateEvent()
        itemSelectedListener?.invoke(parent, view, position, id)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    fun setOnItemSelectedListener(userOnItemSelectedListener: ((parent: AdapterView<*>?, view: View?, position: Int, id: Long) -> Unit)?) {
        itemSelectedListener = userOnItemSelectedListener
    }

    fun getAdapter(): SpinnerAdapter {
        return binding.spinnerView.adapter
    }

    /**
     * Also registers a UserSelectionListener built around this view as the spinner's touch and
     * item-selected listener; this class sets neither listener before this call.
     */
    fun setAdapter(adapter: SpinnerAdapter) {
        binding.spinnerView.adapter = adapter
        val selectionListener = UserSelectionListener(this)
        binding.spinnerView.setOnTouchListener(selectionListener)
        binding.spinnerView.setOnItemSelectedListener(selectionListener)
    }

    /**
     * Runs after the property initializers above; the typed array is recycled once read.
     */
    init {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        isFocusable = true
        isFocusableInTouchMode = true
        val attributeSet = context.theme.obtainStyledAttributes(
            attrs,
            AppResources.styleable.ValidatedSpinnerLayout, 0, 0
        )
        required =
            attributeSet.getBoolean(AppResources.styleable.ValidatedSpinnerLayout_required, true)
        attributeSet.recycle()
    }

    /**
     * Unlike showValid, the spinner returns to its default or disabled look depending on
     * isEnabled.
     */
    override fun clearValidationError() {
        when (isEnabled) {
            true -> binding.spinnerView.defaultState()
            else -> binding.spinnerView.disabledState()
        }
        binding.labelText.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.text_color_navy_blue,
                context.theme
            )
        )
        binding.errorView.text = ""
        binding.errorView.visibility = View.GONE
    }


    /**
     * Keeps the inner spinner's enabled state in step with this layout.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.spinnerView.isEnabled = enabled
    }

    fun setSelection(position: Int) {
        binding.spinnerView.selectedItemPosition = position
    }


    /**
     * Marks the spinner valid even when disabled.
     */
    override fun showValid() {
        binding.spinnerView.validState()
        binding.labelText.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.text_color_navy_blue,
                context.theme
            )
        )
        binding.errorView.text = ""
        binding.errorView.visibility = View.GONE
    }

    /**
     * An empty message still makes the error view visible.
     */
    override fun showValidationError(errorMessage: String) {
        binding.labelText.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.tui_red_dark,
                context.theme
            )
        )
        binding.spinnerView.errorState()
        binding.errorView.text = errorMessage
        binding.errorView.visibility = View.VISIBLE
    }

    override fun validate(showMessage: Boolean): Boolean {
        return getFormViewItemValidator().validate(showMessage)
    }

    val selectedItem: Any get() = binding.spinnerView.selectedItem
    val selectedItemPosition: Int get() = binding.spinnerView.selectedItemPosition
}
