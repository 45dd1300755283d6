/*
 * Shows a full-screen dialog for a reservation transfer, bound to its view-model through data
 * binding. The dialog window is styled before the base class inflates the view, the view-model is
 * started from the navigation arguments on each resume, and its side effects are collected and
 * passed to the injected navigation.
 */
package pl.valraren.feature.reservation.details.transfer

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
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.core.platform.extension.setWindowAnimations
import pl.valraren.feature.reservation.databinding.FragmentDialogReservationTransferBinding
import pl.valraren.feature.reservation.details.transfer.navigation.ReservationTransferNavigation
import pl.valraren.library.design.R

@AndroidEntryPoint
internal class ReservationTransferDialogFragment : Hilt_ReservationTransferDialogFragment<FragmentDialogReservationTransferBinding>(
    FragmentDialogReservationTransferBinding::inflate
) {

    @Inject
    lateinit var navigation: ReservationTransferNavigation

    private val viewModel: ReservationTransferViewModel by viewModels()

    private val args: ReservationTransferDialogFragmentArgs by navArgs()

    /**
     * Each side effect the view-model emits is handed to navigation.navigate inside the block
     * launched by launchOnStartLifecycle.
     */
    private fun observeNavigation() = launchOnStartLifecycle {
        viewModel.collectSideEffect(navigation::navigate)
    }

    override fun getTheme(): Int = R.style.FullScreenDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Window settings are applied before super inflates the binding; dialog is nullable in
        // DialogFragment, so each call is skipped when it is null.
        dialog?.adjustResize()
        dialog?.setSystemBarsColor(R.color.grayscale_1)
        dialog?.setWindowAnimations(R.style.FullScreenDialogAnimationStyle)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not once, so the view-model receives the reservation number
        // and flight type each time the dialog returns to the foreground.
        viewModel.start(args.reservationNumber, args.flightType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setSystemBarsInsets(consumed = true)
        observeNavigation()
    }

    override fun bindViewModel(binding: FragmentDialogReservationTransferBinding) {
        binding.viewModel = viewModel
    }
}
