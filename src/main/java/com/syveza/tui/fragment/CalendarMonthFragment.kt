/*
 * Each page reads its month start and configurator model from the arguments that Factory sets.
 * onViewCreated limits the CalendarView to that month and then, given a model, sends one
 * price-calendar request whose result is cached in offers and drawn by showOffers.
 * applySortByDeparture only changes the order and redraws from the cache, and onDestroyView drops
 * a request still in flight.
 */
package com.syveza.tui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.syveza.tui.R
import com.syveza.tui.activity.CalendarConfiguratorActivity
import com.syveza.tui.extensions.toOccupancyResources
import com.syveza.tui.model.configurator.CalendarConfiguratorModel
import com.syveza.tui.utils.applyIoToMainSchedulers
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.joda.time.DateTime
import pl.valraren.app.core.Constants
import pl.valraren.library.repositories.data.api.HotelPriceCalendarApi
import pl.valraren.library.repositories.data.model.OfferRequest
import pl.valraren.library.repositories.data.model.PriceCalendarHotelOfferRequest
import pl.valraren.library.repositories.data.model.PriceCalendarHotelOfferResource
import pl.valraren.library.repositories.data.networking.RestService
import timber.log.Timber

/**
 * One month page of the hotel price calendar (CalendarConfiguratorActivity): the days of the
 * month, with the model's selected date marked when it falls in this month, and the hotel's offers
 * of the month with their prices (cheapest first, or in departure order); an offer opens the
 * choice of its rooms.
 */
@AndroidEntryPoint
class CalendarMonthFragment : Hilt_CalendarMonthFragment() {

    @Inject
    lateinit var restService: RestService

    /**
     * Held only in memory, so a recreated page starts in price order.
     */
    private var sortByDeparture = false
    private var offers: List<PriceCalendarHotelOfferResource> = emptyList()
    private val disposables = CompositeDisposable()

    /**
     * Read back in the default time zone from the millis that Factory stored.
     */
    private val monthStart: DateTime get() = DateTime(requireArguments().getLong(KEY_MONTH_START))

    private val model: CalendarConfiguratorModel?
        get() = requireArguments().getParcelable(KEY_CONFIGURATOR_MODEL)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_calendar_month, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<CalendarView>(R.id.calendar_month_view).apply {
            // A start inside the month is moved to day 1 at midnight, and maxDate is one
            // millisecond before the next month's day 1, so the whole last day stays selectable.
            val start = monthStart.withDayOfMonth(1).withTimeAtStartOfDay()
            minDate = start.millis
            maxDate = start.plusMonths(1).minusMillis(1).millis
            // The model's date is marked only when it falls in this month, and a string the
            // formatter cannot read makes DateTime.parse throw.
            model?.selectedDate
                ?.let { DateTime.parse(it, Constants.DEFAULT_DATE_FORMATTER) }
                ?.takeIf { it.year == start.year && it.monthOfYear == start.monthOfYear }
                ?.let { date = it.millis }
        }
        // Without a model the calendar is still shown, but no offers are requested.
        val model = model ?: return
        // The offer type is the first enum value that converts to the model's value, or BY_PLANE
        // if none does, and an empty occupancy list is sent as null.
        val request = PriceCalendarHotelOfferRequest(
            hotelCode = model.hotelCode.orEmpty(),
            numberOfAdults = model.numberOfAdults,
            offerType = OfferRequest.OfferTypeEnum.values().firstOrNull { com.syveza.tui.calendar.BirthDateConverter.convertOfferType(it) == model.offerType }
                ?: OfferRequest.OfferTypeEnum.BY_PLANE,
            startDate = monthStart.withDayOfMonth(1).toString(Constants.DEFAULT_DATE_FORMATTER),
            childrenBirthdays = model.childrenBirthdays,
            departureAirportCode = model.airportCode,
            durationFrom = model.durationFrom,
            durationTo = model.durationTo,
            occupancies = model.occupancies?.toOccupancyResources(model.childrenBirthdays.orEmpty())?.takeIf { it.isNotEmpty() }
        )
        // On success the cached list is replaced and redrawn, while an error is only logged, so
        // the list keeps what it showed before.
        disposables.add(
            restService.service<HotelPriceCalendarApi>().getPriceCalendar(request)
                .applyIoToMainSchedulers()
                .subscribe({ offers = it.offers.toList(); showOffers() }, Timber::e)
        )
    }

    override fun onDestroyView() {
        // Clearing before super stops a late response from calling showOffers for a view that is
        // gone, and clear, unlike dispose, lets a new view add subscriptions again.
        disposables.clear()
        super.onDestroyView()
    }

    private fun showOffers() {
        // Returns early when called before the view exists or after it is destroyed.
        val list = view?.findViewById<LinearLayout>(R.id.calendar_month_offers) ?: return
        list.removeAllViews()
        // sortedBy is stable, so offers with equal price or equal departure keep the response's
        // order.
        val sorted = if (sortByDeparture) offers.sortedBy { DateTime.parse(it.departureDate, Constants.DEFAULT_DATE_FORMATTER) } else offers.sortedBy { it.price }
        sorted.forEach { offer ->
            list.addView(TextView(requireContext()).apply {
                text = getString(
                    R.string.calendar_offer_item, offer.departureDate, offer.departureTime,
                    offer.departureAirportCode.orEmpty(), offer.duration, offer.price
                )
                // Does nothing unless the host is CalendarConfiguratorActivity, and the rooms list
                // is passed empty.
                setOnClickListener { (activity as? CalendarConfiguratorActivity)?.openRoomsConfiguratorForOffer(offer, emptyList()) }
            })
        }
    }

    /** Whether the page lists the offers in departure order rather than by price. */
    fun applySortByDeparture(sortByDeparture: Boolean) {
        this.sortByDeparture = sortByDeparture
        showOffers()
    }

    class Factory {
        fun create(model: CalendarConfiguratorModel?, monthStart: DateTime): CalendarMonthFragment =
            CalendarMonthFragment().apply {
                // Only millis are stored, so the time zone of monthStart is not kept.
                arguments = bundleOf(KEY_CONFIGURATOR_MODEL to model, KEY_MONTH_START to monthStart.millis)
            }
    }

    companion object {
        private const val KEY_CONFIGURATOR_MODEL = "KEY_CONFIGURATOR_MODEL"
        private const val KEY_MONTH_START = "KEY_MONTH_START"

        val factory = Factory()
    }
}
