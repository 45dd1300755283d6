/*
 * Builds a customer-details payment form from a view binding: one fixed init pass sets up each
 * field's validator, next-field focus chain and spinner adapter, then registers the view on the
 * default EventBus. Field values leave in three ways: validate posts a ParticipantEvent and, only
 * when called without messages, a CustomerDetailModel; saveData copies texts and spinner positions
 * into PaymentManager.paymentData; fillViews reads them back and revalidates each restored field.
 * The trip-participant checkbox posts a ToggleEvent that this same view receives, to show and
 * require or hide and release the birthday field. extraDataProvider and extraDataMapper must be
 * assigned before updateCustomerExtraDataForm runs.
 */
package pl.valraren.app.ui.paymentdata.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.syveza.tui.R
import com.syveza.tui.adapter.PhoneAndCountrySpinnerAdapter
import com.syveza.tui.adapter.GenderSpinnerAdapter
import com.syveza.tui.databinding.CustomerDetailsViewBinding
import com.syveza.tui.events.CodeEvent
import com.syveza.tui.events.ParticipantEvent
import com.syveza.tui.events.ToggleEvent
import com.syveza.tui.extensions.setGone
import com.syveza.tui.extensions.show
import com.syveza.tui.payments.FieldValidators
import com.syveza.tui.ui.payment.OnViewNotValidListener
import com.syveza.tui.utils.KeyboardUtils
import com.syveza.tui.utils.UiUtils
import com.syveza.tui.utils.ViewUtils
import kotlin.properties.Delegates
import kotlin.jvm.JvmOverloads
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import pl.valraren.app.components.forms.Form
import pl.valraren.app.core.Constants
import pl.valraren.app.ui.paymentdata.extradata.ExtraDataMapper
import pl.valraren.app.ui.paymentdata.extradata.ExtraDataProvider
import pl.valraren.app.ui.paymentdata.model.CustomerDetailModel
import pl.valraren.app.ui.paymentdata.model.ParticipantDetailModel
import pl.valraren.library.design.form.spinneradapters.FormSpinnerAdapter
import pl.valraren.library.design.form.widget.FormWidgetModel
import pl.valraren.library.repositories.data.featurecache.PaymentManager
import pl.valraren.library.repositories.domain.model.PaymentDataModel
import pl.valraren.library.repositories.domain.model.mytui.SupportedCountry
import pl.valraren.library.repositories.domain.model.mytui.SupportedGender
import pl.valraren.app.components.model.facultativetrips.FacultativeTripExtraData
import app.listeners.EventBusLifecycle

/**
 * Customer data view.
 */
