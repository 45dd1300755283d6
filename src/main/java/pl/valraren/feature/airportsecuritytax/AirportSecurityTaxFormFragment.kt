/*
 * Shows an airport security tax form with one sub-form per participant, built from the view
 * model's loaded state, and returns a result to the hosting activity when the form is sent. The
 * reservation number is read from the activity intent and passed to the view model's onStart, and
 * then the view model's streams are observed. Values typed into the participant views, or picked
 * in a date dialog, are gathered from the views and handed to applyValuesChanges. Each loaded
 * state rebuilds every participant view, and when that state enables validation, the fields are
 * checked. A fully valid form calls onFormValidated, and the close event finishes the activity
 * with RESULT_OK.
 */
package pl.valraren.feature.airportsecuritytax

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime
import pl.valraren.app.core.Constants
import pl.valraren.feature.airportsecuritytax.databinding.FragmentAirportSecurityTaxBinding
import pl.valraren.feature.airportsecuritytax.model.AirportSecurityTaxFormUiModel
import pl.valraren.feature.airportsecuritytax.model.AirportSecurityTaxParticipantUiModel
import pl.valraren.feature.airportsecuritytax.view.AirportSecurityTaxDatePickerModel
import pl.valraren.feature.airportsecuritytax.view.AirportSecurityTaxFormValueModel
import pl.valraren.feature.airportsecuritytax.view.AirportSecurityTaxParticipantFormView
import pl.valraren.feature.common.snackbar.TopSnackbarUiModel
import pl.valraren.feature.common.snackbar.toSnackbarModel
import pl.valraren.library.design.datepicker.DatePickerDialogFragment
import pl.valraren.library.design.extensions.scrollToView
import pl.valraren.library.design.extensions.setHtml
import pl.valraren.library.design.extensions.visible
import pl.valraren.library.design.form.invalidForms
import timber.log.Timber

