/*
 * Shows the complaint contact form with its email and phone inputs and drives it from
 * ComplaintContactFormViewModel. The view model is started once with the reservation number from
 * the navigation arguments. While the screen is at least started, navigation side effects go to
 * ComplaintContactFormNavigation and form side effects are handled here. Validation takes two
 * steps: the view model asks for it with Validate, the inputs check themselves against their
 * validators, and only a valid form is reported back through onFormValidated.
 */
package pl.valraren.feature.complaint.contactform

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.core.platform.pattern.PatternType
import pl.valraren.feature.complaint.contactform.navigation.ComplaintContactFormNavigation
import pl.valraren.feature.complaint.databinding.FragmentComplaintContactFormBinding
import pl.valraren.library.design.snackbar.Snackbar
import pl.valraren.library.design.validation.PatternValidator
import pl.valraren.library.design.validation.RequiredValidator

@AndroidEntryPoint
internal class ComplaintContactFormFragment :
    Hilt_ComplaintContactFormFragment<FragmentComplaintContactFormBinding>(FragmentComplaintContactFormBinding::inflate) {

    private val viewModel: ComplaintContactFormViewModel by viewModels()

    private val args: ComplaintContactFormFragmentArgs by navArgs()

    @Inject
    lateinit var navigation: ComplaintContactFormNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once per view model: the contact data typed so far survives going back from the problem
        // form.
        if (savedInstanceState == null) {
            viewModel.start(args.reservationNumber)
        }
    }

    override fun bindViewModel(binding: FragmentComplaintContactFormBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setSystemBarsInsets()
        // Validators are set before the collectors start, so a Validate that arrives later finds
        // them in place.
        setValidators()
        // The first collector receives the side effects typed for navigation::navigate, and the
        // second those of ComplaintContactFormSideEffect.
        launchOnStartLifecycle {
            viewModel.collectSideEffect(navigation::navigate)
        }
        launchOnStartLifecycle {
            viewModel.collectSideEffect<ComplaintContactFormSideEffect> { sideEffect ->
                when (sideEffect) {
                    // When any field fails, the inputs show their errors and the view model is not
                    // told, so the form stays on screen.
                    ComplaintContactFormSideEffect.Validate -> if (isFormValid()) viewModel.onFormValidated()
                    is ComplaintContactFormSideEffect.ShowErrorSnackBar ->
                        Snackbar.showError(requireContext(), binding.snackbarContainer, getString(sideEffect.messageResId))
                }
            }
        }
    }

    private fun setValidators() {
        // Both inputs share the required-field message, and each also gets a pattern check with
        // its own message.
        val required = getString(R.string.common_snackbar_requiredField_body)
        binding.emailInput.setValidatorList(listOf(
            RequiredValidator(errorMessage = required),
            PatternValidator(message = getString(R.string.common_snackbar_invalidEmailError_body), pattern = PatternType.EMAIL),
        ))
        binding.phoneInput.setValidatorList(listOf(
            RequiredValidator(errorMessage = required),
            PatternValidator(message = getString(R.string.common_snackbar_invalidPhoneError_body), pattern = PatternType.PHONE_NUMBER),
        ))
    }

    /**
     * Both fields are checked, so both show their errors at once.
     */
    private fun isFormValid(): Boolean = listOf(binding.emailInput.validate(), binding.phoneInput.validate()).all { it }
}
