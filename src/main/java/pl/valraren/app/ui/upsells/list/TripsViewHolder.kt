/*
 * Shows a horizontal, snapping carousel of trip cards with a dots indicator and a title. While
 * model.isLoading is set, it shows a progress bar instead of the carousel. Each bind builds a
 * fresh adapter and layout manager, fills them with TripViewHolder items and scrolls to the
 * remembered page. Page changes write back into the model, so a later rebind restores the same
 * page.
 */
package pl.valraren.app.ui.upsells.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.leochuan.CenterSnapHelper
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.DotsRecyclerBinding
import pl.valraren.app.components.R
import pl.valraren.app.ui.upsells.FacultativeTripsLayoutManager

class TripsViewHolder(
    model: UpsellListItem.Trips,
    override val type: Int = R.id.upsell_item_trips
) : ModelAbstractBindingItem<UpsellListItem.Trips, DotsRecyclerBinding>(model) {

    /**
     * This pool belongs to the item instance and is handed to the inner RecyclerView on each bind.
     * Trip card views can then be reused across rebinds of this row.
     */
    private val viewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    private fun getLayoutManager(binding: DotsRecyclerBinding) =
        FacultativeTripsLayoutManager(
            binding.root.context,
            binding.root.context.resources.getDimensionPixelSize(AppResources.dimen.facultativeTripsItemSpace)
        ).apply {
            // The carousel loops only with two or more trips; a single trip does not wrap.
            setInfinite(model.trips.size > 1)
            setInitialPrefetchItemCount(INITIAL_PREFETCH_ITEM_COUNT)
        }

    private fun mapTrips(model: UpsellListItem.Trip) = TripViewHolder(model)

    private fun setTrips(binding: DotsRecyclerBinding) {
        // mapTrips wraps every trip model in its own TripViewHolder.
        val itemAdapter = ModelAdapter(::mapTrips)
        val fastAdapter = FastAdapter.with(itemAdapter)
        val layoutManager = getLayoutManager(binding)
        with(binding.recyclerView) {
            // The fling listener is cleared first, so a fresh snap helper can attach on a rebind.
            // Otherwise the previous bind's helper would still hold that slot.
            onFlingListener = null
            setLayoutManager(layoutManager)
            adapter = fastAdapter
            visibility = if (!model.isLoading) View.VISIBLE else View.GONE
            setRecycledViewPool(viewPool)
            val snapHelper = CenterSnapHelper()
            snapHelper.attachToRecyclerView(this)
        }

        itemAdapter.set(model.trips)
        // Scrolls to the last remembered page. The listener below stores each new page in the
        // model and moves the dots to match.
        binding.recyclerView.scrollToPosition(model.selectedItemPosition)
        layoutManager.pageChangeListener = {
            model.selectedItemPosition = it
            binding.dotsBar.selectedIndex = it
        }

        binding.titleView.text = model.title
        // The progress bar shows only while loading; the carousel and dots take the opposite
        // state.
        binding.progressBar.visibility = if (model.isLoading) View.VISIBLE else View.GONE
        binding.dotsBar.visibility = if (!model.isLoading) View.VISIBLE else View.GONE
        binding.dotsBar.setCount(model.trips.size)
        // The dot count and selected dot are reset on each bind, because the trips list may have
        // changed size.
        binding.dotsBar.setSelectedIndex(model.selectedItemPosition)
    }

    override fun bindView(
        binding: DotsRecyclerBinding,
        payloads: List<Any>
    ) {
        super.bindView(binding, payloads)
        setTrips(binding)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): DotsRecyclerBinding = DotsRecyclerBinding.inflate(inflater, parent, false)

    companion object {
        private const val INITIAL_PREFETCH_ITEM_COUNT = 3
    }
}
