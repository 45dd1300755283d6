/*
 * Renders one upsell option as a bullet row. Each bind copies the model's icon resource and text
 * into the row and gives it a links handler. The binding is inflated without attaching to the
 * parent.
 */
package pl.valraren.app.ui.upsells.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.syveza.tui.databinding.BulletRowBinding
import com.syveza.tui.utils.UiUtils
import pl.valraren.app.components.R

class OptionViewHolder(
    model: UpsellListItem.Option,
    override val type: Int = R.id.upsell_variant_item_option,
) : ModelAbstractBindingItem<UpsellListItem.Option, BulletRowBinding>(model) {
    override fun bindView(binding: BulletRowBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.bulletRow.bulletDrawableRes = model.iconRes
        binding.bulletRow.text = model.value
        // A new links handler is built on every bind, using the row's own context.
        binding.bulletRow.initLinksHandler(UiUtils.createLinksHandler(binding.bulletRow.context))
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): BulletRowBinding = BulletRowBinding.fromInflaterAttach(inflater, parent, false)
}
