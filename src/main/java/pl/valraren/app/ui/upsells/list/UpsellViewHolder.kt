/*
 * Renders one upsell entry in a FastAdapter list. bindView fills the header, the left icon and the
 * bordered background from the model, then builds two nested vertical lists: one for variants, and
 * one for extras (sections and actions). Each bind creates a fresh ModelAdapter and FastAdapter
 * for both nested lists, and the two lists share one recycled view pool owned by this item.
 * createBinding must run before setVariants, because it installs the TopItemDecoration at index 0
 * that setVariants casts and configures. Links in the HTML description are routed to the model's
 * URL click listener.
 */
package pl.valraren.app.ui.upsells.list

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.UpsellItemBinding
import pl.valraren.app.components.R
import pl.valraren.app.components.utils.getSpannedTextFromHtml
import pl.valraren.library.design.R as ValidationR
import pl.valraren.library.design.ValidationStatus
import pl.valraren.library.design.list.TopItemDecoration
import pl.valraren.library.repositories.data.networking.image.CoilImageLoader

class UpsellViewHolder(
    model: UpsellListItem.Upsell,
    override val type: Int = R.id.upsell_item,
) : ModelAbstractBindingItem<UpsellListItem.Upsell, UpsellItemBinding>(model) {

    /**
     * Given to both variantsList and actionsList, so the nested lists of this item draw child
     * views from one pool. It is per item, so other upsell rows do not share it.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    private fun getChildLayoutManager(context: Context): LinearLayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
            // The prefetch count comes from model.extras.size for both nested lists. With three
            // extras, each list asks to prefetch three rows.
            initialPrefetchItemCount = model.extras.size
        }
    }

    private fun initLeftHeaderIcon(binding: UpsellItemBinding) {
        binding.apply {
            // The image is cleared first because a recycled ImageView may still show the previous
            // item's image. Neither branch below sets one when both iconUrl and leftIcon are
            // absent.
            leftHeaderIcon.setImageDrawable(null)
            when {
                // A non-empty iconUrl wins over leftIcon: the remote image is loaded through
                // CoilImageLoader, and the local resource is used only without a URL.
                model.iconUrl.isNullOrEmpty() -> {
                    model.leftIcon?.let {
                        leftHeaderIcon.setImageResource(it)
                    }
                }
                else -> {
                    model.iconUrl?.let {
                        CoilImageLoader.load(leftHeaderIcon, root.context, it)
                    }
                }
            }
            // The icon is visible when either source exists, matching the branches above. With
            // neither source, the view is hidden.
            leftHeaderIcon.isVisible = model.leftIcon != null || !model.iconUrl.isNullOrEmpty()
        }
    }

    private fun isAnyVariantSelected() = model.variants.any {
        it.isSelected
    }

    /**
     * Swaps one URLSpan for a ClickableSpan over the same range with the same flags. Tapping the
     * link then calls model.urlClickListener with the span's URL, or an empty string when the URL
     * is null.
     */
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                model.urlClickListener?.invoke(span.url ?: "")
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    private fun mapActionsToListItem(model: UpsellListItem.Extra): ModelAbstractBindingItem<out UpsellListItem.Extra, out ViewBinding> {
        return when (model) {
            is UpsellListItem.Section -> ExtraSectionViewHolder(model)
            is UpsellListItem.Action -> ExtraActionViewHolder(model)
        }
    }

    private fun mapVariantToListItem(model: UpsellListItem.Variant): BaseVariantViewHolder<out ViewBinding> {
        // The variant type picks the holder: Standalone uses the offer-card VariantViewHolder, and
        // Radio uses RadioVariantViewHolder.
        return when (model.type) {
            UpsellListItem.Variant.Type.Standalone -> VariantViewHolder(model)
            UpsellListItem.Variant.Type.Radio -> RadioVariantViewHolder(model)
        }
    }

    private fun setActions(binding: UpsellItemBinding) {
        val itemAdapter = ModelAdapter<UpsellListItem.Extra, ModelAbstractBindingItem<*, *>> { model ->
            mapActionsToListItem(model)
        }
        val fastAdapter = FastAdapter.with(itemAdapter)
        binding.actionsList.apply {
            layoutManager = getChildLayoutManager(binding.root.context)
            adapter = fastAdapter
            isNestedScrollingEnabled = false
            // The list is hidden when there are no extras, but its adapter is still set and filled
            // with the empty list.
            isVisible = model.extras.isNotEmpty()
            setRecycledViewPool(viewPool)
        }
        itemAdapter.set(model.extras)
    }

    private fun setBackground(binding: UpsellItemBinding) {
        val backgroundRes: Int
        binding.apply {
            // Both messages are reset first so that a recycled view does not keep a banner from an
            // earlier model. Only the chosen branch turns one back on.
            errorMessage.isVisible = false
            orderedMessage.isVisible = false
            // The checks run in order: a failed validation gives a red border plus error text,
            // then an ordered item gives orange plus the ordered message, then gray is used when
            // any variant shows a title or none is selected, and green otherwise. For example, a
            // valid, unordered item with no titles and one selected variant gets
            // green_bordered_gray.
            backgroundRes = when (val validationStatus = model.validationStatus) {
                is ValidationStatus.Failed -> {
                    errorMessage.isVisible = true
                    errorMessage.text = validationStatus.errorMessage
                    R.drawable.red_bordered_white
                }
                else -> {
                    if (model.isOrdered) {
                        orderedMessage.isVisible = true
                        R.drawable.orange_bordered_white
                    } else {
                        if (variantsWithTitle() || !isAnyVariantSelected()) {
                            ValidationR.drawable.bg_gray_bordered_white
                        } else {
                            R.drawable.green_bordered_gray
                        }
                    }
                }
            }
        }
        binding.container.setBackgroundResource(backgroundRes)
    }

    private fun setClickableHtml(textView: TextView, input: String) {
        val unescapedText = getSpannedTextFromHtml(input)
        val spanTxt = SpannableStringBuilder(unescapedText)
        // getSpans returns an array collected before the loop, so replacing spans inside
        // makeLinkClickable does not change what is iterated.
        for (span in spanTxt.getSpans(0, unescapedText.length, URLSpan::class.java)) {
            makeLinkClickable(spanTxt, span)
        }
        textView.setText(spanTxt, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod, taps would not reach the ClickableSpan's onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setHeader(binding: UpsellItemBinding) {
        binding.apply {
            title.text = model.title
            descriptionTextView.isVisible = !model.description.isNullOrEmpty()
            // The text is set even when the view is hidden, so a recycled view's old description
            // is replaced by the rendering of an empty string.
            setClickableHtml(descriptionTextView, model.description ?: "")
            infoMessage.isVisible = !model.header.isNullOrEmpty()
            infoMessage.text = model.header
            rightHeaderIcon.isVisible = model.rightIcon != null
            model.rightIcon?.let {
                rightHeaderIcon.setImageResource(it)
            }
            // The checkmark uses the same condition that leads to the green background: no variant
            // shows a title and at least one is selected.
            selectedIcon.isVisible = !variantsWithTitle() && isAnyVariantSelected()
        }
    }

    private fun setVariants(binding: UpsellItemBinding) {
        val itemAdapter = ModelAdapter<UpsellListItem.Variant, BaseVariantViewHolder<*>> { model ->
            mapVariantToListItem(model)
        }
        val fastAdapter = FastAdapter.with(itemAdapter)
        binding.variantsList.apply {
            layoutManager = getChildLayoutManager(binding.root.context)
            adapter = fastAdapter
            isNestedScrollingEnabled = false
            setRecycledViewPool(viewPool)
            // Depends on createBinding having added the TopItemDecoration at index 0. The top
            // divider is drawn on the first item only when some variant shows a title.
            val offerDecoration = getItemDecorationAt(0) as TopItemDecoration
            offerDecoration.drawOnFirstItem = variantsWithTitle()
        }
        // Only visible variants are listed, yet hidden ones still count in variantsWithTitle and
        // isAnyVariantSelected.
        itemAdapter.set(model.variants.filter { it.isVisible })
    }

    private fun variantsWithTitle() = model.variants.any { it.showTitle }

    override fun bindView(binding: UpsellItemBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        setHeader(binding)
        initLeftHeaderIcon(binding)
        setBackground(binding)
        setVariants(binding)
        setActions(binding)
    }

    /**
     * The decoration is added once at inflation, at index 0, so rebinding does not stack
     * duplicates and setVariants can find it by position.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): UpsellItemBinding {
        return UpsellItemBinding.inflate(inflater, parent, false).apply {
            variantsList.addItemDecoration(
                TopItemDecoration(
                    context = inflater.context,
                    drawableRes = AppResources.drawable.top_item_divider,
                ), 0
            )
        }
    }
}
