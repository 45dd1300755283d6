/*
 * Binds a charter offer card: two transfer views for the outbound and return legs, two date texts,
 * and a price whose value and label follow showTotalPrice.
 */
package com.syveza.tui.ui.charter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syveza.tui.databinding.CharterTransferBinding
import com.syveza.tui.model.charter.CharterOfferViewModel
import com.syveza.tui.utils.UiUtils
import pl.valraren.app.components.R

class CharterOfferItemView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CharterTransferBinding.inflateInGroup(LayoutInflater.from(context), this, true)

    /**
     * With showTotalPrice true, the price view shows totalPrice labelled
     * offer_person_label_for_all; with false, it shows pricePerPerson labelled
     * offer_person_label_per_person. The total label is made visible in both cases.
     */
    fun bindOffer(charterOfferViewModel: CharterOfferViewModel, showTotalPrice: Boolean) {
        binding.apply {
            firstTransferView.setModel(charterOfferViewModel.departureTransferModel)
            secondTransferView.setModel(charterOfferViewModel.returnTransferModel)
            dateText.text = charterOfferViewModel.departureDateString
            // totalText receives the return date string, not a price.
            totalText.text = charterOfferViewModel.returnDateString

            UiUtils.setPriceOrGone(priceView, if (showTotalPrice) charterOfferViewModel.totalPrice else charterOfferViewModel.pricePerPerson)
            priceView.setTotalLabelVisibility(View.VISIBLE)
            priceView.setTotalLabel(
                if (showTotalPrice) context.getString(R.string.offer_person_label_for_all) else context.getString(R.string.offer_person_label_per_person)
            )
        }
    }

    /**
     * Clicks are routed to priceContainer only, so a listener set on this card fires only when
     * that container is tapped.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.priceContainer.setOnClickListener(l)
    }
}
