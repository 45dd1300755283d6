/*
 * Shows a reservation's travel documents in a full-screen dialog whose layout is bound to a view
 * model. Window setup runs before the content is inflated. On every resume the view model is
 * started with the reservation number from the navigation arguments. After the view exists, two
 * collectors read the view model's side effects: one passes directions to the injected navigation,
 * the other shows snackbars.
 */
package pl.valraren.feature.reservation.details.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.adjustResize
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsColor
import pl.valraren.core.platform.extension.setStatusBarsInsets
import pl.valraren.core.platform.extension.setWindowAnimations
import pl.valraren.feature.reservation.databinding.FragmentDialogReservationTravelDocumentsBinding
import pl.valraren.feature.reservation.details.documents.navigation.ReservationTravelDocumentsDirection
import pl.valraren.feature.reservation.details.documents.navigation.ReservationTravelDocumentsNavigation
import pl.valraren.library.design.R
import pl.valraren.library.design.snackbar.Snackbar

@AndroidEntryPoint
internal class ReservationTravelDocumentsDialogFragment : Hilt_ReservationTravelDocumentsDialogFragment<FragmentDialogReservationTravelDocumentsBinding>(
    FragmentDialogReservationTravelDocumentsBinding::inflate
) {

    @Inject
    lateinit var navigation: ReservationTravelDocumentsNavigation

    private val viewModel: ReservationTravelDocumentsViewModel by viewModels()

    private val args: ReservationTravelDocumentsDialogFragmentArgs by navArgs()

    override fun getTheme(): Int = R.style.FullScreenDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // These window settings are applied before super inflates the content; when dialog is
        // null, the safe calls skip them.
        dialog?.adjustResize()
        dialog?.setSystemBarsColor(R.color.grayscale_1)
        dialog?.setWindowAnimations(R.style.FullScreenDialogAnimationStyle)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume and not only on first creation, coming back from a
        // screen opened through navigation calls start again with the same reservation number.
        viewModel.start(
            reservationNumber = args.reservationNumber
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            root.setStatusBarsInsets()
        }

        observeNavigation()
        observeSideEffects()
    }

    /**
     * Handing the view model to the binding lets the layout's data-binding expressions read it
     * directly.
     */
    override fun bindViewModel(binding: FragmentDialogReservationTravelDocumentsBinding) {
        binding.viewModel = viewModel
    }

    private fun observeNavigation() = launchOnStartLifecycle {
        // Only ReservationTravelDocumentsDirection values reach navigation; every other
        // side-effect type is skipped here and left to observeSideEffects.
        viewModel.sideEffect.collect {
            when (it) {
                is ReservationTravelDocumentsDirection -> navigation.navigate(it)
                else -> return@collect
            }
        }
    }

    private fun observeSideEffects() = launchOnStartLifecycle {
        viewModel.sideEffect.collect {
            // Info snackbars show the message as given, while error snackbars first resolve a
            // string resource; both casts assume the layout root is a ViewGroup and throw
            // ClassCastException otherwise.
            when (it) {
                is ReservationTravelDocumentsSideEffect.ShowSnackBar ->
                    Snackbar.showInfo(
                        context = requireContext(),
                        parent = binding.root as ViewGroup,
                        body = it.message
                    )
                is ReservationTravelDocumentsSideEffect.ShowErrorSnackBar ->
                    Snackbar.showError(
                        context = requireContext(),
                        parent = binding.root as ViewGroup,
                        body = getString(it.messageResId)
                    )
                else -> return@collect
            }
        }
    }
}
