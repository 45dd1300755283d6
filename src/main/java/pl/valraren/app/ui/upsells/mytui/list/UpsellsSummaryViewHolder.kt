/*
 * Renders one UpsellsSummaryListItem as a titled card with a nested vertical list of its rows.
 * Each bindView builds a new ModelAdapter and FastAdapter. mapRowToListItem wraps every Item in an
 * UpsellsSummaryRowViewHolder, and the inner RecyclerView is filled with model.items.
 */
package pl.valraren.app.ui.upsells.mytui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.syveza.tui.databinding.ConstraintRecyclerBinding
import pl.valraren.app.components.R

internal class UpsellsSummaryViewHolder(
    model: UpsellsSummaryListItem,
    override val type: Int = R.id.upsell_summary_item,
) : ModelAbstractBindingItem<UpsellsSummaryListItem, ConstraintRecyclerBinding>(model) {
    /**
     * The pool lives as long as this item, so the inner list can reuse row views across the
     * adapters rebuilt on each bind.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun bindView(binding: ConstraintRecyclerBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        val itemAdapter = ModelAdapter(::mapRowToListItem)
        val adapter = FastAdapter.with(itemAdapter)

        binding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            this.adapter = adapter

            // With nested scrolling off, the inner list does not scroll on its own inside the
            // outer list.
            isNestedScrollingEnabled = false

            setRecycledViewPool(viewPool)
        }

        itemAdapter.set(model.items)

        // borderColor is a colour resource id, resolved here and applied as the card's background.
        binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, model.borderColor))
        binding.titleView.text = model.title
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ConstraintRecyclerBinding = ConstraintRecyclerBinding.inflate(inflater, parent, false)

    private fun mapRowToListItem(
        model: UpsellsSummaryListItem.Item,
    ) = UpsellsSummaryRowViewHolder(model)
}
