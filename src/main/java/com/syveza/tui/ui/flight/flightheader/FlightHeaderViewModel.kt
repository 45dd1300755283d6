/*
 * Holds the parcelable text and date shown by a flight header, with empty strings and a null date
 * and type as defaults. Four factories build it from different source models. Each reads the
 * departure side from the first segment and the arrival side from the last, so a journey with
 * several legs collapses to one origin and one destination. Only fromFlightsResource fills
 * flightNumber; the others leave it empty.
 */
package com.syveza.tui.ui.flight.flightheader

import android.os.Parcelable

import com.syveza.tui.model.flight.Segment
import com.syveza.tui.utils.DateUtils

import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime

import pl.valraren.app.core.Constants
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.model.offers.FlightType
import pl.valraren.library.repositories.data.model.FlightResource
import pl.valraren.library.repositories.data.model.FlightsResource
import pl.valraren.library.repositories.domain.model.offers.CheckoutFlightInformationModel

@Parcelize
data class FlightHeaderViewModel(
  val departureCityCode: String = emptyString(),
  val arrivalCityCode: String = emptyString(),
  val date: DateTime? = null,
  val type: FlightType? = null,
  val departureCity: String = emptyString(),
  val arrivalCity: String = emptyString(),
  val departureTime: String = emptyString(),
  val arrivalTime: String = emptyString(),
  val flightNumber: String = emptyString()
) : Parcelable {

  companion object {
    fun fromCheckoutInformation(
      flightInfo: CheckoutFlightInformationModel,
      type: FlightType
    ): FlightHeaderViewModel {
      val flightSegments = flightInfo.flightSegments
      // A null or empty segment list yields the all-default model rather than an exception, so the
      // header shows blank codes and takes the return layout.
      if (flightSegments.isNullOrEmpty()) {
        return FlightHeaderViewModel()
      }
      val departureCityCode = flightSegments.first().departureAirportCode
        ?: ""
      val departureCity = flightSegments.first().departureAirport ?: ""
      // The time is kept as the raw departureDateTime text, not reformatted to hours and minutes
      // as fromFlightsResource and fromSegments do.
      val departureTime = flightSegments.first().departureDateTime
        ?: ""
      val arrivalCityCode = flightSegments.last().arrivalAirportCode ?: ""
      val arrivalCity = flightSegments.last().arrivalAirport ?: ""
      val arrivalTime = flightSegments.last().arrivalDateTime ?: ""
      // DateTime.parse throws IllegalArgumentException when flightDate does not match
      // DEFAULT_DATE_FORMATTER, even though the segment fields above fall back to empty strings.
      val date = DateTime.parse(
        flightInfo.flightDate,
        Constants.DEFAULT_DATE_FORMATTER
      )
      return FlightHeaderViewModel(
        departureCityCode,
        arrivalCityCode,
        date,
        type,
        departureCity,
        arrivalCity,
        departureTime,
        arrivalTime
      )
    }

    fun fromFlightsResource(fr: FlightsResource, type: FlightType): FlightHeaderViewModel {
      val departureCityCode: String
      val depCity: String
      val departureTime: String
      val arrivalCityCode: String
      val arrivalCity: String
      val arrivalTime: String
      val date: DateTime
      val flightNumber: String

      if (!fr.segments.isNullOrEmpty()) {
        // The non-null assertion cannot fail, because the condition above has ruled out null.
        val segments = fr.segments!!
        // Components 7-9 hold the departure side, components 1-4 the arrival side and the flight number
        val (_, _, _, _, _, _, departureName, departureCode, departureDate) = fr.segments!![0]
        val (arrivalName, arrivalCode, arrivalDate, number) = segments[segments.size - 1]
        departureCityCode = departureCode ?: ""
        depCity = departureName ?: ""

        val formatter = Constants.MYTUI_DATE_FORMATTER

        // Only hours and minutes are kept, so a departure at 7:05 becomes "07:05"; text that does
        // not match MYTUI_DATE_FORMATTER throws instead.
        departureTime = DateTime.parse(departureDate, formatter).toString("HH:mm")
        arrivalCityCode = arrivalCode ?: ""
        arrivalCity = arrivalName ?: ""
        arrivalTime = DateTime.parse(arrivalDate, formatter).toString("HH:mm")
        // The same departure text is parsed a second time and kept as a full date-time for the
        // view's date span.
        date = DateTime.parse(departureDate, formatter)
        flightNumber = number ?: ""
      } else {
        // No segments means no flight number either, so every field takes its default.
        return FlightHeaderViewModel()
      }
      return FlightHeaderViewModel(
        departureCityCode,
        arrivalCityCode,
        date,
        type,
        depCity,
        arrivalCity,
        departureTime,
        arrivalTime,
        flightNumber
      )
    }

    fun fromDepartureList(
      departureList: List<FlightResource>,
      type: FlightType
    ): FlightHeaderViewModel {
      // An empty list throws IndexOutOfBoundsException here; a list with one element supplies both
      // the departure and the arrival side.
      val departureCityCode = (departureList[0].departureCode) ?: ""
      val depCity = (departureList[0].departureAirport) ?: ""
      val departureTime = (departureList[0].departureDate) ?: ""

      val arrivalCityCode = departureList
          .let { it[it.size - 1].arrivalCode } ?: ""
      val arrivalCity = departureList
          .let { it[it.size - 1].arrivalAirport } ?: ""
      val arrivalTime = departureList
          .let { it[it.size - 1].arrivalDate } ?: ""

      // The date is parsed from the same departureDate text that is stored raw as departureTime
      // above.
      val date = DateTime.parse(departureList[0].departureDate, Constants.MYTUI_DATE_FORMATTER)

      return FlightHeaderViewModel(
        departureCityCode,
        arrivalCityCode,
        date,
        type,
        depCity,
        arrivalCity,
        departureTime,
        arrivalTime
      )
    }

    fun fromSegments(
      departureList: List<Segment>,
      type: FlightType
    ): FlightHeaderViewModel {
      val departureCityCode = (departureList[0].departureAirportCode)
      val depCity = (departureList[0].departureAirport)
      // When parseOrNull gives null, the time becomes an empty string; otherwise a value such as
      // 14:30 on the charter format is shown as "14:30".
      val departureTime = (departureList[0].departureDateTime).let {
        DateUtils.parseOrNull(
          it,
          Constants.CHARTER_CHECKOUT_DATE_FORMATTER
        )?.toString("HH:mm") ?: ""
      }

      val arrivalCityCode = departureList
        .let { it[it.size - 1].arrivalAirportCode }
      val arrivalCity = departureList
        .let { it[it.size - 1].arrivalAirport }
      val arrivalTime = departureList[departureList.size - 1].arrivalDateTime.let {
        DateUtils.parseOrNull(it, Constants.CHARTER_CHECKOUT_DATE_FORMATTER)?.toString("HH:mm")
          ?: ""
      }

      // Unlike the time lookups above, this parse has no fallback, so departure text that does not
      // match the charter format throws here.
      val date = DateTime.parse(departureList[0].departureDateTime, Constants.CHARTER_CHECKOUT_DATE_FORMATTER)

      return FlightHeaderViewModel(
        departureCityCode,
        arrivalCityCode,
        date,
        type,
        depCity,
        arrivalCity,
        departureTime,
        arrivalTime
      )
    }
  }
}
