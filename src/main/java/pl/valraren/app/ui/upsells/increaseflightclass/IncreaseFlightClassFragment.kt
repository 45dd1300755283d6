/*
 * Fills one recycler list from two adapters, upsell rows first and the footer after them, and
 * resets both from each view state of the view model it shares with the activity. Before handing
 * the group to that view model, it marks hidden every class that the availability map does not set
 * to true, so a missing map hides them all.
 */
package pl.valraren.app.ui.upsells.increaseflightclass

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.FragmentUpsellBinding
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.app.components.model.upsell.UpsellContainerViewModel
import pl.valraren.app.core.Constants
import pl.valraren.app.core.viewBinding
import pl.valraren.app.model.payments.FlightClassIncreaseAvailability
import pl.valraren.app.ui.upsells.increaseflightclass.list.IncreaseFlightClassFooter
import pl.valraren.app.ui.upsells.increaseflightclass.list.IncreaseFlightClassFooterViewHolder
import pl.valraren.app.ui.upsells.list.UpsellListItem
import pl.valraren.app.ui.upsells.list.UpsellViewHolder

/**
 * The list of [IncreaseFlightClassActivity]: the flight class group, with the classes the flights
 * still have on offer, and the footer that adds the seats without a class. Its arguments are the
 * activity's extras.
 */
@AndroidEntryPoint
class IncreaseFlightClassFragment : Hilt_IncreaseFlightClassFragment(AppResources.layout.fragment_upsell) {

    private val binding by viewBinding(FragmentUpsellBinding::bind)

    private val upsellsAdapter = ModelAdapter<UpsellListItem.Upsell, UpsellViewHolder>(::UpsellViewHolder)
    private val footerAdapter =
        ModelAdapter<IncreaseFlightClassFooter, IncreaseFlightClassFooterViewHolder>(::IncreaseFlightClassFooterViewHolder)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Adapter order sets the list order: upsells first, then the footer.
        binding.recyclerView.adapter = FastAdapter.with(listOf(upsellsAdapter, footerAdapter))
        // Shared with the activity, which follows the adding.
        val viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[IncreaseFlightClassViewModel::class.java]
        // Each state replaces the contents of both adapters; a state with no footer leaves the
        // footer adapter empty.
        observe(viewModel.viewState) { state ->
            upsellsAdapter.set(state.upsells.filterIsInstance<UpsellListItem.Upsell>())
            footerAdapter.set(listOfNotNull(state.footer))
        }
        val arguments = requireArguments()
        // The group extra is required, and a missing one makes requireNotNull throw
        // IllegalArgumentException.
        val group = requireNotNull(arguments.getParcelable<UpsellContainerViewModel>(Constants.KEY_INCREASE_FLIGHT_CLASS_UPSELL_GROUP))
        val availability = arguments.getParcelable<FlightClassIncreaseAvailability>(Constants.KEY_INCREASE_FLIGHT_CLASS_AVAILABLE)
        // A class the flights no longer offer is not shown.
        val offered = group.copy(upsells = group.upsells.map {
            // For example, when availability is null or its map lacks this code, the comparison
            // with true fails and the class is hidden; a class that is already hidden stays
            // hidden.
            it.copy(isHidden = it.isHidden || availability?.availabilityMap?.get(it.code) != true)
        }.toMutableList())
        // The rmws id extra must be present too, or requireNotNull throws.
        viewModel.init(requireNotNull(arguments.getString(Constants.KEY_INCREASE_FLIGHT_CLASS_RMWS_ID)), offered)
    }
}
