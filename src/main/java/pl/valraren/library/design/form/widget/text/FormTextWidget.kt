/*
 * Hosts a labelled text input that checks its own content. Each edit runs the validators and
 * either resets the input to its neutral look or, only when the widget is already INVALID,
 * refreshes the error message. Losing focus or calling requestValidation applies the full valid or
 * invalid look. The state field keeps the latest outcome, and value reads and writes the inner
 * text view that the validators inspect.
 */
package pl.valraren.library.design.form.widget.text

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignViewFormTextWidgetBinding
import pl.valraren.library.design.extensions.visible
import pl.valraren.library.design.form.widget.FormWidgetState
import pl.valraren.library.design.form.widget.FormWidgetView
import pl.valraren.library.design.validation.LegacyValidationResult
import pl.valraren.library.design.validation.LegacyValidator

class FormTextWidget @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FormWidgetView {

  /**
   * Becomes VALID or INVALID only when a validation outcome is applied, or when it is assigned
   * from outside.
   */
  override var state: FormWidgetState = FormWidgetState.UNDEFINED
  override var validators: List<LegacyValidator> = emptyList()
    set(value) {
      field = value
    }

  /**
   * Must stay declared above the init block: initializers and init run in source order, and the
   * listeners use binding. The two-argument inflate attaches the inflated views to this layout.
   */
  private val binding = DesignViewFormTextWidgetBinding.inflate(LayoutInflater.from(context), this)

  init {
    initTextChangedListener()
    initTextFocusListener()
  }

  private fun initTextChangedListener() {
    binding.designFormTextView.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

      // Runs after every edit. A pass clears any error to the neutral look, while a fail only
      // refreshes the message, so an error first shows on focus loss and not while typing.
      override fun afterTextChanged(s: Editable) {
        validation(
          success = { setDefaultState() },
          error = { updateErrorMessage(it) }
        )
      }
    })
  }

  private fun initTextFocusListener() {
    // Validates only when focus is lost, not when it is gained.
    binding.designFormTextView.setOnFocusChangeListener { _, hasFocus ->
      if (!hasFocus) requestValidation()
    }
  }

  /**
   * Marks the widget VALID but gives the input its neutral style, not the style that setValidState
   * applies.
   */
  private fun setDefaultState() {
    state = FormWidgetState.VALID

    with(binding) {
      designFormTextView.defaultState()
      designFormTextWidgetLabel.setTextColor(
        ResourcesCompat.getColor(resources, R.color.text_color_navy_blue, context.theme)
      )
      designFormTextErrorView.hideError()
    }
  }

  private fun setInvalidState(message: String) {
    state = FormWidgetState.INVALID

    with(binding) {
      designFormTextView.errorState()
      designFormTextWidgetLabel.setTextColor(
        ResourcesCompat.getColor(resources, R.color.tui_red_dark, context.theme)
      )
      designFormTextErrorView.displayError(message)
    }
  }

  private fun setValidState() {
    state = FormWidgetState.VALID

    with(binding) {
      designFormTextView.validState()
      designFormTextWidgetLabel.setTextColor(
        ResourcesCompat.getColor(resources, R.color.text_color_navy_blue, context.theme)
      )
      designFormTextErrorView.hideError()
    }
  }

  /**
   * Ignores the message unless the widget is already INVALID: a later failure while editing
   * replaces the shown text, but a first one stays hidden.
   */
  private fun updateErrorMessage(message: String) {
    if (state == FormWidgetState.INVALID) {
      setInvalidState(message)
    }
  }

  private fun validation(
    success: () -> Unit = {},
    error: (String) -> Unit = {}
  ) {
    // Validators run lazily in list order against the current value and stop at the first Failed
    // result. For example, [passes, fails with "Required", other] calls error("Required") and
    // never runs the third. An empty list calls success.
    validators.asSequence()
      .map { validator -> validator.validate(value) }
      .firstOrNull { it is LegacyValidationResult.Failed }
      ?.let {
        val result = it as LegacyValidationResult.Failed
        // error returns Unit, which is non-null, so the elvis branch runs success only when no
        // failure was found.
        error(result.message)
      } ?: success()
  }

  override var value: String
    get() = binding.designFormTextView.text
    set(value) {
      binding.designFormTextView.text = value
    }

  /**
   * Applies the full valid or invalid look, unlike the text watcher, which never enters the error
   * state on its own.
   */
  override fun requestValidation() {
    validation(
      success = { setValidState() },
      error = { setInvalidState(it) }
    )
  }

  fun setInputType(inputType: Int) {
    binding.designFormTextView.inputType = inputType
  }

  fun setPlaceholder(placeholder: String) {
    binding.designFormTextView.placeholder = placeholder
  }

  override fun showLabel(label: String, isRequired: Boolean) {
    with(binding) {
      designFormTextWidgetLabel.run {
        visible()
        // Required labels get a trailing asterisk, so Name becomes Name*.
        text = if (isRequired) "$label*" else label
      }
    }
  }

  /**
   * Only makes the tooltip view visible.
   */
  override fun showTooltip(title: String, message: String) {
    binding.designFormTextTooltip.visible()
  }
}
