/*
 * Shows four reservation values as plain text in one inflated layout, each through its own setter,
 * with no formatting or checks.
 */
package pl.valraren.feature.airportsecuritytax.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import pl.valraren.feature.airportsecuritytax.databinding.ViewAirportSecurityTaxReservationDetailsBinding

/**
 * The reservation the form belongs to: number, hotel, departure and destination airport.
 */
class AirportSecurityTaxReservationDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout to this FrameLayout right away, so the setters
     * need no further view setup.
     */
    private val binding = ViewAirportSecurityTaxReservationDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The setters take ready-made strings; an empty string simply leaves the field blank.
     */
    fun setReservationNumber(reservationNumber: String) {
        binding.reservationNumberTextView.text = reservationNumber
    }

    fun setHotelName(hotelName: String) {
        binding.hotelNameTextView.text = hotelName
    }

    fun setDepartureStart(departureStart: String) {
        binding.departureStartTextView.text = departureStart
    }

    fun setDestinationAirport(destinationAirport: String) {
        binding.destinationAirportTextView.text = destinationAirport
    }
}
