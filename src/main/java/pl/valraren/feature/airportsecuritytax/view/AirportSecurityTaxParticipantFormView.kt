package pl.valraren.feature.airportsecuritytax.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import pl.valraren.feature.airportsecuritytax.R
import pl.valraren.feature.airportsecuritytax.databinding.ViewAirportSecurityTaxParticipantFormBinding
import pl.valraren.feature.airportsecuritytax.model.AirportSecurityTaxFormFieldUiModel
import pl.valraren.feature.airportsecuritytax.model.AirportSecurityTaxParticipantUiModel
import pl.valraren.library.design.datepicker.DatePickerDialogFragment
import pl.valraren.library.design.form.input.FormDatePickerValidatedView
import pl.valraren.library.design.form.invalidForms
import pl.valraren.library.design.form.input.FormSpinnerValidatedView
import pl.valraren.library.design.form.input.FormValidatedView
import pl.valraren.library.design.form.input.FormValidationInput
import pl.valraren.library.design.form.spinneradapters.FormSpinnerAdapter
import pl.valraren.library.design.validation.LegacyRequiredValidator
import pl.valraren.library.design.validation.LegacyValidationResult
import pl.valraren.library.design.validation.LegacyValidator
import pl.valraren.library.repositories.domain.model.airportsecuritytax.FormDataType

/**
 * One participant of the airport security tax form: a numbered title and one input per form field
 * (text, list or date), in the order of the fields. The fragment reads the typed values back with
 * [currentFormValues] and keeps them in its state, because the views are rebuilt on every change.
 */
class AirportSecurityTaxParticipantFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = ViewAirportSecurityTaxParticipantFormBinding.inflate(LayoutInflater.from(context), this)

    private var participantName = ""

    private val fields = mutableListOf<Pair<AirportSecurityTaxFormFieldUiModel, View>>()

    init {
        orientation = VERTICAL
    }

    /**
     * The values shown now, one for each field, keyed by the participant and the field label.
     */
    val currentFormValues: List<AirportSecurityTaxFormValueModel>
        get() = fields.map { (field, view) ->
            val value = when (view) {
                is FormValidatedView -> view.getText()
                is FormSpinnerValidatedView -> view.selectedValue.takeUnless { it == spinnerHint }.orEmpty()
                is FormDatePickerValidatedView -> view.text
                else -> field.selectedValue
            }
            AirportSecurityTaxFormValueModel(participantName = participantName, label = field.label, value = value)
        }

    private val spinnerHint: String
        get() = context.getString(R.string.countries_default_spinner_value)

    fun setTitle(name: String, birthdate: String) {
        participantName = name
        binding.titleTextView.text = listOf(name, birthdate).filter { it.isNotEmpty() }.joinToString(", ")
    }

    /**
     * The participant's number; the mark tells whether there is still something to fill in.
     */
    fun setFilledIcon(participantNumber: Int, isFormEnabled: Boolean, isFormEmpty: Boolean) {
        binding.filledIcon.text = participantNumber.toString()
        binding.filledIcon.setBackgroundResource(if (isFormEnabled && !isFormEmpty) R.drawable.ic_important else R.drawable.ic_confirm)
    }

    fun setInfantDescription(infantDescription: String, isInfant: Boolean) {
        binding.infantDescription.isVisible = isInfant
        binding.infantDescription.text = infantDescription
    }

    /**
     * Adds the inputs of the participant's fields; a date field opens the date picker through
     * [onDateFieldClick].
     */
    fun setParticipantForms(
        participant: AirportSecurityTaxParticipantUiModel,
        isFormEnabled: Boolean,
        onDateFieldClick: (AirportSecurityTaxDatePickerModel) -> Unit
    ) {
        binding.formContainer.removeAllViews()
        fields.clear()
        participant.formFields.forEach { field ->
            val view = when (field.formDataType) {
                FormDataType.STRING -> createTextInput(field, isFormEnabled)
                FormDataType.SPINNER -> createSpinner(field, isFormEnabled)
                FormDataType.DATE -> createDatePicker(field, participant, isFormEnabled, onDateFieldClick)
            }
            fields += field to view
            binding.formContainer.addView(view)
        }
    }

    fun runFormFieldsValidation() {
        binding.formContainer.children.forEach { (it as FormValidationInput).validate() }
    }

    /**
     * After a validation the mark shows whether every field of the participant passed.
     */
    fun setParticipantIconState() {
        val isValid = binding.formContainer.children.invalidForms.none()
        binding.filledIcon.setBackgroundResource(if (isValid) R.drawable.ic_confirm else R.drawable.ic_error_old)
    }

    private fun createTextInput(field: AirportSecurityTaxFormFieldUiModel, isFormEnabled: Boolean) =
        FormValidatedView(context).apply {
            setTitleText(field.label)
            setInputEditTextHint(field.hint)
            setInputEditTextValue(field.selectedValue)
            setValidatorList(listOf(LegacyRequiredValidator(field.validationMessage)))
            setFormEnabled(isFormEnabled)
        }

    /**
     * The chosen option, or the hint while none is chosen, comes first, so a rebuilt list keeps
     * the choice.
     */
    private fun createSpinner(field: AirportSecurityTaxFormFieldUiModel, isFormEnabled: Boolean) =
        FormSpinnerValidatedView(context).apply {
            val hint = spinnerHint
            val labels = field.options.map { it.label }
            val first = field.selectedValue.takeIf { it in labels } ?: hint
            title = field.label
            setSpinnerAdapter(
                FormSpinnerAdapter(context, android.R.layout.simple_spinner_item, listOf(first) + (labels - first), first == hint)
                    .apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
            )
            setValidatorList(listOf(NotHintValidator(hint, field.validationMessage)))
            setFormEnabled(isFormEnabled)
        }

    private fun createDatePicker(
        field: AirportSecurityTaxFormFieldUiModel,
        participant: AirportSecurityTaxParticipantUiModel,
        isFormEnabled: Boolean,
        onDateFieldClick: (AirportSecurityTaxDatePickerModel) -> Unit
    ) = FormDatePickerValidatedView(context).apply {
        setTitle(field.label)
        setHint(field.hint)
        setText(field.selectedValue)
        setValidatorList(listOf(LegacyRequiredValidator(field.validationMessage)))
        if (isFormEnabled) {
            // The passport issue date lies in the past and the expiry date in the future, in the
            // order the date fields come in.
            val isExpiryDate = participant.datePickerFields.indexOfFirst { it.label == field.label } == EXPIRY_DATE_INDEX
            setOnClickListener {
                onDateFieldClick(
                    AirportSecurityTaxDatePickerModel(
                        participantName = participant.name,
                        label = field.label,
                        inputDateType = DatePickerDialogFragment.InputDateType.CUSTOM,
                        minimumAge = 0,
                        maximumAge = if (isExpiryDate) 0 else PASSPORT_VALIDITY_YEARS,
                        plusFutureYears = if (isExpiryDate) PASSPORT_VALIDITY_YEARS else 0,
                    )
                )
            }
        } else {
            setDisabledState()
        }
    }

    private class NotHintValidator(private val hint: String, private val message: String) : LegacyValidator {
        override fun validate(value: String): LegacyValidationResult =
            if (value == hint || value.isBlank()) LegacyValidationResult.Failed(message) else LegacyValidationResult.Success
    }

    private companion object {
        const val EXPIRY_DATE_INDEX = 1
        const val PASSPORT_VALIDITY_YEARS = 10
    }
}
