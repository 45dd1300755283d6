/*
 * Builds a seven-field form for editing a reservation owner's contact data and inflates it into
 * this FormView. Construction sets up each field's validation, the phone keyboard, the Done
 * keyboard action, and one shared text watcher that passes every edit to
 * onAnyPropertyChangeListener. Callers fill the form with setOwnerData and read the edited values
 * back through ownerData. They enable or disable the inputs and the submit button separately.
 * Binding names do not follow the form's order: secondField is email, thirdField name,
 * seventhField surname, fourthField phone, sixthField address, fifthField postal code and
 * firstField city.
 */
package com.syveza.tui.ui.reservationdetails.manage

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.PaymentEditFormBinding
import com.syveza.tui.extensions.setPaddingBottom
import com.syveza.tui.model.reservationdetails.ReservationOwnerModel
import com.syveza.tui.payments.FieldValidators
import com.syveza.tui.ui.payment.FormView
import com.syveza.tui.ui.payment.ValidatedEditTextLayout
import pl.valraren.app.utils.IAfterTextChangedWatcher as SimpleTextWatcher
import org.jetbrains.anko.dimen
import org.jetbrains.anko.forEachChild
import pl.valraren.app.core.extensions.emptyString

// binding names this file reads for the generated binding's fields
private val PaymentEditFormBinding.rootContentConstraintLayout get() = innerLayout

/**
 * View form for changing a reservation's contact (owner) data.
 */
class OwnerUpdateFormView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FormView(context, attrs, defStyleAttr) {

    // Field title resources, also used to describe owner data changes
    val emailTitleRes: Int = AppResources.string.formEmailTitle
    val nameTitleRes: Int = AppResources.string.formNameTitle
    val surnameTitleRes: Int = AppResources.string.formSurnameTitle
    val phoneTitleRes: Int = AppResources.string.formPhoneTitle
    val addressTitleRes: Int = AppResources.string.formAddressTitle
    val postalCodeTitleRes: Int = AppResources.string.formPostalCodeTitle
    val cityTitleRes: Int = AppResources.string.formCityTitle

    // View binding
    private val binding = PaymentEditFormBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Callback triggered on any property changed.
     */
    var onAnyPropertyChangeListener: () -> Unit = {}

    /**
     * Called whenever any of the fields changed.
     */
    private val anyChangeWatcher = object : SimpleTextWatcher {
        // This fires on every edit of any watched field. It does not check which field changed or
        // whether the new text differs from the old.
        override fun afterTextChanged(editable: Editable?) {
            onAnyPropertyChangeListener()
        }
    }

    init {
        setPaddingBottom(context.dimen(AppResources.dimen.formBottomPadding))
        setupValidation()
        // This runs after setupValidation, so the numeric input type it sets is the last
        // input-type change this block makes to the phone field.
        setPhoneKeyboard()
        binding.setIMEActionDoneForLastFields()
        // Notify about changes in every input field of the form
        val formFields = ArrayList<ValidatedEditTextLayout>()
        // forEachChild visits only the direct children of innerLayout. A ValidatedEditTextLayout
        // nested inside another group would not get the watcher, and its edits would never reach
        // onAnyPropertyChangeListener.
        binding.rootContentConstraintLayout.forEachChild { child ->
            if (child is ValidatedEditTextLayout) {
                formFields.add(child)
            }
        }
        // All collected fields share one watcher instance, so the listener cannot tell which field
        // changed.
        formFields.forEach { it.addTextWatcher(anyChangeWatcher) }
    }

    /** Use a numeric keyboard on the phone field */
    private fun setPhoneKeyboard() {
        // This assigns rather than ORs, so it replaces any class, variation or flags already on
        // the inner edit text with the plain number class.
        binding.fourthField.formTextView.designFormEditText.inputType = InputType.TYPE_CLASS_NUMBER
    }

    /**
     * @param enabled Boolean flag to enable/disable input.
     */
    fun setFormEnabled(enabled: Boolean) {
        // Only the seven inputs are toggled here. The submit button keeps its own state, which
        // setUpdateButtonEnabled controls.
        binding.secondField.isEnabled = enabled
        binding.thirdField.isEnabled = enabled
        binding.seventhField.isEnabled = enabled
        binding.fourthField.isEnabled = enabled
        binding.sixthField.isEnabled = enabled
        binding.fifthField.isEnabled = enabled
        binding.firstField.isEnabled = enabled
    }

    /**
     * @param listener Changed button listener.
     */
    fun setOnChangedButtonClickListener(listener: View.OnClickListener) {
        // A view holds a single click listener, so each call replaces the previous one.
        binding.submitButton.setOnClickListener(listener)
    }

    // ==================== Validation ====================

