/*
 * Shared binding logic for upsell variant list items. Concrete subclasses supply their own
 * ViewBinding and pass its views into the protected setters. setHeader, setOptions, setPrice and
 * setSelectedState each read the current Variant model and update only the views they receive.
 * setOptions builds a nested vertical list of the variant's options, and a tap on any option is
 * forwarded as a click on the variant's root view.
 */
package pl.valraren.app.ui.upsells.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IModelItem
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.binding.BindingViewHolder

import pl.valraren.library.design.R
import pl.valraren.library.design.decoration.RibbonView
import pl.valraren.library.design.price.PriceView

abstract class BaseVariantViewHolder<Binding : ViewBinding>(override var model: UpsellListItem.Variant) :
    AbstractBindingItem<Binding>(),
    IModelItem<UpsellListItem.Variant, BindingViewHolder<Binding>> {

    /**
     * Each variant item owns one pool, so the nested options list reuses its option views across
     * rebinds of this item.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    private fun mapToOptionsListItem(model: UpsellListItem.Option) =
        OptionViewHolder(model)

    protected fun setHeader(innerTitle: TextView, innerDescription: TextView) {
        innerTitle.isVisible = model.showTitle
        innerTitle.text = model.title
        // The description is hidden when it is null or empty.
        innerDescription.isVisible = model.description.isNullOrEmpty().not()
        innerDescription.text = model.description
    }

    protected fun setOptions(
        root: View,
        optionsRecyclerView: RecyclerView
    ) {
        // Each Option model is wrapped in an OptionViewHolder when the adapter receives the list.
        val optionsAdapter = ModelAdapter { model: UpsellListItem.Option ->
            this.mapToOptionsListItem(model)
        }

        val fastAdapter: FastAdapter<OptionViewHolder> = FastAdapter.with(listOf(optionsAdapter))

        val optionsLayoutManager = LinearLayoutManager(
            optionsRecyclerView.context,
            RecyclerView.VERTICAL,
            false
        ).apply {
            // Asks the layout manager to prefetch every option row while the list is nested in
            // another RecyclerView. For example, with 3 options all 3 rows are prepared together.
            initialPrefetchItemCount = model.options.size
        }

        // A tap on any option runs the root view's click listener, so it acts like a tap on the
        // whole variant. If the root has no listener, nothing happens.
        fastAdapter.onClickListener = { _, _, _, _ -> root.callOnClick() }

        with(optionsRecyclerView) {
            layoutManager = optionsLayoutManager
            adapter = fastAdapter
            // The nested list is hidden when the variant has no options.
            isGone = model.options.isEmpty()
            itemAnimator = null
            // Nested scrolling is off, so the inner list does not scroll by itself inside the
            // outer list.
            isNestedScrollingEnabled = false
            setRecycledViewPool(viewPool)
        }

        // The options are set only after the layout manager and adapter are attached.
        optionsAdapter.set(model.options)
    }

    protected fun setPrice(priceView: PriceView, priceInfoTooltip: View, priceInfoLabel: TextView) {
        val price = model.price
        // The price is shown only when there is no info label in its place
        priceView.isVisible = price?.value != null && price.infoLabel == null
        priceInfoTooltip.isVisible = price?.tooltipClickListener != null
        // If infoLabel is an empty string, both the label and the price view are hidden, because
        // the price view only checks infoLabel for null.
        priceInfoLabel.isVisible = price?.infoLabel.isNullOrEmpty().not()

        price?.let {
            with(priceView) {
                setPricePrefix(price.prefix.orEmpty())
                setTotalLabelVisibility(View.VISIBLE)
                setTotalLabel(price.postfix.orEmpty())
                setPriceTextColor(R.color.cherry)
                price.value?.let { setPrice(it.toDouble()) }
            }

            with(priceInfoLabel) {
                text = price.infoLabel
                setOnClickListener { price.tooltipClickListener?.invoke() }
                // Without a color resource, the label keeps whatever text color it already had.
                price.infoLabelColorRes?.let {
                    val colorResId = it
                    setTextColor(
                        ContextCompat.getColor(context, colorResId)
                    )
                }
            }

            // The tooltip icon and the info label both run the same tooltip callback.
            priceInfoTooltip.setOnClickListener { price.tooltipClickListener?.invoke() }
        }
    }

    protected fun setSelectedState(
        root: View,
        ribbon: View,
        selectionButton: View,
        selectionIcon: ImageView
    ) {
        with(selectionButton) {
            val context = selectionButton.context
            isSelected = model.isSelected
            selectionIcon.isVisible = model.isSelected && model.showTitle
            ribbon.isVisible = model.ribbonText != null
            // Ribbon text is applied only when the ribbon is a RibbonView or a TextView. Any other
            // view is shown without text.
            model.ribbonText?.let { (ribbon as? RibbonView)?.setText(it) ?: (ribbon as? TextView)?.setText(it) }
            // Background priority is selected, then promoted, then none. For example, a selected
            // variant that also has ribbon text gets the selected color.
            if (model.isSelected) {
                root.setBackgroundColor(ContextCompat.getColor(context, R.color.tui_upsell_selected))
            } else if (model.ribbonText != null) {
                root.setBackgroundColor(ContextCompat.getColor(context, R.color.tui_upsell_promoted))
            } else {
                root.background = null
            }
        }
    }
}
