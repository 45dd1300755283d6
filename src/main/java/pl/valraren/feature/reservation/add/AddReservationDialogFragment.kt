/*
 * Shows a full-screen dialog for entering a reservation number and connects it to
 * AddReservationViewModel. onViewCreated installs a required-field validator on the input, then
 * starts two collectors on the view model's sideEffect stream. One collector passes each side
 * effect to the injected navigation. The other answers Validate by running the input's validators,
 * and answers ShowInputError by marking the input invalid. Window styling is applied in
 * onCreateView, before the view is inflated.
 */
package pl.valraren.feature.reservation.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.architecture.mvi.collectSideEffect
import pl.valraren.core.platform.extension.adjustResize
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsColor
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.core.platform.extension.setWindowAnimations
import pl.valraren.core.platform.utils.Keyboard
import pl.valraren.feature.reservation.add.navigation.AddReservationNavigation
import pl.valraren.feature.reservation.databinding.FragmentDialogAddReservationBinding
import pl.valraren.library.design.validation.RequiredValidator
import pl.valraren.library.design.validation.ValidationState

@AndroidEntryPoint
class AddReservationDialogFragment :
    Hilt_AddReservationDialogFragment<FragmentDialogAddReservationBinding>(FragmentDialogAddReservationBinding::inflate) {

    @Inject
    lateinit var navigation: AddReservationNavigation

    private val viewModel: AddReservationViewModel by viewModels()

    /**
     * Passes each side effect collected while the lifecycle is started to navigation.navigate. It
     * reads the same sideEffect stream as observeSideEffects.
     */
    private fun observeNavigation() {
        launchOnStartLifecycle {
            viewModel.sideEffect.collectSideEffect(navigation::navigate)
        }
    }

    private fun observeSideEffects() {
        launchOnStartLifecycle {
            // Hides the keyboard each time this block starts, before side effects are collected.
            Keyboard.hide(requireContext(), binding.root)

            viewModel.sideEffect.collectSideEffect { sideEffect ->
                when (sideEffect) {
                    // Runs the validators installed by setInputValidators. Only a passing result
                    // is reported back through onFormValidated.
                    AddReservationSideEffect.Validate -> {
                        with(binding.reservationAddInput) {
                            if (validate()) viewModel.onFormValidated()
                        }
                    }

                    is AddReservationSideEffect.ShowInputError -> {
                        with(binding.reservationAddInput) {
                            // Marks the input invalid, then shows the message resolved from the
                            // side effect's resource id.
                            validationState = ValidationState.INVALID_LOCAL
                            showValidationError(getString(sideEffect.messageResId))
                        }
                    }
                }
            }
        }
    }

    /**
     * Installs a single required-field check. onViewCreated calls this before starting the
     * collectors, so the check is in place when a Validate side effect is handled.
     */
    private fun setInputValidators() {
        binding.reservationAddInput.setValidatorList(
            listOf(
                RequiredValidator(
                    errorMessage = getString(pl.valraren.core.localization.R.string.reservation_add_input_reservationNumberRequiredValidation_helperText)
                )
            )
        )
    }

    override fun getTheme() = pl.valraren.library.design.R.style.FullScreenDialog

    override fun bindViewModel(binding: FragmentDialogAddReservationBinding) {
        binding.viewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Window settings are applied before super inflates the binding. When dialog is null,
        // these calls are skipped.
        dialog?.adjustResize()
        dialog?.setSystemBarsColor(pl.valraren.library.design.R.color.grayscale_1)
        dialog?.setWindowAnimations(pl.valraren.library.design.R.style.FullScreenDialogAnimationStyle)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setSystemBarsInsets(true)

        setInputValidators()
        observeNavigation()
        observeSideEffects()
    }
}