@AndroidEntryPoint
class AirportSecurityTaxFormFragment : Hilt_AirportSecurityTaxFormFragment<FragmentAirportSecurityTaxBinding>(
    FragmentAirportSecurityTaxBinding::inflate
) {

    companion object {

        private const val DATE_PICKER_TAG = "DATE_PICKER"
        /**
         * Intent extra key read from the hosting activity's intent to get the reservation number.
         */
        private const val RESERVATION_NUMBER = "RESERVATION_NUMBER"
        /**
         * Result extra key that carries the close event's payload back to the caller.
         */
        private const val FORM_SENT_MESSAGE_EXTRA = "FORM_SENT_MESSAGE_EXTRA"
    }

    private val viewModel: AirportSecurityTaxFormViewModel by viewModels()

    override fun bindViewModel(binding: FragmentAirportSecurityTaxBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no activity or no such extra this is null, and onStart then receives an empty
        // string.
        val reservationNumber: String? = activity?.intent?.getStringExtra(RESERVATION_NUMBER)
        viewModel.onStart(reservationNumber.orEmpty())
        observeProgressEvent()
        observeEnabledActionButtonEvent()
        observeTopSnackbarEvent()
        observeCloseAirportSecurityTaxEvent()
        observeAirportSecurityTaxFormViewStateLiveData()
    }

    /**
     * Every child of the container is cast to AirportSecurityTaxParticipantFormView, so any other
     * child type throws a ClassCastException. The result is the values of all participants,
     * flattened in container order.
     */
    private fun getCurrentParticipantsFormsValues(): List<AirportSecurityTaxFormValueModel> {
        return binding.participantFormsContainer.children
            .flatMap { (it as AirportSecurityTaxParticipantFormView).currentFormValues }.toList()
    }

    /**
     * Builds a CUSTOM date picker using the model's label, age limits and future-year range.
     */
    private fun getDatePickerDialogFragment(model: AirportSecurityTaxDatePickerModel): DatePickerDialogFragment {
        val datePickerDialogFragment = DatePickerDialogFragment.getInstance(
            DatePickerDialogFragment.InputDateType.CUSTOM,
            model.label,
            model.minimumAge,
            model.maximumAge,
            model.plusFutureYears
        )
        datePickerDialogFragment.setDateSelectedListener(object :
            DatePickerDialogFragment.OnDateSelectedListener {

            // A null date is ignored. A chosen date is formatted with DEFAULT_DATE_FORMATTER and
            // appended, tagged with the participant name and field label, to all current values.
            // The list is then sent without scrolling, so a date pick never jumps the screen.
            override fun onDateSelected(dateTime: DateTime?) {
                dateTime?.let {
                    val formValues = getCurrentParticipantsFormsValues().toMutableList().apply {
                        add(
                            AirportSecurityTaxFormValueModel(
                                participantName = model.participantName,
                                label = model.label,
                                value = it.toString(Constants.DEFAULT_DATE_FORMATTER)
                            )
                        )
                    }
                    viewModel.applyValuesChanges(formValues, allowToScroll = false)
                }
            }
        })
        return datePickerDialogFragment
    }

    /**
     * Returns the first invalid field across all participants in container order, or null when
     * every field passes.
     */
    private fun getFirstInvalidForm(participantFormsContainer: LinearLayout): View? {
        return participantFormsContainer.children
            .flatMap {
                (it as AirportSecurityTaxParticipantFormView).binding.formContainer.children.invalidForms
            }
            .firstOrNull()
    }

    private fun initActionButton(isFormEnabled: Boolean) {
        // The button is hidden when the form is not enabled, although its click listener is still
        // set.
        binding.actionArrowButton.isVisible = isFormEnabled
        binding.actionArrowButton.setOnClickListener {
            // The button is disabled on tap so repeated taps cannot submit twice. Validation later
            // re-enables it when a field is invalid, or keeps it off when all fields pass.
            binding.actionArrowButton.isEnabled = false
            val formValues = getCurrentParticipantsFormsValues()
            viewModel.applyValuesChanges(formValues, enableValidation = true, allowToScroll = true)
        }
    }

    private fun initAirportSecurityTaxFormList(airportSecurityTaxForms: List<AirportSecurityTaxParticipantUiModel>, isFormEnabled: Boolean) {
        // Each loaded state rebuilds the list from scratch, so without this call the views from
        // earlier states would pile up.
        binding.participantFormsContainer.removeAllViews()
        airportSecurityTaxForms.forEachIndexed { index, airportSecurityTaxParticipantUiModel ->
            binding.participantFormsContainer.addView(
                AirportSecurityTaxParticipantFormView(requireContext()).apply {
                    setTitle(airportSecurityTaxParticipantUiModel.name, airportSecurityTaxParticipantUiModel.birthdate)
                    // The shown number is 1-based. The last argument tells the view whether this
                    // participant has no fields.
                    setFilledIcon(index.getParticipantNumber(), isFormEnabled, airportSecurityTaxParticipantUiModel.formFields.isEmpty())
                    setInfantDescription(airportSecurityTaxParticipantUiModel.infantDescription, airportSecurityTaxParticipantUiModel.isInfant)
                    // Participants without form fields get only a title, icon and infant
                    // description, with no fields and no date picker.
                    airportSecurityTaxParticipantUiModel
                        .takeIf { it.formFields.isNotEmpty() }
                        ?.let { participantModel ->
                            setParticipantForms(participantModel, isFormEnabled) {
                                // The picker is shown in the child fragment manager under
                                // DATE_PICKER_TAG.
                                getDatePickerDialogFragment(it)
                                    .show(childFragmentManager, DATE_PICKER_TAG)
                            }
                        }
                }
            )
        }
    }

    private fun initDescription(sectionDescription: String) {
        binding.descriptionTextView.setHtml(sectionDescription)
    }

    private fun initFormView(airportSecurityTaxFormModel: AirportSecurityTaxFormUiModel) = with(airportSecurityTaxFormModel) {
        initTitle(title)
        initDescription(description)
        initReservationDetails(this)
        initToolbar()
        initActionButton(isFormEnabled)
    }

    private fun initReservationDetails(airportSecurityTaxFormModel: AirportSecurityTaxFormUiModel) = with(binding.reservationDetails) {
        setReservationNumber(airportSecurityTaxFormModel.reservationNumber)
        setHotelName(airportSecurityTaxFormModel.hotelName)
        setDepartureStart(airportSecurityTaxFormModel.startDate)
        setDestinationAirport(airportSecurityTaxFormModel.arrivalAirport)
    }

    private fun initTitle(title: String) {
        binding.titleTextView.text = title
    }

    private fun initToolbar() {
        // Up navigation finishes the activity without setting a result, unlike the close event.
        binding.customToolbar.setOnUpNavigationClick { requireActivity().finish() }
    }

    /**
     * Turns a 0-based index into a display number, for example index 2 gives 3.
     */
    private fun Int.getParticipantNumber(): Int = this.plus(1)

    private fun observeAirportSecurityTaxFormViewStateLiveData() =
        viewModel.airportSecurityTaxFormViewState
            .observe(viewLifecycleOwner) {
                // States other than AirportSecurityTaxFormLoaded are ignored here.
                if (it is AirportSecurityTaxFormViewState.AirportSecurityTaxFormLoaded) {
                    binding.scrollView.visible()
                    initFormView(it.airportSecurityTaxFormUiModel)
                    initAirportSecurityTaxFormList(it.airportSecurityTaxFormUiModel.participants, it.airportSecurityTaxFormUiModel.isFormEnabled)
                    // allowToScroll is true for a button tap and false for a date pick, and it
                    // decides what happens on an invalid field.
                    if (it.validationEnabled) {
                        runParticipantsFormsValidation(it.allowToScroll)
                    }
                }
            }

    private fun observeCloseAirportSecurityTaxEvent() =
        viewModel.closeAirportSecurityTaxEvent
            .observe(viewLifecycleOwner) {
                // Returns RESULT_OK with the event value under FORM_SENT_MESSAGE_EXTRA, then
                // finishes the activity.
                val activity = requireActivity()
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra(FORM_SENT_MESSAGE_EXTRA, it)
                    }
                )
                requireActivity().finish()
            }

    private fun observeEnabledActionButtonEvent() =
        viewModel.enableFormSendingEvent
            .observe(viewLifecycleOwner) { isEnabled ->
                binding.actionArrowButton.isEnabled = isEnabled
            }

    private fun observeProgressEvent() =
        viewModel.isProgressVisibleEvent
            .observe(viewLifecycleOwner) { isVisible -> binding.progressAnimation.isVisible = isVisible }

    private fun observeTopSnackbarEvent() =
        viewModel.topSnackBarEvent
            .observe(viewLifecycleOwner) {
                // The converter resolves string resources through the context. When it yields
                // null, no snackbar is shown.
                it.toSnackbarModel { resourceId -> requireContext().getString(resourceId) }
                    ?.let { model -> binding.topSnackbarsView.showTopSnackBar(model) }
            }

    /**
     * Validates each participant's fields and updates its icon, then either scrolls to the first
     * failing field or reports a valid form.
     */
    private fun runParticipantsFormsValidation(allowToScroll: Boolean) {
        binding.participantFormsContainer.children
            .forEach {
                val participantFormView = it as AirportSecurityTaxParticipantFormView
                participantFormView.runFormFieldsValidation()
                participantFormView.setParticipantIconState()
            }
        getFirstInvalidForm(binding.participantFormsContainer)?.run {
            // On a button tap with an invalid field, the button is re-enabled and the first
            // failing field is scrolled into view. After a date pick, only a debug line is logged
            // and the button state is left alone.
            if (allowToScroll) {
                binding.actionArrowButton.isEnabled = true
                binding.scrollView.scrollToView(this)
            } else {
                Timber.d("Not used for this case")
            }
        } ?: kotlin.run {
            // When every field is valid, the button stays disabled and the view model is told that
            // validation passed.
            binding.actionArrowButton.isEnabled = false
            viewModel.onFormValidated()
        }
    }
}
