/*
 * Runs a full-screen rate-app form as a dialog fragment whose state lives in
 * RateAppDialogViewModel, bound to the layout through data binding. On view creation it links the
 * top navbar to the scroll view, attaches the email validator and starts both side-effect
 * collectors before calling viewModel.start(). Direction effects go to the injected
 * RateAppNavigation. Each other effect does one of three things: it validates the email and
 * reports success back, it shows a store-rating alert whose positive button calls back into the
 * view model, or it hides the keyboard and shows an error snackbar.
 */
package pl.valraren.feature.rateapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.extension.adjustResize
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsColor
import pl.valraren.core.platform.extension.setWindowAnimations
import pl.valraren.core.platform.pattern.PatternType
import pl.valraren.core.platform.utils.Keyboard
import pl.valraren.feature.rateapp.RateAppDialogSideEffect.ShowErrorSnackBar
import pl.valraren.feature.rateapp.RateAppDialogSideEffect.ShowRateAppDialogInStoreDialog
import pl.valraren.feature.rateapp.RateAppDialogSideEffect.Validate
import pl.valraren.feature.rateapp.databinding.FragmentRateAppBinding
import pl.valraren.feature.rateapp.navigation.RateAppDirection
import pl.valraren.feature.rateapp.navigation.RateAppNavigation
import pl.valraren.library.design.snackbar.Snackbar
import pl.valraren.library.design.validation.PatternValidator

@AndroidEntryPoint
class RateAppDialogFragment : Hilt_RateAppDialogFragment<FragmentRateAppBinding>(
    FragmentRateAppBinding::inflate
) {

    @Inject
    lateinit var navigation: RateAppNavigation

    /**
     * The viewModels() delegate scopes the view model to this fragment, so the same instance
     * outlives configuration changes.
     */
    private val viewModel: RateAppDialogViewModel by viewModels()

    override fun getTheme(): Int = pl.valraren.library.design.R.style.FullScreenDialog

    /**
     * Window adjustments run before super inflates the binding; when dialog is null the ?. calls
     * skip them and only the view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.adjustResize()
        dialog?.setSystemBarsColor(pl.valraren.library.design.R.color.grayscale_1)
        dialog?.setWindowAnimations(pl.valraren.library.design.R.style.FullScreenDialogAnimationStyle)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTopNavbar()
        setInputsValidators()
        observeNavigation()
        observeSideEffects()

        // Called last so that the validators and both collectors exist before the view model
        // begins its work.
        viewModel.start()
    }

    override fun bindViewModel(binding: FragmentRateAppBinding) {
        binding.viewModel = viewModel
    }

    /**
     * Only side effects of type RateAppDirection are taken from this stream, and each is passed
     * unchanged to navigation.navigate.
     */
    private fun observeNavigation() = launchOnStartLifecycle {
        viewModel.collectSideEffect<RateAppDirection>(action = navigation::navigate)
    }

    private fun observeSideEffects() = launchOnStartLifecycle {
        viewModel.collectSideEffect<RateAppDialogSideEffect> {
            when (it) {
                // The view model is told the form is valid only when every validator on emailInput
                // passes; on failure nothing is sent back.
                Validate -> {
                    if (binding.emailInput.validate()) {
                        viewModel.onFormValidated()
                    }
                }

                is ShowRateAppDialogInStoreDialog -> this@RateAppDialogFragment.showRateAppInGooglePLayDialog(
                    rateAppDialogTitleResId = it.rateAppDialogTitle,
                    rateAppDialogBodyResId = it.rateAppDialogBody
                )

                is ShowErrorSnackBar -> {
                    // The keyboard is hidden before the error snackbar is shown inside
                    // snackbarContainer.
                    Keyboard.hide(requireContext(), view = binding.root)
                    Snackbar.showError(
                        requireContext(),
                        binding.snackbarContainer,
                        getString(it.messageResId)
                    )
                }
            }
        }
    }

    private fun setInputsValidators() {
        with(binding) {
            // A single PatternValidator using EMAIL_ALLOW_EMPTY is the only email check; its error
            // message is resolved once here with getString.
            emailInput.setValidatorList(
                listOf(
                    PatternValidator(
                        message = getString(pl.valraren.core.localization.R.string.common_snackbar_invalidEmailError_body),
                        pattern = PatternType.EMAIL_ALLOW_EMPTY
                    )
                )
            )
        }
    }

    private fun initTopNavbar() {
        binding.topNavbar.setScrollingView(binding.scrollView)
    }

    /**
     * Titles and labels are string resource ids resolved at show time; the negative button has a
     * null listener, so it only dismisses the alert, while the positive one asks the view model to
     * open the store.
     */
    internal fun showRateAppInGooglePLayDialog(@StringRes rateAppDialogTitleResId: Int, @StringRes rateAppDialogBodyResId: Int) {
        MaterialAlertDialogBuilder(requireContext(), pl.valraren.library.design.R.style.AlertDialog)
            .setTitle(resources.getString(rateAppDialogTitleResId))
            .setMessage(resources.getString(rateAppDialogBodyResId))
            .setPositiveButton(resources.getString(R.string.rateApp_basicDialogActionButton_storePositive_label)) { _, _ ->
                viewModel.navigateToAppStore()
            }
            .setNegativeButton(resources.getString(R.string.rateApp_basicDialogActionButton_storeNegative_label), null)
            .show()
    }

    companion object {
        const val TAG = "RATE_APP_FRAGMENT_TAG"
    }
}
