/*
 * Builds the form for one participant whose details are still unfilled: a gender spinner, name,
 * surname, birth date and an optional dynamic extra-data form. Construction inflates the layout,
 * builds the gender list, sets the title from the participant type and counter, attaches
 * validators and labels, and then renders the extra-data form. Callers read the result through
 * getParticipantDetail, which returns null unless all four fields pass and otherwise builds a
 * ParticipantDetailModel. showValid and clearValidationError add and remove the valid icon on the
 * title.
 */
package pl.valraren.app.ui.paymentdata.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import com.syveza.tui.R as AppResources
import com.syveza.tui.adapter.GenderSpinnerAdapter
import com.syveza.tui.databinding.PassengerDetailsFormBinding
import com.syveza.tui.payments.FieldValidators
import com.syveza.tui.payments.FormFieldView
import com.syveza.tui.payments.validator.ParticipantValidator
import com.syveza.tui.payments.validator.Validator
import com.syveza.tui.ui.payment.BirthDayValidatedEditTextLayout
import com.syveza.tui.ui.payment.EventBusRegistrar
import com.syveza.tui.ui.payment.FormView
import com.syveza.tui.ui.payment.ParticipantFormView
import com.syveza.tui.ui.payment.ValidatedEditTextLayout
import com.syveza.tui.ui.payment.ValidatedSpinnerLayout
import com.syveza.tui.utils.UiUtils
import org.joda.time.DateTime
import pl.valraren.app.core.Constants
import pl.valraren.app.ui.paymentdata.extradata.ExtraDataMapper
import pl.valraren.app.ui.paymentdata.extradata.ExtraDataProvider
import pl.valraren.app.ui.paymentdata.model.ParticipantDetailModel
import pl.valraren.library.design.datepicker.DatePickerDialogFragment
import pl.valraren.library.design.form.DynamicFormWidget
import pl.valraren.library.repositories.domain.model.Sex
import pl.valraren.library.repositories.domain.model.mytui.SupportedGender

/**
 * The trailing parameters have defaults, so a view built from XML gets no fragment manager,
 * provider or mapper, and updateExtraDataForm then returns without rendering anything.
 */
