/*
 * Shows the summary screen for one reservation, whose number travels in the fragment arguments.
 * newInstance stores that number, and onViewCreated reads it back to start the view model before
 * it observes anything. Two collectors then run while the lifecycle is started, both reading the
 * view model's side-effect stream. One passes each side effect to the injected navigation. The
 * other turns dialog and error effects into UI.
 */
package pl.valraren.feature.reservation.details.summary

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.feature.reservation.databinding.FragmentReservationSummaryBinding
import pl.valraren.feature.reservation.details.summary.ReservationSummarySideEffect.ShowErrorSnackBar
import pl.valraren.feature.reservation.details.summary.ReservationSummarySideEffect.ShowInsuranceInfoDialog
import pl.valraren.feature.reservation.details.summary.navigation.ReservationSummaryNavigation
import pl.valraren.library.design.snackbar.Snackbar

@AndroidEntryPoint
internal class ReservationSummaryFragment :
    Hilt_ReservationSummaryFragment<FragmentReservationSummaryBinding>(
        FragmentReservationSummaryBinding::inflate,
    ) {
    private val viewModel by viewModels<ReservationSummaryViewModel>()

    @Inject
    lateinit var navigation: ReservationSummaryNavigation

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the collectors are registered; a missing reservation number throws here,
        // before any observation begins.
        startViewModel()
        observeSideEffects()
        observeNavigation()
    }

    override fun bindViewModel(binding: FragmentReservationSummaryBinding) {
        binding.viewModel = viewModel
    }

    private fun observeNavigation() {
        launchOnStartLifecycle {
            // Each collected side effect is handed to navigation.navigate, so routing decisions
            // live outside this fragment.
            viewModel.collectSideEffect(navigation::navigate)
        }
    }

    private fun observeSideEffects() {
        launchOnStartLifecycle {
            viewModel.collectSideEffect { sideEffect: ReservationSummarySideEffect ->
                when {
                    // The dialog effect is matched by equality, the error effect by type so its
                    // messageResId can be read; any other side effect falls through the when and
                    // is ignored here.
                    sideEffect == ShowInsuranceInfoDialog ->
                        showInsuranceInfoDialog()
                    sideEffect is ShowErrorSnackBar ->
                        Snackbar.showError(
                            context = requireContext(),
                            parent = binding.root as ViewGroup,
                            body = getString(sideEffect.messageResId),
                        )
                }
            }
        }
    }

    internal fun showInsuranceInfoDialog() {
        MaterialAlertDialogBuilder(requireContext(), pl.valraren.library.design.R.style.AlertDialog)
            .setTitle(
                resources.getString(pl.valraren.core.localization.R.string.reservation_reservationSummary_basicDialog_insuranceInfo_title),
            )
            .setMessage(
                resources.getString(pl.valraren.core.localization.R.string.reservation_reservationSummary_basicDialog_insuranceInfo_body),
            )
            .setPositiveButton(
                resources.getString(pl.valraren.core.localization.R.string.reservation_reservationSummary_basicDialog_insuranceInfoPositive_label),
                null,
            )
            .show()
    }

    private fun startViewModel() {
        // An absent or null value throws IllegalArgumentException, so the fragment must be created
        // through newInstance.
        requireArguments().getString(KEY_RESERVATION_NUMBER)?.let { viewModel.start(it) }
            ?: throw IllegalArgumentException("Required argument \"reservation number\" is missing")
    }

    companion object {
        /**
         * The same key is written by newInstance and read by startViewModel.
         */
        private const val KEY_RESERVATION_NUMBER = "KEY_RESERVATION_NUMBER"

        fun newInstance(reservationNumber: String) =
            ReservationSummaryFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(KEY_RESERVATION_NUMBER, reservationNumber)
                    }
            }
    }
}
