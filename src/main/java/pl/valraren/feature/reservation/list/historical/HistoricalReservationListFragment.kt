/*
 * Shows past reservations through a view model bound to the layout, and turns the view model's
 * outputs into screen actions. When the view is created it registers a listener for results from
 * the reservation options bottom sheet, starts collecting navigation and error side effects, and
 * only then calls start on the view model. An option the user picks in the bottom sheet is passed
 * back to the view model as a reservation number and an action.
 */
package pl.valraren.feature.reservation.list.historical

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.feature.reservation.databinding.FragmentHistoricalReservationListBinding
import pl.valraren.feature.reservation.list.historical.navigation.HistoricalReservationListNavigation
import pl.valraren.feature.reservation.list.options.navigation.model.ReservationOptionsBottomSheetNavigationResult
import pl.valraren.library.design.snackbar.Snackbar
import pl.valraren.navigation.extension.key

@AndroidEntryPoint
class HistoricalReservationListFragment :
    Hilt_HistoricalReservationListFragment<FragmentHistoricalReservationListBinding>(
        FragmentHistoricalReservationListBinding::inflate
    ) {

    @Inject lateinit var navigation: HistoricalReservationListNavigation

    private val viewModel: HistoricalReservationListViewModel by viewModels()

    override fun bindViewModel(binding: FragmentHistoricalReservationListBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setReservationOptionsResultListener()
        observeNavigation()
        observeSideEffects()
        viewModel.start()
    }

    private fun observeNavigation() {
        launchOnStartLifecycle {
            // Each navigation side effect is handed to the injected navigation object.
            viewModel.collectSideEffect(navigation::navigate)
        }
    }

    private fun observeSideEffects() {
        launchOnStartLifecycle {
            // ShowErrorSnackBar is the only case handled here, and it casts the binding root to
            // ViewGroup to host the snackbar.
            viewModel.collectSideEffect<HistoricalReservationListSideEffect> { sideEffect ->
                when (sideEffect) {
                    is HistoricalReservationListSideEffect.ShowErrorSnackBar ->
                        Snackbar.showError(requireContext(), binding.root as ViewGroup, getString(sideEffect.messageResId))
                }
            }
        }
    }

    private fun setReservationOptionsResultListener() {
        // Without a parent fragment no listener is registered, so option results are never
        // delivered to the view model.
        val fragment = parentFragment ?: return
        val resultKey = key<ReservationOptionsBottomSheetNavigationResult>()
        // The listener is registered on the parent's fragment manager with the parent as lifecycle
        // owner, so the result key is matched at the parent level.
        fragment.parentFragmentManager.setFragmentResultListener(
            resultKey,
            fragment
        ) { _, resultBundle ->
            val result = requireNotNull(
                resultBundle.getParcelable<ReservationOptionsBottomSheetNavigationResult>(resultKey)
            )
            // requireNotNull throws if the bundle has no parcelable under the result key.
            viewModel.onReservationOptionSelected(
                result.reservationNumber,
                result.action
            )
        }
    }
}
