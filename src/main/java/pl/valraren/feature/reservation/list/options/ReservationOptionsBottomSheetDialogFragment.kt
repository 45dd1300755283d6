package pl.valraren.feature.reservation.list.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.feature.reservation.databinding.FragmentReservationsOptionsBottomSheetDialogBinding
import pl.valraren.feature.reservation.list.options.navigation.ReservationOptionsBottomSheetDirection
import pl.valraren.feature.reservation.list.options.navigation.ReservationOptionsBottomSheetNavigation

/**
 * Options sheet of one historical reservation (details, survey, invoice). The chosen option goes
 * back to the list as a [pl.valraren.feature.reservation.list.options.navigation.model.ReservationOptionsBottomSheetNavigationResult].
 */
@AndroidEntryPoint
class ReservationOptionsBottomSheetDialogFragment : Hilt_ReservationOptionsBottomSheetDialogFragment() {

    private val viewModel: ReservationOptionsBottomSheetDialogViewModel by viewModels()

    private val args: ReservationOptionsBottomSheetDialogFragmentArgs by navArgs()

    @Inject
    lateinit var navigation: ReservationOptionsBottomSheetNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started on every creation: after process death the view model is new and its
        // reservation number (lateinit) must be set again before any option is clicked.
        viewModel.start(args.reservationNumber)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentReservationsOptionsBottomSheetDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnStartLifecycle {
            viewModel.collectSideEffect<ReservationOptionsBottomSheetDirection>(navigation::navigate)
        }
    }
}
