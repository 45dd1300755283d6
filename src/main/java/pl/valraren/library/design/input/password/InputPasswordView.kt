package pl.valraren.library.design.input.password

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.InverseBindingListener
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignInputPasswordViewBinding
import pl.valraren.library.design.extensions.color
import pl.valraren.library.design.extensions.gone
import pl.valraren.library.design.extensions.hidePassword
import pl.valraren.library.design.extensions.performValidation
import pl.valraren.library.design.extensions.showPassword
import pl.valraren.library.design.extensions.use
import pl.valraren.library.design.extensions.visible
import pl.valraren.library.design.input.edittext.model.InputEditTextState
import pl.valraren.library.design.validation.FieldValidation
import pl.valraren.library.design.validation.ValidationContainer
import pl.valraren.library.design.validation.ValidationState
import pl.valraren.library.design.validation.Validator

/**
 * A custom view that displays a hidden password field including a validation engine.
 *
 * This can be used in xml and programmatically.
 *
 * Attributes/Fields for the view:
 * - hint -> Sets the placeholder hint for the edittext
 * - labelText -> If set will display the label on top of the edittext
 * - validationState -> Used for changing the color and showing/hiding the error according to the state
 * - inputText -> Gets/Sets the text to/from the view.
 *
 * Methods for the view:
 * - setValidatorList -> Sets the list of validations for the view to be used for this view.
 * - validate -> Attempts to validate the edittext using the list of validators till it either succeeds or fails
 * - showValidationError -> Sets the text for the error and makes it visible
 * - hideValidationError -> Hides the text for the error
 * - setInvalidExternalErrorState -> Used to set the external error state with its errorMessage
 * - inputText -> Gets the text from the edittext
 * - setInputText -> Sets the text for the edittext
 */
class InputPasswordView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FieldValidation, ValidationContainer {

  private val binding: DesignInputPasswordViewBinding =
    DesignInputPasswordViewBinding.inflate(LayoutInflater.from(context), this, true)
  private var isPasswordVisible: Boolean = false
  private var attrChange: InverseBindingListener? = null

  init {
    attrs?.use(
      context,
      R.styleable.InputPassword) { ta ->
      val edittextHint = ta.getString(R.styleable.InputPassword_inputPassword_hint) ?: ""
      val inputLabelText = ta.getString(R.styleable.InputPassword_inputPassword_labelText) ?: ""
      // Hint and label come from the attributes; a view made in code starts with neither.
      init(edittextHint, inputLabelText)
    }
    if (attrs == null) init("", "")
    setEditTextOnFocusChangeListener()
    setEditTextTextChangedListener()
  }

  private fun init(
    hint: String, labelText: String
  ) {

    setHint(hint)
    setLabelText(labelText)

    binding.inputPasswordEditText.apply {
      // The field starts masked, matching isPasswordVisible being false.
      hidePassword()

      setOnEndIconClickListener {
        if (isPasswordVisible) hidePassword() else showPassword()
        // Switching the transformation can reset the selection, so the cursor is put back at the
        // end after each toggle.
        moveCursorToEnd()
        // The flag is flipped after the call, so the branch above reads the state from before the
        // click.
        isPasswordVisible = !isPasswordVisible
      }
    }
  }

  private fun setHint(hint: String?) {
    binding.inputPasswordEditText.setHint(hint)
  }

  private fun setLabelText(labelText: String?) {
    when {
      labelText.isNullOrEmpty() -> binding.inputPasswordLabel.gone()
      else -> {
        binding.inputPasswordLabel.visible()
        binding.inputPasswordLabel.text = labelText
      }
    }
  }

  private fun setEditTextOnFocusChangeListener() {
    binding.inputPasswordEditText.setEditTextOnFocusChangeListener { _, hasFocus ->
      if (!hasFocus || validationState == ValidationState.INVALID_LOCAL) {
        validate()
      }
    }
  }

  private fun setEditTextTextChangedListener() {
    binding.inputPasswordEditText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // Live revalidation runs only after a local failure, so the error clears as soon as the
        // text passes, and typing does not raise errors early.
        if (validationState == ValidationState.INVALID_LOCAL) {
          validate()
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Listen on View's text changes to notify XML bindings listeners.
        attrChange?.onChange()
      }
    })
  }

  override var validators: List<Validator> = emptyList()

  override var validationState: ValidationState = ValidationState.DEFAULT
    set(value) {
      field = value
      setValidationState()
    }

  /**
   * The result of performValidation is returned, and the state and error text are updated through
   * its callbacks.
   */
  override fun validate(): Boolean {
    return validators.performValidation(
      value = inputText,
      onSuccess = {
        validationState = ValidationState.VALID
        hideValidationError()
      },
      onFailure = {
        validationState = ValidationState.INVALID_LOCAL
        showValidationError(it.condition)
      }
    )
  }

  override fun setValidationState() {
    when (validationState) {
      // Valid and default look the same, so success shows no extra styling.
      ValidationState.VALID -> {
        binding.inputPasswordEditText.setInputState(InputEditTextState.Default())
        setInputLabelTextColor(R.color.grayscale_5)
      }
      ValidationState.INVALID_LOCAL -> {
        binding.inputPasswordEditText.setBackgroundResource(R.drawable.bg_input_shape_invalid)
        setInputLabelTextColor(R.color.red_2)
      }
      // External errors share the local error styling, but typing and focus never clear them,
      // because the listeners only revalidate on INVALID_LOCAL.
      ValidationState.INVALID_EXTERNAL -> {
        binding.inputPasswordEditText.setBackgroundResource(R.drawable.bg_input_shape_invalid)
        setInputLabelTextColor(R.color.red_2)
      }
      ValidationState.DEFAULT -> {
        binding.inputPasswordEditText.setInputState(InputEditTextState.Default())
        setInputLabelTextColor(R.color.grayscale_5)
      }
      else -> {
      }
    }
  }

  private fun setInputLabelTextColor(colorId: Int) {
    binding.inputPasswordLabel.setTextColor(color(colorId))
  }

  override fun hideValidationError() {
    binding.inputPasswordError.gone()
  }

  override fun showValidationError(errorMessage: String?) {
    binding.inputPasswordError.text = errorMessage
    binding.inputPasswordError.visible()
  }

  fun setValidatorList(validatorArg: List<Validator>) {
    validators = validatorArg
  }

  /**
   * The state is set before the message is shown, so the error text appears on top of the red
   * styling.
   */
  fun setInvalidExternalErrorState(errorMessage: String) {
    validationState = ValidationState.INVALID_EXTERNAL
    showValidationError(errorMessage)
  }

  /**
   * Never null; an empty field gives an empty string.
   */
  val inputText: String
    get() = binding.inputPasswordEditText.getText() ?: ""

  fun setInputText(text: String?) {
    binding.inputPasswordEditText.setText(text)
    binding.inputPasswordEditText.moveCursorToEnd()
  }

  fun setAttrChange(attrChange: InverseBindingListener) {
    this.attrChange = attrChange
  }
}
