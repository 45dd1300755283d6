package pl.valraren.feature.reservation.list.canceled

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.feature.reservation.databinding.FragmentCanceledReservationListBinding

/**
 * Hilt generates the base class; the binding inflater is passed up to it.
 */
@AndroidEntryPoint
class CanceledReservationListFragment : Hilt_CanceledReservationListFragment<FragmentCanceledReservationListBinding>(
    FragmentCanceledReservationListBinding::inflate
) {

    private val viewModel by viewModels<CanceledReservationListViewModel>()

    /**
     * Called immediately after [onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.
     *
     * @param view The View returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Starts loading only after the view exists and super has run, so bound views can observe
        // the result.
        viewModel.start()
    }

    /**
     * Binds the view model to the layout variable, which data binding reads for rendering.
     */
    override fun bindViewModel(binding: FragmentCanceledReservationListBinding) {
        binding.viewModel = viewModel
    }
}
