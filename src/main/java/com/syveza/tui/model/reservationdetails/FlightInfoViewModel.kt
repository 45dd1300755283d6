/*
 * Builds a parcelable flight-info view model from either a regular flights resource or a checkout
 * flights resource. Both factories produce a header, one detailed transfer model per segment,
 * formatted total duration, unconfirmed-hours text and an optional baggage header. Only the
 * regular path fills in participants. Absent lists or values become empty lists or empty strings
 * instead of failing.
 */
package com.syveza.tui.model.reservationdetails

import android.os.Parcelable
import android.text.TextUtils

import com.syveza.tui.model.flight.Segment
import com.syveza.tui.ui.flight.baggageheader.BaggageHeaderViewModel
import com.syveza.tui.ui.flight.flightheader.FlightHeaderViewModel
import com.syveza.tui.utils.DurationFormatter

import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime

import pl.valraren.app.core.Constants
import pl.valraren.app.core.extensions.appendIf
import pl.valraren.app.core.extensions.appendIfBuilderNotEmpty
import pl.valraren.app.core.extensions.appendIfNotEmpty
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.model.offers.FlightType
import pl.valraren.library.repositories.data.model.CheckoutFlightsResource
import pl.valraren.library.repositories.data.model.FlightsResource

@Parcelize
data class FlightInfoViewModel(
	val flightHeaderInfo: FlightHeaderViewModel? = null,
	val detailedFlightTransferViewModels: List<DetailedFlightTransferViewModel>,
	val participants: String,
	val totalFlightDuration: String,
	val unconfirmedFlightHours: String,
	val baggageHeaderViewModel: BaggageHeaderViewModel?,
) : Parcelable {
	companion object {
		/**
		 * Adds one participant to the shared builder, prefixing ", " once the builder already
		 * holds text. If either name is empty, only the last name (when present) goes in and the
		 * seat is dropped; with both names and a seat, "Anna Nowak" plus seat "12A" gives "Anna
		 * Nowak (12A)".
		 */
		private fun appendParticipant(
			builder: StringBuilder,
			firstName: String?,
			lastName: String?,
			seat: String?
		) {
			builder.appendIfBuilderNotEmpty(", ")
			val isSingleName: Boolean =
				TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName)
			builder.appendIf(firstName, !isSingleName)
			builder.appendIf(" ", !isSingleName)
			builder.appendIfNotEmpty(lastName)
			builder.appendIf(seat, " (", ")", !isSingleName && !TextUtils.isEmpty(seat))
		}
		
		private fun createParticipant(flightResource: FlightsResource): String {
			val builder = StringBuilder()
			// Destructuring takes the second, third and fifth components as first name, last name
			// and seat; a null participants list leaves the result empty.
			flightResource.participants?.forEach { (_, firstName, lastName, _, seat) ->
				appendParticipant(builder, firstName, lastName, seat)
			}
			return builder.toString()
		}
		
		fun from(
			fr: FlightsResource,
			type: FlightType,
			unconfirmedFlightHours: String?
		): FlightInfoViewModel {
			val flightHeaderViewModel = FlightHeaderViewModel.fromFlightsResource(
				fr = fr,
				type = type
			)
			
			val detailedFlightTransferViewModels =
				fr.segments?.map(DetailedFlightTransferViewModel::from)
					?: emptyList()
			
			val participants = createParticipant(fr)
			
			// The raw total duration is narrowed to Int before formatting; a missing value yields
			// an empty string rather than a zero duration.
			val totalFlightDuration = fr.totalDuration?.let { duration ->
				DurationFormatter.formatDuration(duration.toInt())
			} ?: ""
			
			return FlightInfoViewModel(
				flightHeaderInfo = flightHeaderViewModel,
				detailedFlightTransferViewModels = detailedFlightTransferViewModels,
				participants = participants,
				totalFlightDuration = totalFlightDuration,
				unconfirmedFlightHours = unconfirmedFlightHours ?: "",
				baggageHeaderViewModel = fr.baggageLimit?.let(
					BaggageHeaderViewModel::fromResource
				)
			)
		}
		
		fun from(
			fr: CheckoutFlightsResource,
			type: FlightType,
			unconfirmedFlightHours: String?,
		): FlightInfoViewModel {
			// Each checkout flight is wrapped as a Segment, so the header and transfer models can
			// reuse the segment-based factories.
			val segments = fr.checkoutFlightResource?.map(::Segment) ?: emptyList()
			val firstFlightDuration = fr.checkoutFlightResource?.firstOrNull()?.flightDuration
			// Only the first flight's duration string is read; it is parsed as a time of day, and
			// Joda's parse throws on text not matching the formatter.
			val dateTime = firstFlightDuration?.let { duration ->
				DateTime.parse(
					duration,
					Constants.CHARTER_CHECKOUT_FLIGHT_DURATION_FORMATTER,
				)
			}
			val flightHeaderViewModel = FlightHeaderViewModel.fromSegments(
				segments,
				type = type
			)
			
			val detailedFlightTransferViewModels = segments.map {
				DetailedFlightTransferViewModel.from(it)
			}
			
			// The checkout resource carries no participant data here, so this stays empty.
			val participants = emptyString()
			// Minute-of-day serves as minutes of duration, so a parsed 02:30 gives 150; with no
			// duration, zero is formatted.
			val totalFlightDuration = DurationFormatter.formatDuration(
				dateTime?.minuteOfDay()?.get() ?: 0,
			)
			
			return FlightInfoViewModel(
				flightHeaderInfo = flightHeaderViewModel,
				detailedFlightTransferViewModels = detailedFlightTransferViewModels,
				participants = participants,
				totalFlightDuration = totalFlightDuration,
				unconfirmedFlightHours = unconfirmedFlightHours ?: "",
				baggageHeaderViewModel = fr
					.baggageLimitResource?.let(BaggageHeaderViewModel::fromResource)
			)
		}
	}
}