    private fun setupValidation() {
        // Each field gets its validation conditions, its title and its general error message. The
        // order of these calls does not matter because each call configures a different field.
        setupEmailValidation()
        setupNameValidation()
        setupSurnameValidation()
        setupPhoneValidation()
        setupAddressValidation()
        setupPostalCodeValidation()
        setupCityValidation()
    }

    private fun setupEmailValidation() = with(binding.secondField) {
        setConditionsFromResources(
            validations = FieldValidators.provideEmailValidationConditions(this@OwnerUpdateFormView.context),
            fieldTitle = emailTitleRes,
            generalErrorRes = AppResources.string.formEmailError
        )
    }

    private fun setupNameValidation() = with(binding.thirdField) {
        setConditionsFromResources(
            validations = FieldValidators.provideNameValidationConditions(this@OwnerUpdateFormView.context),
            fieldTitle = nameTitleRes,
            generalErrorRes = AppResources.string.formNameError
        )
        // The OR keeps the input type already on the field and only adds the flag that turns off
        // keyboard suggestions.
        inputType = inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }

    private fun setupSurnameValidation() = with(binding.seventhField) {
        setConditionsFromResources(
            validations = FieldValidators.provideSurnameValidationConditions(this@OwnerUpdateFormView.context),
            fieldTitle = surnameTitleRes,
            generalErrorRes = AppResources.string.formSurnameError
        )
        // This works the same way as the name field: the existing input type is kept and
        // suggestions are turned off.
        inputType = inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }

    private fun setupPhoneValidation() = with(binding.fourthField) {
        setConditionsFromResources(
            validations = FieldValidators.providePhoneNoMyTuiValidationConditions(this@OwnerUpdateFormView.context),
            fieldTitle = phoneTitleRes,
            generalErrorRes = AppResources.string.formPhoneError
        )
    }

    private fun setupAddressValidation() = with(binding.sixthField) {
        // The empty condition list gives the address field no validation rules. Only its title and
        // general error resource are set.
        setConditionsFromResources(
            validations = emptyList(),
            fieldTitle = addressTitleRes,
            generalErrorRes = AppResources.string.formAddressError
        )
    }

    private fun setupPostalCodeValidation() = with(binding.fifthField) {
        setConditionsFromResources(
            validations = FieldValidators.providePostCodeValidationConditions(this@OwnerUpdateFormView.context),
            fieldTitle = postalCodeTitleRes,
            generalErrorRes = AppResources.string.formPostalCodeError
        )
    }

    private fun setupCityValidation() = with(binding.firstField) {
        setConditionsFromResources(
            validations = FieldValidators.provideCityNameValidationConditions(this@OwnerUpdateFormView.context),
            fieldTitle = cityTitleRes,
            generalErrorRes = AppResources.string.formCityError
        )
    }

    /** Use the Done IME action on all form fields */
    private fun PaymentEditFormBinding.setIMEActionDoneForLastFields() {
        // All seven fields are listed, not only the last ones, so the keyboard of every field
        // shows the Done action. The fields are already distinct, so distinct() leaves the list
        // unchanged.
        listOf(
            secondField,
            thirdField,
            seventhField,
            sixthField,
            fourthField,
            fifthField,
            firstField
        ).distinct().forEach { validatedEditTextLayout ->
            validatedEditTextLayout.setImeOptions(imeOptions = EditorInfo.IME_ACTION_DONE)
        }
    }

    // ==================== Data Mapping ====================

    /**
     * Returns the current view state as a reservation owner model.
     */
    val ownerData: ReservationOwnerModel
        get() = ReservationOwnerModel(
            email = binding.secondField.text,
            firstName = binding.thirdField.text,
            lastName = binding.seventhField.text,
            emptyString(),
            address = binding.sixthField.text,
            postalCode = binding.fifthField.text,
            city = binding.firstField.text,
            phone = binding.fourthField.text
        )

    /**
     * Fills the form with owner data from the reservation.
     */
    fun setOwnerData(owner: ReservationOwnerModel) {
        // This maps the same fields as ownerData. The model's fourth constructor value has no
        // field in the form, and ownerData passes an empty string for it, so reading the data back
        // does not keep that value.
        binding.secondField.text = owner.email
        binding.thirdField.text = owner.firstName
        binding.seventhField.text = owner.lastName
        binding.fourthField.text = owner.phone
        binding.sixthField.text = owner.address
        binding.fifthField.text = owner.postalCode
        binding.firstField.text = owner.city
    }

    /**
     * This toggles only the submit button; setFormEnabled handles the input fields.
     */
    fun setUpdateButtonEnabled(isEnabled: Boolean) {
        binding.submitButton.isEnabled = isEnabled
    }
}
