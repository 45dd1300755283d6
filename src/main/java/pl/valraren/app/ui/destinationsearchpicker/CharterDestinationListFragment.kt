/*
 * Lists the destinations that a multi-airport charter search reaches. A tap narrows the search to
 * the chosen destination and replaces this fragment with the charter result list. Data flows from
 * the view model's destinations LiveData into a simple adapter of text rows, and loading errors go
 * to handleError. The configurator type given to create travels through the fragment arguments to
 * the result list fragment.
 */
package pl.valraren.app.ui.destinationsearchpicker

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.R
import com.syveza.tui.model.ConfiguratorType
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Success
import pl.valraren.app.ui.charterresultlist.CharterResultListFragment
import pl.valraren.library.repositories.data.model.MultiChartersResource

/**
 * The first step of a charter search from more than one airport: the destinations flown to, with
 * their lowest price; a chosen one opens the charter offers to it.
 */
@AndroidEntryPoint
class CharterDestinationListFragment : Hilt_CharterDestinationListFragment(R.layout.fragment_charter_destination_list) {

    private lateinit var viewModel: CharterDestinationListViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the fragment, so loaded destinations outlive a recreated
        // view; the check at the end of this method relies on that.
        viewModel = ViewModelProvider(this, viewModelFactory)[CharterDestinationListViewModel::class.java]
        val list = view.findViewById<RecyclerView>(R.id.destinationsRecycler)
        val emptyView = view.findViewById<TextView>(R.id.emptyView)
        list.layoutManager = LinearLayoutManager(context)
        observe(viewModel.destinations) { resource ->
            when (resource) {
                is Success -> {
                    // Each success sets a new adapter that replaces the previous rows; with no
                    // destinations the empty view is shown over an empty list.
                    list.adapter = DestinationAdapter(resource.data, ::openOffers)
                    emptyView.visibility = if (resource.data.isEmpty()) View.VISIBLE else View.GONE
                }
                is ErrorLoading -> handleError(resource.throwable)
                else -> Unit
            }
        }
        // Loads only when no value has ever been set, so a view recreated on returning from the
        // offers keeps its list without a new request; a Loading or ErrorLoading value also skips
        // the load.
        if (viewModel.destinations.value == null) viewModel.loadDestinations()
    }

    private fun openOffers(destination: MultiChartersResource) {
        // The search is changed before the next fragment is created, so the result list reads the
        // chosen destination.
        viewModel.selectDestination(destination)
        // The cast throws if the fragment was not built through create, because the argument would
        // then be missing.
        val configuratorType = arguments?.getSerializable(KEY_CONFIGURATOR_TYPE) as ConfiguratorType
        // The transaction goes on the back stack, so back returns to this list.
        parentFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, CharterResultListFragment.create(configuratorType))
            .addToBackStack(null)
            .commit()
    }

    /**
     * Rows are plain TextViews, and the adapter holds a fixed list that is replaced rather than
     * updated.
     */
    private class DestinationAdapter(
        private val destinations: List<MultiChartersResource>,
        private val onClick: (MultiChartersResource) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = destinations.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                minHeight = resources.getDimensionPixelSize(R.dimen.charter_destination_height)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val destination = destinations[position]
            (holder.itemView as TextView).apply {
                // A null name, country or price fills the string resource as an empty string.
                text = context.getString(
                    R.string.charter_destination_item, destination.destinationName.orEmpty(),
                    destination.countryName.orEmpty(), destination.perPersonPrice.orEmpty()
                )
                // The listener is set on each bind because a holder is reused for other positions.
                setOnClickListener { onClick(destination) }
            }
        }
    }

    companion object {
        private const val KEY_CONFIGURATOR_TYPE = "KEY_CONFIGURATOR_TYPE"

        fun create(configuratorType: ConfiguratorType) = CharterDestinationListFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_CONFIGURATOR_TYPE, configuratorType) }
        }
    }
}
