/*
 * Part of the backend stand-in (see BackendStandIn.kt): the charter (flight-only) search of the legacy result
 * list (the destinations flown to from the chosen airports, and the pages of round trips), and the legacy
 * hotel price calendar.
 */
package standin.backend

import com.google.gson.JsonObject
import java.time.LocalDate

/** A round trip of the catalogue's flights: out on [start], back after [nights]. */
private data class Charter(val airport: Airport, val region: Region, val start: LocalDate, val nights: Int)

private const val CHARTER_PAGE_SIZE = 5

internal fun Routes.charterRoutes() {
    // PriceCalendarHotelOfferRequest: the hotel's offers from the start date to the end of its month.
    post(Api.REST, "offers/price-calendar") { call ->
        val request = call.jsonObject
        val from = parseDate(request.str("startDate")) ?: throw HttpError(400, "startDate is required")
        val children = request.strs("childrenBirthdays").mapNotNull(::parseDate)
        val query = OfferQuery(
            market = call.market, tripType = null, airports = listOfNotNull(request.str("departureAirportCode")),
            from = from, to = from.withDayOfMonth(from.lengthOfMonth()),
            durationFrom = request.int("durationFrom") ?: 0, durationTo = request.int("durationTo") ?: 0,
            occupancies = listOf(Occupancy(request.int("numberOfAdults") ?: 2, children)),
            hotel = request.str("hotelCode") ?: throw HttpError(400, "hotelCode is required"), catalog = catalog,
        )
        Reply.json(obj("offers" to catalog.search(query).map { offer ->
            obj(
                "departureDate" to offer.start.legacy(),
                "departureTime" to catalog.flight(offer, true)?.departure?.toLocalTime()?.toString().orEmpty(),
                "departureAirport" to offer.airport?.name, "departureAirportCode" to offer.airport?.code,
                "duration" to offer.nights, "links" to emptyList<Any>(), "offerCode" to offer.code,
                "price" to catalog.price(offer, call.market).perPersonDiscounted,
            )
        }))
    }
    post(Api.REST, "charters/destinations") { call ->
        val request = call.jsonObject
        val persons = charterPersons(request)
        Reply.json(arr(charters(request, call.market).groupBy { it.region }.map { (region, trips) ->
            val perPerson = trips.minOf { charterPerPerson(it, call.market) }
            obj(
                "airportCode" to region.arrivalCode, "countryName" to region.country.name(call.market.code),
                "destinationName" to region.name(call.market.code),
                "perPersonPrice" to money(perPerson), "totalPrice" to money(perPerson * persons),
            )
        }))
    }
    post(Api.REST, "charters/offers") { call ->
        val request = call.jsonObject
        val page = call.queryParam("page")?.toIntOrNull() ?: 0
        val trips = charters(request, call.market)
        val persons = charterPersons(request)
        val shown = trips.drop(page * CHARTER_PAGE_SIZE).take(CHARTER_PAGE_SIZE)
        Reply.json(obj(
            "offers" to shown.map { trip ->
                val perPerson = charterPerPerson(trip, call.market)
                val code = listOf("CH", trip.airport.code, trip.region.arrivalCode, trip.start.format(COMPACT_DATE), trip.nights).joinToString("_")
                obj(
                    "offerCode" to code, "duration" to trip.nights,
                    "carriers" to listOf(obj("code" to "TVS", "name" to "Travel Service")),
                    "departureFlight" to charterFlight(trip.airport.code, trip.airport.name, trip.region.arrivalCode, trip.region.arrivalName, trip.start),
                    "returnFlight" to charterFlight(trip.region.arrivalCode, trip.region.arrivalName, trip.airport.code, trip.airport.name, trip.start.plusDays(trip.nights.toLong())),
                    "price" to obj(
                        "originalPerPersonPrice" to money(perPerson), "originalFullPrice" to money(perPerson * persons),
                    ),
                    "usp" to listOf("${trip.nights} nights", trip.region.name(call.market.code)),
                )
            },
            "pagination" to obj(
                "pageNumber" to page, "pageSize" to CHARTER_PAGE_SIZE,
                "pagesCount" to (trips.size + CHARTER_PAGE_SIZE - 1) / CHARTER_PAGE_SIZE, "totalResults" to trips.size,
            ),
        ))
    }
}

/** MultiChartersRequest: the airports (none: all of the market), the arrival airports, days and lengths of stay. */
private fun Routes.charters(request: JsonObject, market: Market): List<Charter> {
    val departures = request.strs("departureAirportCodes")
    val arrivals = request.strs("arrivalAirportCodes")
    val from = parseDate(request.str("dateFrom")) ?: catalog.firstDay
    val to = parseDate(request.str("dateTo")) ?: from.plusDays(Catalog.DEFAULT_WINDOW_DAYS)
    val durationFrom = request.int("durationFrom") ?: 0
    val durationTo = request.int("durationTo") ?: 0
    return catalog.hotels.filter { it.flies }
        .filter { hotel -> arrivals.isEmpty() || arrivals.any { it.equals(hotel.region.arrivalCode, true) } }
        .flatMap { hotel ->
            catalog.departureAirports(hotel, market, departures).filterNotNull().flatMap { airport ->
                catalog.departureDays(hotel, from, to).flatMap { day ->
                    hotel.durations.filter { (durationFrom <= 0 || it >= durationFrom) && (durationTo <= 0 || it <= durationTo) }
                        .map { Charter(airport, hotel.region, day, it) }
                }
            }
        }
        .distinct()
        .sortedWith(compareBy<Charter> { it.start }.thenBy { charterPerPerson(it, market) })
}

private fun charterPersons(request: JsonObject) = (request.int("adultsCt") ?: 1) + request.strs("childrenBirthDates").size

private fun charterPerPerson(trip: Charter, market: Market) = market.price(trip.region.flightEur + trip.airport.flightEur)

private fun charterFlight(fromCode: String?, fromName: String?, toCode: String?, toName: String?, day: LocalDate) = obj(
    "departure" to obj("airportCode" to fromCode, "airportName" to fromName, "date" to day.legacy()),
    "arrival" to obj("airportCode" to toCode, "airportName" to toName, "date" to day.legacy()),
)
