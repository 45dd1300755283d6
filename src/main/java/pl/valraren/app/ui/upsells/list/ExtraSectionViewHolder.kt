/*
 * Binds an UpsellListItem.Section to a layout with two texts, a divider and an optional text
 * button, for use as a FastAdapter list item. bindView picks a green or red palette from the
 * advantage flag and fills in the texts. It then calls setActionButton, which styles the button as
 * an underlined link only when the section has a click callback.
 */
package pl.valraren.app.ui.upsells.list

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.syveza.tui.databinding.ButtonTextsBinding

import pl.valraren.app.components.R
import pl.valraren.library.design.R as TuiR

class ExtraSectionViewHolder(
    model: UpsellListItem.Section,
    override val type: Int = R.id.upsell_variant_item_extra_section
) : ModelAbstractBindingItem<UpsellListItem.Section, ButtonTextsBinding>(model) {

    override fun bindView(binding: ButtonTextsBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        with(binding) {
            val context = root.context
            // Advantage sections get the light green background with a green divider, and all
            // other sections get the light red background with a dark red divider.
            if (model.advantage) {
                root.setBackgroundColor(ContextCompat.getColor(context, TuiR.color.tui_light_green))
                divider.setBackgroundColor(ContextCompat.getColor(context, TuiR.color.tui_green))
            } else {
                root.setBackgroundColor(ContextCompat.getColor(context, TuiR.color.tui_red_light))
                divider.setBackgroundColor(ContextCompat.getColor(context, TuiR.color.tui_red_dark))
            }
            // The title goes into secondText and the body text into firstText.
            secondText.text = model.title
            firstText.text = model.text
            setActionButton(binding)
        }
    }

    private fun setActionButton(binding: ButtonTextsBinding) {
        with(binding.button) {
            // The button is hidden whenever the section has no button text, even when it has a
            // click callback.
            isVisible = model.button != null
            model.button?.let { text = it }
            // Both branches set the underline, text color and listener explicitly, so a reused
            // view does not keep link styling from an earlier bind.
            if (model.clickListener != null) {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        TuiR.color.tui_blue_dark
                    )
                )
                setOnClickListener { model.clickListener?.invoke() }
            } else {
                // Clears only the underline bit and leaves the other paint flags unchanged.
                paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                setTextColor(ContextCompat.getColor(binding.root.context, TuiR.color.black))
                // Removing the listener ensures that a tap on the plain-styled button runs no
                // earlier callback.
                setOnClickListener(null)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ButtonTextsBinding {
        return ButtonTextsBinding.inflate(inflater, parent, false)
    }
}
