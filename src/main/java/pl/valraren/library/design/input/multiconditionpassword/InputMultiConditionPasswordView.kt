/*
 * A password input that checks its text against a list of validators and shows one row per
 * condition below the field, green when met and red when not. Text changes and focus loss both
 * call validate(), which runs performMultiConditionValidation. validate() then sets
 * validationState, whose setter restyles the field and label, and rebuilds the row models from the
 * results. setMultiConditionValidatorList must run before a validation with results, because each
 * result is matched to a row model by validator id. Two-way data binding reaches the text through
 * setAttrChange, getInputText and setInputText.
 */
package pl.valraren.library.design.input.multiconditionpassword

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.LinearLayoutManager
import pl.valraren.library.design.DrawableUtils
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignInputMultiConditionPasswordViewBinding
import pl.valraren.library.design.extensions.gone
import pl.valraren.library.design.extensions.color
import pl.valraren.library.design.extensions.visible
import pl.valraren.library.design.extensions.hidePassword
import pl.valraren.library.design.extensions.showPassword
import pl.valraren.library.design.extensions.performMultiConditionValidation
import pl.valraren.library.design.extensions.use
import pl.valraren.library.design.input.edittext.model.InputEditTextState
import pl.valraren.library.design.input.multiconditionpassword.model.MultiConditionValidationModel
import pl.valraren.library.design.validation.FieldValidation
import pl.valraren.library.design.validation.ValidationResult
import pl.valraren.library.design.validation.ValidationState
import pl.valraren.library.design.validation.Validator

class InputMultiConditionPasswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FieldValidation {
    private val binding: DesignInputMultiConditionPasswordViewBinding

    /**
     * Each assignment, even of the same value, runs setValidationState, so assigning the state is
     * how the field and label get restyled.
     */
    override var validationState = ValidationState.DEFAULT
        set(value) {
            field = value
            setValidationState()
        }

    override var validators: List<Validator> = listOf()

    /**
     * One row model per validator, keyed by validator id; each validation replaces it with models
     * rebuilt from the results.
     */
    private var multiConditionValidationModels: List<MultiConditionValidationModel> = listOf()

    /**
     * Data-binding listener told on every text change so the bound property can read the text
     * back.
     */
    private var attrChange: InverseBindingListener? = null

    /**
     * Starts false to match the hidePassword call in init; flipped on each end-icon tap.
     */
    private var isPasswordVisible = false

    init {
        binding = DesignInputMultiConditionPasswordViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // init runs only when XML attributes are given, so without them the hint, label and
        // show/hide toggle are not set up here.
        attrs?.use(context, R.styleable.InputMultiConditionPassword) {
            init(
                it.getString(R.styleable.InputMultiConditionPassword_inputMultiConditionPassword_hint)
                    .orEmpty(),
                it.getString(R.styleable.InputMultiConditionPassword_inputMultiConditionPassword_labelText)
                    .orEmpty()
            )
        }
        setEditTextOnFocusChangeListener()
        setEditTextTextChangedListener()
    }

    private fun init(hint: String?, labelText: String?) {
        setHint(hint)
        setLabelText(labelText)
        binding.inputPasswordEditText.run {
            hidePassword()
            // Each tap shows or hides the text based on the current flag, keeps the cursor at the
            // end, then flips the flag so the next tap does the opposite.
            setOnEndIconClickListener {
                if (isPasswordVisible) {
                    hidePassword()
                } else {
                    showPassword()
                }
                moveCursorToEnd()
                isPasswordVisible = !isPasswordVisible
            }
        }
    }

