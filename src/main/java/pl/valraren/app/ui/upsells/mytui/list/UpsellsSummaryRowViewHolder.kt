/*
 * Binds one summary row to the BarrierInfoBinding layout inside a FastAdapter list. bindView sets
 * the row text and then shows at most one status view for the row's ActionType. The action label
 * covers Add, Refresh or More when the label is non-empty, and separate views cover Included,
 * Processing and Cancelled. The label's right-hand drawable comes from getButtonDrawableRight, and
 * both the label and the processing view call the row's clickListener.
 */
package pl.valraren.app.ui.upsells.mytui.list

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.syveza.tui.databinding.BarrierInfoBinding
import com.syveza.tui.extensions.setRightDrawable
import pl.valraren.app.components.R
import pl.valraren.app.ui.upsells.mytui.list.UpsellsSummaryListItem.ActionType

internal class UpsellsSummaryRowViewHolder(
    model: UpsellsSummaryListItem.Item,
    override val type: Int = R.id.upsell_summary_row_item,
) : ModelAbstractBindingItem<UpsellsSummaryListItem.Item, BarrierInfoBinding>(model) {
    override fun bindView(binding: BarrierInfoBinding, payloads: List<Any>) {
        binding.fifthTextView.text = model.text

        binding.firstTextView.apply {
            text = model.actionLabel
            isVisible = shouldShowButton()
            setRightDrawable(
                drawable = getButtonDrawableRight(model.actionType, binding.root.context)
            )
            setOnClickListener { model.clickListener() }
        }

        binding.secondTextView.apply {
            isVisible = model.actionType is ActionType.Included
        }

        binding.thirdTextView.apply {
            setOnClickListener { model.clickListener() }
            isVisible = model.actionType is ActionType.Processing
        }

        binding.fourthTextView.apply {
            isVisible = model.actionType is ActionType.Cancelled
        }

        // The image is set only when iconRes is non-null; otherwise it is hidden, so a reused view
        // never shows a stale icon.
        model.iconRes?.let {
            binding.imageView.setImageResource(it)
        }
        binding.imageView.isVisible = model.iconRes != null
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): BarrierInfoBinding = BarrierInfoBinding.inflate(inflater, parent, false)

    /**
     * Only More and Add get a drawable, and More's arrow is tinted blue. Every other type, Refresh
     * included, passes null.
     */
    private fun getButtonDrawableRight(actionType: ActionType, context: Context): Drawable? = when (actionType) {
        is ActionType.More -> ContextCompat.getDrawable(
            context,
            pl.valraren.library.design.R.drawable.ic_arrow_tui_blue_dark
        )?.apply {
            setTint(ContextCompat.getColor(context, pl.valraren.library.design.R.color.blue))
        }
        is ActionType.Add -> ContextCompat.getDrawable(context, R.drawable.ic_thick_blue)
        else -> null
    }

    /**
     * For example, Add with label "" gives false, so the button stays hidden even though the type
     * allows one.
     */
    private fun shouldShowButton() =
        (
            (
                model.actionType is ActionType.Add ||
                    model.actionType is ActionType.Refresh ||
                    model.actionType is ActionType.More
                ) &&
                !model.actionLabel.isNullOrEmpty()
            )
}
