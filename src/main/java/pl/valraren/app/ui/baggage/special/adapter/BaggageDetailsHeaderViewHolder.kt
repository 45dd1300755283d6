package pl.valraren.app.ui.baggage.special.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.databinding.DetailsBinding

class BaggageDetailsHeaderViewHolder(val binding: DetailsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SpecialBaggageListItem.DetailsHeader) {
        with(binding) {
            // The description is parsed as HTML in legacy mode, so markup in it renders as styled
            // text rather than literal tags.
            thirdLabel.text = HtmlCompat.fromHtml(item.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Each row is hidden when its string is empty, so missing reservation or flight
            // details leave no blank gap; the text is still set either way.
            reservationNumberTextView.isVisible = item.reservationNumber.isNotEmpty()
            reservationNumberTextView.text = item.reservationNumber
            reservationNameTextView.isVisible = item.nameAndSurname.isNotEmpty()
            reservationNameTextView.text = item.nameAndSurname
            departureFlightTextView.isVisible = item.departureDetails.isNotEmpty()
            departureFlightTextView.text = item.departureDetails
            departureFlightNumberTextView.isVisible = item.departureFlightNumber.isNotEmpty()
            departureFlightNumberTextView.text = item.departureFlightNumber
            returnFlightTextView.isVisible = item.returnDetails.isNotEmpty()
            returnFlightTextView.text = item.returnDetails
            returnFlightNumberTextView.isVisible = item.returnFlightNumber.isNotEmpty()
            returnFlightNumberTextView.text = item.returnFlightNumber
            hotelCodeTextView.isVisible = item.hotelCode.isNotEmpty()
            hotelCodeTextView.text = item.hotelCode
        }
    }

    companion object {
        /**
         * Inflated with attachToParent false because RecyclerView attaches the view itself.
         */
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup,
        ) = BaggageDetailsHeaderViewHolder(
            binding = DetailsBinding.inflate(inflater, parent, false),
        )
    }
}