    private fun setEditTextOnFocusChangeListener() {
        // Validates when focus leaves, or on any focus change while already locally invalid, so an
        // error is rechecked when the user returns to the field.
        binding.inputPasswordEditText.setEditTextOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus || validationState == ValidationState.INVALID_LOCAL) {
                validate()
            }
        }
    }

    private fun setEditTextTextChangedListener() {
        binding.inputPasswordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Tells data binding about the new text before afterTextChanged validates it.
                attrChange?.onChange()
            }

            override fun afterTextChanged(editable: Editable?) {
                // An empty field still in DEFAULT is not validated, so an untouched form shows no
                // errors; once the state has left DEFAULT, clearing the text validates again.
                if (editable.toString().isNotEmpty() ||
                    validationState != ValidationState.DEFAULT
                ) {
                    validate()
                }
            }
        })
    }

    private fun setHint(hint: String?) {
        binding.inputPasswordEditText.setHint(hint)
    }

    private fun setInputLabelTextColor(@ColorRes colorResId: Int) {
        binding.inputPasswordLabel.setTextColor(color(colorResId))
    }

    private fun setLabelText(labelText: String?) {
        // A null or empty label is hidden with gone, so it takes no space.
        if (labelText.isNullOrEmpty()) {
            binding.inputPasswordLabel.gone()
        } else {
            binding.inputPasswordLabel.visible()
            binding.inputPasswordLabel.text = labelText
        }
    }

    private fun updateMultiConditionValidationModels(results: List<ValidationResult>) {
        // Results are mapped in their own order, each copying the model with the same id; first
        // throws NoSuchElementException if no model matches. A success gets the done icon in
        // green_2 and a failure the error icon in red_2, so results [length ok, digit failed] give
        // one green row and one red row. The safe cast skips submitting when no adapter has been
        // set.
        multiConditionValidationModels = results.map { result ->
            multiConditionValidationModels.first { result.validatorId == it.id }.copy(
                icon = if (result.isSuccess) {
                    DrawableUtils.getDrawable(
                        context,
                        R.drawable.ic_done_2
                    )
                } else {
                    DrawableUtils.getDrawable(
                        context,
                        R.drawable.ic_error
                    )
                },
                iconColor = if (result.isSuccess) R.color.green_2 else R.color.red_2,
                textColor = if (result.isSuccess) R.color.green_2 else R.color.red_2
            )
        }
        (binding.inputPasswordMultiConditionList.adapter as? MultiConditionValidationAdapter)
            ?.submitList(multiConditionValidationModels)
    }

    fun getInputText(): String {
        // Returns an empty string rather than null when the field has no text.
        return binding.inputPasswordEditText.getText().orEmpty()
    }

    fun setAttrChange(listener: InverseBindingListener) {
        attrChange = listener
    }

    fun setInputText(text: String?) {
        binding.inputPasswordEditText.setText(text)
        // Keeps the cursor after the last character once the text is replaced.
        binding.inputPasswordEditText.moveCursorToEnd()
    }

    /**
     * Replaces the validators and resets every row to the error icon in grayscale_5, the look
     * before any validation. Each call installs a new layout manager and adapter.
     */
    fun setMultiConditionValidatorList(validators: List<Validator>) {
        this.validators = validators
        multiConditionValidationModels = validators.map { validator ->
            MultiConditionValidationModel(
                id = validator.validatorId,
                text = validator.conditionMessage,
                icon = DrawableUtils.getDrawable(
                    context,
                    R.drawable.ic_error
                ),
                iconColor = R.color.grayscale_5,
                textColor = R.color.grayscale_5
            )
        }
        binding.inputPasswordMultiConditionList.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = MultiConditionValidationAdapter()
            (it.adapter as MultiConditionValidationAdapter).submitList(multiConditionValidationModels)
        }
    }

    override fun setValidationState() {
        // VALID and DEFAULT both restore the default input state with a gray label. Both invalid
        // states swap in the invalid background and turn the label red_2. Any other state changes
        // nothing.
        when (validationState) {
            ValidationState.VALID -> {
                binding.inputPasswordEditText.setInputState(InputEditTextState.Default())
                setInputLabelTextColor(R.color.grayscale_5)
            }
            ValidationState.INVALID_LOCAL, ValidationState.INVALID_EXTERNAL -> {
                binding.inputPasswordEditText.setBackgroundResource(R.drawable.bg_input_shape_invalid)
                setInputLabelTextColor(R.color.red_2)
            }
            ValidationState.DEFAULT -> {
                binding.inputPasswordEditText.setInputState(InputEditTextState.Default())
                setInputLabelTextColor(R.color.grayscale_5)
            }
            else -> {}
        }
    }

    /**
     * Returns the result of performMultiConditionValidation. Either callback sets the state, which
     * restyles the view through the setter, and refreshes the rows from all results.
     */
    override fun validate(): Boolean {
        return validators.performMultiConditionValidation(
            getInputText(),
            onSuccess = {
                validationState = ValidationState.VALID
                updateMultiConditionValidationModels(it)
            },
            onFailure = {
                validationState = ValidationState.INVALID_LOCAL
                updateMultiConditionValidationModels(it)
            }
        )
    }
}