class ParticipantUnfilledView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val fragmentManager: FragmentManager? = null,
    participantType: ParticipantType? = null,
    private val extraDataProvider: ExtraDataProvider? = null,
    private val extraDataMapper: ExtraDataMapper? = null,
    counter: String = "",
    private val personId: String = "",
    sexes: List<Sex>? = emptyList()
) : LinearLayout(context, attrs, defStyleAttr), ParticipantFormView, FormFieldView, EventBusRegistrar {

    private val binding = PassengerDetailsFormBinding.inflate(LayoutInflater.from(context), this, true)

    val formView: FormView = binding.formView
    val tvTitle: TextView = binding.pageTitle
    val filledIcon: TextView = binding.subtitle
    val name: ValidatedEditTextLayout = binding.nameLayout
    val surname: ValidatedEditTextLayout = binding.surnameLayout
    val dateOfBirth: BirthDayValidatedEditTextLayout = binding.birthDayLayout
    val personTitle: ValidatedSpinnerLayout = binding.countrySpinner
    val extraDataForm: DynamicFormWidget = binding.dynamicForm

    /**
     * A null or empty sexes list leaves only the hint entry. With two sexes the spinner has three
     * items: the hint at position 0 and the real genders at positions 1 and 2.
     */
    private val supportedGenders = mutableListOf<SupportedGender>().also { supportedGenders ->
        sexes?.forEach {
            supportedGenders.add(SupportedGender.from(it))
        }
        // hint entry is shown as the first spinner item
        supportedGenders.add(
            0,
            SupportedGender.createHintSupportTitle(context.getString(AppResources.string.SELECT_GENDER_HINT))
        )
    }

    /**
     * The getter builds a new ParticipantValidator over this view on every access, so no validator
     * state is kept between calls.
     */
    private val validator: Validator
        get() = ParticipantValidator(this)

    init {
        // Any other value, including null, gets the adult title.
        if (participantType == ParticipantType.NOT_ADULT) {
            tvTitle.text = context.getString(AppResources.string.CHILD_PARTICIPANT_TITLE, counter)
        } else {
            tvTitle.text = context.getString(AppResources.string.ADULT_PARTICIPANT_TITLE, counter)
        }

        // The counter also appears in the subtitle, which stays disabled until showValid enables
        // it.
        filledIcon.text = counter
        filledIcon.isEnabled = false

        personTitle.title = context.getString(AppResources.string.PERSON_TITLE_LABEL)
        // getParticipantDetail later casts the adapter back to GenderSpinnerAdapter to read the
        // chosen gender, so the adapter set here must keep that type.
        personTitle.setAdapter(UiUtils.createGenderSpinnerAdapter(context, supportedGenders, true) as GenderSpinnerAdapter)

        name.setConditionsAndText(
            FieldValidators.provideNameValidationConditions(context),
            context.getString(AppResources.string.NAME_LABEL),
            context.getString(AppResources.string.NAME_HINT)
        )
        // OR-ing the flag keeps the existing input type bits and only turns off keyboard
        // suggestions.
        name.inputType = name.inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        surname.setConditionsAndText(
            FieldValidators.provideSurnameValidationConditions(context),
            context.getString(AppResources.string.SURNAME_LABEL),
            context.getString(AppResources.string.SURNAME_HINT)
        )
        surname.inputType = surname.inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        dateOfBirth.setConditionsAndText(
            FieldValidators.provideDateValidationConditions(context),
            context.getString(AppResources.string.BIRTH_DATE_LABEL),
            context.getString(AppResources.string.BIRTH_DATE_HINT)
        )
        // The birth-date field receives a fragment manager only when one was passed in.
        fragmentManager?.let { dateOfBirth.fragmentManager = it }

        // This runs last so the extra-data form is rendered after the other fields are set up. As
        // an override it can also be called again when the provider's data changes.
        updateExtraDataForm()
    }

    override fun clearValidationError() {
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    override fun getFormViewItemValidator(): Validator {
        return validator
    }

    override fun getParticipantDetail(showValidation: Boolean): ParticipantDetailModel? {
        // every field is validated so that all errors get shown
        val validation = personTitle.formViewItemValidator.validate(showValidation) and
                name.formViewItemValidator.validate(showValidation) and
                surname.formViewItemValidator.validate(showValidation) and
                dateOfBirth.formViewItemValidator.validate(showValidation)

        if (!validation) {
            return null
        }

        // The birth date is parsed with the same formatter that setInfantDateOfBirth uses to write
        // it. Null extra-data values are stored as empty strings.
        return ParticipantDetailModel(
            personId = personId,
            genderName = (personTitle.getAdapter() as GenderSpinnerAdapter).getGender(personTitle.selectedItemPosition),
            name = name.text,
            surname = surname.text,
            birthDate = DateTime.parse(dateOfBirth.text, Constants.DEFAULT_DATE_FORMATTER),
            extraData = extraDataForm.fetchData().mapValues { it.value.orEmpty() }
        )
    }

    override fun isExtraDataFormValid(): Boolean {
        return extraDataForm.isValid()
    }

    override fun requestExtraDataValidation() {
        extraDataForm.requestValidation()
    }

    /**
     * Marks the picker as a child date, writes the given date as text and locks the field so the
     * user cannot change it.
     */
    fun setInfantDateOfBirth(infantDateOfBirth: DateTime) {
        dateOfBirth.participantType = DatePickerDialogFragment.InputDateType.CHILD
        dateOfBirth.text = infantDateOfBirth.toString(Constants.DEFAULT_DATE_FORMATTER)
        dateOfBirth.isEnabled = false
    }

    /**
     * Runs through a fresh ParticipantValidator wrapping this view.
     */
    override fun validate(showMessage: Boolean): Boolean {
        return getFormViewItemValidator().validate(showMessage)
    }

    /**
     * The icon goes in the end drawable slot of the title, and clearValidationError removes it by
     * clearing all four slots.
     */
    override fun showValid() {
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ResourcesCompat.getDrawable(resources, AppResources.drawable.valid_icon, context.theme),
            null
        )
        filledIcon.isEnabled = true
    }

    /**
     * If the mapper or the provider is missing, nothing changes. Non-empty participant extra data
     * is mapped, rendered and shown, and the title icon is cleared. Empty data renders an empty
     * list and hides the form.
     */
    override fun updateExtraDataForm() {
        if (extraDataMapper == null) {
            return
        }
        extraDataProvider?.let {
            if (extraDataProvider.participantsExtraData.isNotEmpty()) {
                extraDataForm.setTitle(it.extraDataFormHeader)
                extraDataForm.setFragmentManager(fragmentManager)
                extraDataForm.renderView(extraDataMapper.toFormElement(extraDataProvider.participantsExtraData))
                extraDataForm.visibility = View.VISIBLE
                clearValidationError()
            } else {
                extraDataForm.renderView(emptyList())
                extraDataForm.visibility = View.GONE
            }
        }
    }

    /**
     * Errors are not shown at this level; each field shows its own.
     */
    override fun showValidationError(errorMessage: String) {}

    /**
     * Only NOT_ADULT changes anything here: it selects the child title text.
     */
    enum class ParticipantType {
        ADULT,
        NOT_ADULT
    }
}