class CustomerDetailsView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    private val fragmentManager: FragmentManager? = null,
        private val supportedCountries: List<SupportedCountry> = emptyList(),
        private val supportedGenders: MutableList<SupportedGender> = ArrayList(),
        private val onViewNotValidListener: OnViewNotValidListener? = null,
        private var formCounter: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Form, EventBusLifecycle {

    /**
     * Delegates.notNull has no initial value, so reading this before assignment throws
     * IllegalStateException; updateCustomerExtraDataForm reads it.
     */
    var extraDataProvider: ExtraDataProvider by Delegates.notNull()

    /**
     * Same notNull rule: it must be set before toFormElements runs, which happens only on the
     * non-empty branch of updateCustomerExtraDataForm.
     */
    var extraDataMapper: ExtraDataMapper by Delegates.notNull()

    /**
     * Inflated with this view as the parent, so the layout's fields become children of this
     * LinearLayout.
     */
    private val binding: CustomerDetailsViewBinding
    /**
     * The process-wide default bus: events posted here reach every subscriber registered on it,
     * this view included.
     */
    private val eventBus = EventBus.getDefault()

    /**
     * The order matters: the binding must exist before initViews touches any field, and
     * registration comes last, so the view receives ToggleEvent from the moment construction ends.
     */
    init {
        binding = CustomerDetailsViewBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        initViews()
        registerToEventBus()
    }

    /**
     * The minimum data for a trip participant: name, surname, birthday and gender. Each is checked
     * with false, so no error text is shown, and && stops at the first invalid field.
     */
    private fun areUserDataValid(): Boolean =
            binding.fifthEditField.validate(false) && binding.ninthEditField.validate(false) &&
                    binding.birthDayField.validate(false) && binding.secondSpinnerField.validate(false)

    /**
     * The country code comes from the item in the country spinner's adapter at the selected
     * position, not from the spinner's displayed text.
     */
    private fun getCountryCode(): String {
        val countryAdapter = binding.firstSpinnerField.getAdapter() as PhoneAndCountrySpinnerAdapter
        return countryAdapter.getCountryAt(binding.firstSpinnerField.selectedItemPosition).code
    }

    /**
     * Reads the gender object from the adapter rather than the text, so updateModel gets the full
     * SupportedGender, hint entry included if position 0 is still selected.
     */
    private fun getGenderName(): SupportedGender {
        val genderAdapter = binding.secondSpinnerField.getAdapter() as GenderSpinnerAdapter
        return genderAdapter.getGender(binding.secondSpinnerField.selectedItemPosition)
    }

    /**
     * Joins the selected country's phonePrefix and the typed number with no separator, so a prefix
     * P and number N give the single string PN.
     */
    private fun getPhoneNumber(): String {
        val prefixCountryAdapter = binding.thirdSpinnerField.getAdapter() as PhoneAndCountrySpinnerAdapter

        return prefixCountryAdapter.getCountryAt(binding.thirdSpinnerField.selectedItemPosition)
                .phonePrefix + binding.sixthEditField.text
    }

    /**
     * Initialize the city view.
     */
    private fun initCity() {
        // The last argument is the field that gets focus on "next": city moves to the birthday
        // field, the end of the house, flat, post code, city chain.
        binding.firstEditField.setConditionsAndTextWithNext(
                FieldValidators.provideCityNameValidationConditions(context),
                context.getString(R.string.payment_form_city),
                context.getString(R.string.customer_field_city), binding.birthDayField
        )
    }

    /**
     * Initialize the country view.
     */
    private fun initCountry() {
        // The country spinner lists the same converted countries as the phone-prefix spinner, but
        // in COUNTRY mode.
        binding.firstSpinnerField.title = context.getString(R.string.payment_form_country)
        binding.firstSpinnerField.setAdapter(ViewUtils.createPhoneCountryAdapter(
                context, supportedCountries.toLegacyCountries(), false, PhoneAndCountrySpinnerAdapter.SpinnerType.COUNTRY))
        // The default position is read from the phone-prefix spinner's adapter, so initPhonePrefix
        // must run before initCountry, as it does in initViews; otherwise the cast meets an
        // adapter that is not set yet.
        binding.firstSpinnerField.setSelection((binding.thirdSpinnerField.getAdapter() as PhoneAndCountrySpinnerAdapter).defaultPosition)
    }

    /**
     * Initialize the birthDay view.
     */
    private fun initDateOfBirth() {
        // The date conditions set here are removed by onEventMainThread when the participant box
        // is unchecked, and set again when it is checked.
        binding.birthDayField.setConditionsAndText(FieldValidators.provideDateValidationConditions(context),
                context.getString(R.string.participant_date_of_birth_hint),
                context.getString(R.string.form_error_text_day_of_birth))
        // With no FragmentManager passed in, the field keeps whatever manager it already has.
        fragmentManager?.let { binding.birthDayField.fragmentManager = it }
    }

    /**
     * Initialize the email view.
     */
    private fun initEmailView() {
        // Email moves focus to the name field on "next".
        binding.secondEditField.setConditionsAndTextWithNext(
                FieldValidators.provideEmailValidationConditions(context),
                context.getString(R.string.payment_form_email),
                context.getString(R.string.customer_field_email), binding.fifthEditField
        )
    }

    /**
     * Initialize the flat view.
     */
    private fun initFlat() {
        // Flat number hands focus to the post code field.
        binding.thirdEditField.setConditionsAndTextWithNext(
                FieldValidators.provideFlatNoValidationConditions(context),
                context.getString(R.string.payment_form_flat),
                context.getString(R.string.customer_field_flat), binding.seventhEditField
        )
    }

    /**
     * Initialize the genders list.
     */
    private fun initGenderList() {
        // Inserts a hint entry at index 0 of the caller's list, changing it in place; it must run
        // before initPersonTitle builds the adapter from this list. Real genders therefore start
        // at position 1.
        supportedGenders.add(0, SupportedGender.createHintSupportTitle(context.getString(R.string.gender_hint_option)))
    }

    /**
     * Initialize the homeNumber view.
     */
    private fun initHomeNumber() {
        // House number hands focus to the flat field, starting the address chain.
        binding.fourthEditField.setConditionsAndTextWithNext(
                FieldValidators.provideHomeNoValidationConditions(context),
                context.getString(R.string.payment_form_house_number),
                context.getString(R.string.customer_field_house_number), binding.thirdEditField
        )
    }

    /**
     * Initialize the name view.
     */
    private fun initName() {
        // The name field has no "next" target, so focus does not move on from it by this chain.
        binding.fifthEditField.setConditionsAndText(FieldValidators.provideNameValidationConditions(context),
                context.getString(R.string.payment_form_name),
                context.getString(R.string.customer_field_name))
        // The or keeps the existing input type bits and only adds the no-suggestions flag.
        binding.fifthEditField.inputType = binding.fifthEditField.inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }

    /**
     * Initialize the next button.
     */
    private fun initNextButton() {
        // validateAndGoNext takes a View, so the clicked button is passed in and used to hide the
        // keyboard.
        binding.nextButton.setOnClickListener(::validateAndGoNext)
    }

    /**
     * Initialize the personTitle view.
     */
    private fun initPersonTitle() {
        // The true flag is passed along with the list that now starts with the hint entry;
        // fillViews reads isWithFirstHintValue from this adapter to decide whether position 0 is a
        // hint.
        binding.secondSpinnerField.title = context.getString(R.string.payment_form_personTitle)
        binding.secondSpinnerField.setAdapter(UiUtils.createGenderSpinnerAdapter(context, supportedGenders, true))
    }

    /**
     * Initialize the phoneNumber view.
     */
    private fun initPhoneNumber() {
        // The phone title is taken by the prefix spinner next to it; this field's title is only
        // hidden below.
        binding.sixthEditField.setConditionsAndText(FieldValidators.providePhoneNoValidationConditions(context),
                context.getString(R.string.payment_form_phone),
                context.getString(R.string.customer_field_phone))
        // INVISIBLE rather than GONE keeps the title's space, so the field stays aligned with the
        // prefix spinner.
        binding.sixthEditField.setTitleVisibility(View.INVISIBLE)
        // The input type is replaced, not combined, so the number field accepts digits only.
        binding.sixthEditField.formTextView.designFormEditText.inputType = InputType.TYPE_CLASS_NUMBER
    }

    /**
     * Initialize the phonePrefix view.
     */
    private fun initPhonePrefix() {
        // PHONE_AND_COUNTRY mode lets each entry show its prefix; getPhoneNumber reads phonePrefix
        // from the selected item.
        binding.thirdSpinnerField.title = context.getString(R.string.payment_form_phone)
        binding.thirdSpinnerField.setAdapter(ViewUtils.createPhoneCountryAdapter(
                context, supportedCountries.toLegacyCountries(), false, PhoneAndCountrySpinnerAdapter.SpinnerType.PHONE_AND_COUNTRY))
        // Unlike the country spinner, this reads the default position from its own adapter.
        binding.thirdSpinnerField.setSelection((binding.thirdSpinnerField.getAdapter() as PhoneAndCountrySpinnerAdapter).defaultPosition)
    }

    /**
     * Initialize the postCode view.
     */
    private fun initPostCode() {
        binding.seventhEditField.setConditionsAndTextWithNext(
                FieldValidators.providePostCodeValidationConditions(context),
                context.getString(R.string.payment_form_postCode),
                context.getString(R.string.customer_field_postCode), binding.firstEditField
        )
    }

    /**
     * Initialize the street view.
     */
    private fun initStreet() {
        binding.eighthEditField.setConditionsAndText(
                FieldValidators.provideStreetValidationConditions(context),
                context.getString(R.string.payment_form_street),
                context.getString(R.string.customer_field_street)
        )
    }

    /**
     * Initialize the surname view.
     */
    private fun initSurname() {
        binding.ninthEditField.setConditionsAndTextWithNext(
                FieldValidators.provideSurnameValidationConditions(context),
                context.getString(R.string.payment_form_surname),
                context.getString(R.string.customer_field_last_name), binding.sixthEditField
        )
        binding.ninthEditField.inputType = binding.ninthEditField.inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }

    /**
     * Initialize the tripParticipant view.
     */
    private fun initTripParticipant() {
        // The empty title leaves only the content text beside the box.
        binding.acceptCheckBox.setTitleAndContent("", context.getString(R.string.trip_details_trip_participant))
        // The box is checked before the listener is attached, so this starting state posts no
        // ToggleEvent through it.
        binding.acceptCheckBox.setChecked(true)
        binding.acceptCheckBox.setOnCheckedChangeListenerWithStandardFunctionality {
            // This view is itself subscribed, so the event returns through onEventMainThread and
            // toggles the birthday field here as well as in other subscribers.
            eventBus.post(ToggleEvent(it))
        }
    }

    /**
     * Initialize the views.
     */
    private fun initViews() {
        // Two orderings are required: initGenderList before initPersonTitle, and initPhonePrefix
        // before initCountry. The rest only set up separate fields.
        initEmailView()
        initGenderList()
        initPersonTitle()
        initName()
        initSurname()
        initPhonePrefix()
        initPhoneNumber()
        initStreet()
        initHomeNumber()
        initFlat()
        initPostCode()
        initCity()
        initCountry()
        initTripParticipant()
        initDateOfBirth()
        initNextButton()
    }

    /**
     * Posts the trip participant data if all fields are valid, otherwise posts null.
     */
    private fun postTripParticipantDataIfValid() {
        // Data is sent only if the box is checked and the four participant fields pass; otherwise
        // subscribers get a null participant, whatever they held before.
        if (binding.acceptCheckBox.isChecked() && areUserDataValid()) {
            // The participant id is always the fixed string "1". The birthday text is parsed with
            // DEFAULT_DATE_FORMATTER only after the date validator has passed.
            eventBus.post(ParticipantEvent(ParticipantDetailModel(
                    "1",
                    (binding.secondSpinnerField.getAdapter() as GenderSpinnerAdapter).getGender(
                            binding.secondSpinnerField.selectedItemPosition),
                    binding.fifthEditField.text,
                    binding.ninthEditField.text,
                    DateTime.parse(binding.birthDayField.text, Constants.DEFAULT_DATE_FORMATTER),
            )))
        } else {
            // Sent on every failed check, so subscribers hear "no participant" each time validate
            // runs with the box unchecked or the data invalid.
            eventBus.post(ParticipantEvent(null))
        }
    }

    /**
     * Needs extraDataMapper to be set already; see its field.
     */
    private fun toFormElements(extraData: List<FacultativeTripExtraData>): List<FormWidgetModel> =
            extraDataMapper.toFormElement(extraData)

    /**
     * The model holds the country code and gender object, not spinner indices. Extra-form values
     * that are null become empty strings, so the map has no null values.
     */
    private fun updateModel() {
        eventBus.post(CustomerDetailModel(
                binding.secondEditField.text, getGenderName(), binding.fifthEditField.text,
                binding.ninthEditField.text, getPhoneNumber(), binding.eighthEditField.text,
                binding.fourthEditField.text, binding.thirdEditField.text, binding.seventhEditField.text,
                binding.firstEditField.text, getCountryCode(),
                binding.dynamicForm.fetchData().mapValues { it.value.orEmpty() }))
    }

    /**
     * Fill all views if there is data in payment manager.
     */
    fun fillViews() = PaymentManager.paymentData?.run {
            // Every text field is restored the same way: the text is set, then validated with
            // messages shown, so restored invalid values show their error at once.
            UiUtils.setTextAndRun(binding.secondEditField.editText, this.email) {
                binding.secondEditField.formViewItemValidator.validate(true)
            }
            // Indices come from saveData, which stored the selected positions of the same
            // spinners, so they match only while the adapters list the same items in the same
            // order.
            binding.secondSpinnerField.setSelection(this.sexIndex)
            // Skips validation only when the adapter has a hint at position 0 and the restored
            // index is 0, so an untouched hint shows no error. Example: sexIndex 0 with a hint
            // adapter is not validated; sexIndex 2 is.
            if (!(binding.secondSpinnerField.getAdapter() as FormSpinnerAdapter).isWithFirstHintValue || sexIndex > 0) {
                binding.secondSpinnerField.formViewItemValidator.validate()
            }
            UiUtils.setTextAndRun(binding.fifthEditField.editText, this.name) {
                binding.fifthEditField.formViewItemValidator.validate(true)
            }
            UiUtils.setTextAndRun(binding.ninthEditField.editText, this.surname) {
                binding.ninthEditField.formViewItemValidator.validate(true)
            }
            binding.thirdSpinnerField.setSelection(this.prefixIndex)
            // Same rule as for the gender spinner: a hint at position 0 with a restored index of 0
            // is left unvalidated. SpinnerValidator casts the adapter to FormSpinnerAdapter, so a
            // spinner with another adapter (the country lists) is not validated here.
            if ((binding.thirdSpinnerField.getAdapter() as? FormSpinnerAdapter)?.let { !it.isWithFirstHintValue || prefixIndex > 0 } == true) {
                binding.thirdSpinnerField.formViewItemValidator.validate()
            }
            UiUtils.setTextAndRun(binding.sixthEditField.editText, this.phone) {
                binding.sixthEditField.formViewItemValidator.validate(true)
            }
            UiUtils.setTextAndRun(binding.eighthEditField.editText, this.street) {
                binding.eighthEditField.formViewItemValidator.validate(true)
            }
            UiUtils.setTextAndRun(binding.fourthEditField.editText, this.houseNo) {
                binding.fourthEditField.formViewItemValidator.validate(true)
            }
            UiUtils.setTextAndRun(binding.thirdEditField.editText, this.flatNo) {
                binding.thirdEditField.formViewItemValidator.validate(true)
            }
            UiUtils.setTextAndRun(binding.seventhEditField.editText, this.postCode) {
                binding.seventhEditField.formViewItemValidator.validate(true)
            }
            UiUtils.setTextAndRun(binding.firstEditField.editText, this.city) {
                binding.firstEditField.formViewItemValidator.validate(true)
            }
            // The country list comes from the same supportedCountries, so the saved index lands on
            // the same country when the list is unchanged.
            binding.firstSpinnerField.setSelection(this.countryIndex)
            // Same rules again: a restored hint position on the country spinner is not validated,
            // nor a spinner whose adapter is no FormSpinnerAdapter.
            if ((binding.firstSpinnerField.getAdapter() as? FormSpinnerAdapter)?.let { !it.isWithFirstHintValue || countryIndex > 0 } == true) {
                binding.firstSpinnerField.formViewItemValidator.validate()
            }
            UiUtils.setTextAndRun(binding.birthDayField.editText, this.birthday) {
                binding.birthDayField.formViewItemValidator.validate(true)
            }
            // The checkbox is set on the first layout pass rather than now, and the listener
            // removes itself after that one call. Setting it can post a ToggleEvent that shows or
            // hides the birthday field.
            val acceptCheckBoxListener = object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.acceptCheckBox.setChecked(isParticipant)
                    // The removal method name depends on the platform level; both calls remove
                    // this listener.
                    if (Constants.isSdkVersionAtLest16()) {
                        binding.acceptCheckBox.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else {
                        binding.acceptCheckBox.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }
                }
            }
            binding.acceptCheckBox.viewTreeObserver.addOnGlobalLayoutListener(acceptCheckBoxListener)
        }

    /**
     * Handle tripParticipantCheckbox state changed event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(tripParticipantCheckboxCheckedEvent: ToggleEvent) {
        // Checked: the birthday field is shown, required and given its date conditions again, and
        // participant data is posted at once.
        if (tripParticipantCheckboxCheckedEvent.enabled) {
            binding.birthDayField.visibility = View.VISIBLE
            binding.birthDayField.setRequired(true)
            binding.birthDayField.setConditions(FieldValidators.provideDateValidationConditions(context))
            postTripParticipantDataIfValid()
        } else {
            // Unchecked: GONE, not required and no conditions, so the hidden date cannot fail form
            // validation. No null participant is posted here; validate does that later.
            binding.birthDayField.visibility = View.GONE
            binding.birthDayField.setRequired(false)
            binding.birthDayField.setConditions(emptyList())
        }
    }

    /**
     * Register to event bus.
     */
    override fun registerToEventBus() {
        // Called from init; a second call on the same bus for the same subscriber is rejected by
        // EventBus with an exception.
        eventBus.register(this)
    }

    /**
     * Save all data in payment manager.
     */
    fun saveData() {
        // Stores visible texts and spinner positions together, so fillViews restores by position.
        // Gender and prefix keep both their text and index; the country keeps its code and index.
        PaymentManager.paymentData = PaymentDataModel(
                binding.secondEditField.text, binding.secondSpinnerField.text,
                binding.fifthEditField.text, binding.ninthEditField.text, binding.thirdSpinnerField.text,
                binding.sixthEditField.text, binding.eighthEditField.text,
                binding.fourthEditField.text, binding.thirdEditField.text, binding.seventhEditField.text,
                binding.firstEditField.text, getCountryCode(),
                binding.secondSpinnerField.selectedItemPosition, binding.firstSpinnerField.selectedItemPosition,
                binding.thirdSpinnerField.selectedItemPosition, binding.acceptCheckBox.isChecked(),
                binding.birthDayField.text
        )
    }


    override fun setFormCounter(count: Int) {
        // The stored counter goes out in CodeEvent after a successful validateAndGoNext.
        formCounter = count
    }


    /**
     * Unregister from event bus.
     *
     */
    override fun unregisterFromEventBus() {
        // Must pair with registration; otherwise the default bus keeps a reference to this view.
        eventBus.unregister(this)
    }

    fun updateCustomerExtraDataForm() {
        with(binding.dynamicForm) {
            // With no extra data the form is cleared by rendering an empty list and then hidden,
            // so old fields from an earlier call do not stay.
            if (extraDataProvider.customerExtraData.isNotEmpty()) {
                setTitle(extraDataProvider.extraDataFormHeader)
                // A null FragmentManager from the constructor is passed on as it is.
                setFragmentManager(this@CustomerDetailsView.fragmentManager)
                renderView(toFormElements(extraDataProvider.customerExtraData))
                show()
            } else {
                renderView(emptyList())
                setGone()
            }
        }
    }

    /**
     * Validate all fields, showing validation messages if [showMessage] is true.
     *
     * @return true if all fields and the extra data form are valid
     */
    fun validate(showMessage: Boolean): Boolean {
        // Only the silent pass posts the CustomerDetailModel. The button's validate(true) posts no
        // model, only the participant event.
        if (showMessage.not()) {
            updateModel()
        }
        postTripParticipantDataIfValid()
        // Both checks always run: the fields with the requested messages, then the extra form's
        // result from its last validation.
        return binding.formView.formViewItemValidator.validate(showMessage)
                && binding.dynamicForm.isValid
    }

    override fun validateAndGoNext(validationCallingView: View) {
        // Asks the extra form to validate first, so isValid inside validate reflects the current
        // values.
        binding.dynamicForm.requestValidation()
        KeyboardUtils.hideKeyboard(validationCallingView)
        (context as AppCompatActivity).currentFocus?.clearFocus()
        if (validate(true)) {
            // The update event goes first, then CodeEvent with this form's counter.
            UiUtils.postUpdateEvent()
            eventBus.post(CodeEvent(formCounter))
        } else {
            // The listener receives the first invalid view, if a listener was given.
            onViewNotValidListener?.onViewClicked(binding.formView.firstNotValidView)
        }
    }
}

/** The country spinners and the "complete later" dialog take the parcelable country of the legacy screens. */
internal fun List<SupportedCountry>.toLegacyCountries(): List<com.syveza.tui.model.userprofile.SupportedCountry> = map {
    // Each element becomes a new legacy object with four fields copied; an empty list gives an
    // empty list.
    com.syveza.tui.model.userprofile.SupportedCountry().apply {
        code = it.code
        name = it.name
        phonePrefix = it.phonePrefix
        isDefault = it.isDefault
    }
}
