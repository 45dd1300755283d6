/*
 * Shows a price either as one plain price or as a struck-out original beside a discounted price,
 * using two PriceView children from the inflated binding. setPriceModel is the entry point: it
 * stores the tooltip text, pushes the prefix and label to both children, then picks the discount
 * or regular layout. The tooltip click reads popupMessage when it fires, so the dialog always
 * shows the message of the most recent model. Until setPriceModel runs, the tooltip dialog text is
 * empty.
 */
package pl.valraren.library.design.price

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignDiscountPriceViewBinding
import pl.valraren.library.design.dialog.TextAlertDialog
import pl.valraren.library.design.extensions.invisible
import pl.valraren.library.design.extensions.visible

class DiscountPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as the parent attaches the layout's views directly to this ConstraintLayout.
     */
    private val binding = DesignDiscountPriceViewBinding.inflate(LayoutInflater.from(context), this)

    private var fragmentManager: FragmentManager? = null

    private var popupMessage = ""

    init {
        // A new dialog is built on each click; it is shown first and then given its title and the
        // current popupMessage.
        binding.designDiscountTooltip.setOnClickListener {
            TextAlertDialog(context)
                .apply { show() }
                .apply { setTitle(R.string.design_price_info_dialog) }
                .apply { setText(popupMessage) }
        }
    }

    /**
     * Both fields are required, so a model with a code but an empty label falls back to the
     * regular layout.
     */
    private fun isDiscountAvailable(model: DiscountPriceModel): Boolean = model.discountCode.isNotEmpty() &&
            model.discountLabel.isNotEmpty()

    /**
     * The prices are split here: originalPrice goes to the old-price view and discountPrice to the
     * new-price view.
     */
    private fun setDiscountView(priceModel: DiscountPriceModel) {
        with(binding) {
            designDiscountOldPriceView.visible()
            designDiscountPercentage.visible()
            designDiscountTooltip.visible()
            redLine.visible()
            designDiscountPercentage.text = priceModel.discountLabel
            designDiscountOldPriceView.setPrice(priceModel.originalPrice)
            designDiscountNewPriceView.setPrice(priceModel.discountPrice)
        }
    }

    private fun setPriceLabel(label: String) {
        with(binding) {
            designDiscountOldPriceView.setTotalLabel(label)
            designDiscountNewPriceView.setTotalLabel(label)
        }
    }

    /**
     * GONE rather than INVISIBLE, so an empty label takes no space in either child.
     */
    private fun setPriceLabelVisibility(isVisible: Boolean) {
        with(binding) {
            if (isVisible) {
                designDiscountOldPriceView.setTotalLabelVisibility(View.VISIBLE)
                designDiscountNewPriceView.setTotalLabelVisibility(View.VISIBLE)
            } else {
                designDiscountOldPriceView.setTotalLabelVisibility(View.GONE)
                designDiscountNewPriceView.setTotalLabelVisibility(View.GONE)
            }
        }
    }

    private fun setPricePrefix(prefix: String) {
        with(binding) {
            designDiscountOldPriceView.setPricePrefix(prefix)
            designDiscountNewPriceView.setPricePrefix(prefix)
        }
    }

    /**
     * INVISIBLE keeps the hidden discount views' space, so the layout does not shift between the
     * two modes. The new-price view shows originalPrice here, not discountPrice.
     */
    private fun setRegularPriceView(priceModel: DiscountPriceModel) {
        with(binding) {
            designDiscountOldPriceView.invisible()
            designDiscountPercentage.invisible()
            designDiscountTooltip.invisible()
            redLine.invisible()
            designDiscountNewPriceView.setPrice(priceModel.originalPrice)
        }
    }

    fun setFragmentManager(fragmentManager: FragmentManager) { this.fragmentManager = fragmentManager }

    /**
     * The prefix and label must be set before either layout method, because PriceView uses its
     * prefix only when setPrice builds the text; the reverse order would draw the previous model's
     * prefix.
     */
    fun setPriceModel(model: DiscountPriceModel) {
        popupMessage = model.discountMessage
        setPricePrefix(model.pricePrefix)
        setPriceLabel(model.priceLabel)
        setPriceLabelVisibility(model.priceLabel.isNotEmpty())
        if (isDiscountAvailable(model)) {
            setDiscountView(model)
        } else {
            setRegularPriceView(model)
        }
    }
}
