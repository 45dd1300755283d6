/*
 * Binds a reservation details header into one recycler row. Each detail field is shown only when
 * its string is non-empty, but setValue is called for every field either way, so an empty field
 * ends up hidden rather than blank. inflate creates the binding without attaching it to the
 * parent, because RecyclerView attaches rows itself. The description goes to thirdLabel, which has
 * no alias here.
 */
package pl.valraren.app.ui.baggage.special.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.databinding.DetailsBinding

/**
 * These aliases map the layout's numbered detail views to the reservation fields they show here;
 * third and sixth are not consecutive because fourthDetails through eighthDetails are used and
 * thirdDetails is not.
 */
private val DetailsBinding.reservationNumberTextView get() = firstDetails
private val DetailsBinding.reservationNameTextView get() = secondDetails
private val DetailsBinding.departureFlightTextView get() = fourthDetails
private val DetailsBinding.departureFlightNumberTextView get() = fifthDetails
private val DetailsBinding.returnFlightTextView get() = sixthDetails
private val DetailsBinding.returnFlightNumberTextView get() = seventhDetails
private val DetailsBinding.hotelCodeTextView get() = eighthDetails

class BaggageDetailsHeaderViewHolder(val binding: DetailsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SpecialBaggageListItem.DetailsHeader) {
        with(binding) {
            // The description may hold HTML markup, so it is parsed rather than shown as raw text;
            // legacy mode separates block elements with blank lines.
            thirdLabel.text = HtmlCompat.fromHtml(item.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Visibility is set on every bind because recycled holders keep the previous item's
            // state, so a field hidden for one reservation must be shown again for the next.
            reservationNumberTextView.isVisible = item.reservationNumber.isNotEmpty()
            reservationNumberTextView.setValue(item.reservationNumber)
            reservationNameTextView.isVisible = item.nameAndSurname.isNotEmpty()
            reservationNameTextView.setValue(item.nameAndSurname)
            departureFlightTextView.isVisible = item.departureDetails.isNotEmpty()
            departureFlightTextView.setValue(item.departureDetails)
            departureFlightNumberTextView.isVisible = item.departureFlightNumber.isNotEmpty()
            departureFlightNumberTextView.setValue(item.departureFlightNumber)
            returnFlightTextView.isVisible = item.returnDetails.isNotEmpty()
            returnFlightTextView.setValue(item.returnDetails)
            returnFlightNumberTextView.isVisible = item.returnFlightNumber.isNotEmpty()
            returnFlightNumberTextView.setValue(item.returnFlightNumber)
            hotelCodeTextView.isVisible = item.hotelCode.isNotEmpty()
            hotelCodeTextView.setValue(item.hotelCode)
        }
    }

    companion object {
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup,
        ) = BaggageDetailsHeaderViewHolder(
            binding = DetailsBinding.inflate(inflater, parent, false),
        )
    }
}
