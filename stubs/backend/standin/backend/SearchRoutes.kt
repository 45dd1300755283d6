/*
 * Part of the backend stand-in (see BackendStandIn.kt): the search box (global search), the offer listing,
 * its counts, filters, promoted offers, the price calendar of a search and the map regions.
 */
package standin.backend

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

internal fun Routes.searchRoutes() {
    get(Api.SERVICE, "tui-search/api/global-search/{tripType}") { call ->
        val tripType = tripTypeCode(call.path("tripType")) ?: throw HttpError(400, "Unknown trip type")
        Reply.json(globalSearch(call.market, tripType, JsonObject()))
    }
    post(Api.SERVICE, "tui-search/api/global-search") { call ->
        val request = call.jsonObject
        Reply.json(globalSearch(call.market, tripTypeCode(request.str("tripType")) ?: "WS", request))
    }

    post(Api.SERVICE, "tui-search/api/search/offers") { call -> Reply.json(listing(call, promotedOnly = false)) }
    post(Api.REST, "promoted") { call -> Reply.json(listing(call, promotedOnly = true)) }
    post(Api.SERVICE, "tui-search/api/search/offers/count") { call -> Reply.json(catalog.search(queryOf(call.jsonObject, call.market)).size.toJson()) }
    post(Api.ROOT, "api/search/offers/count") { call -> Reply.json(catalog.search(queryOf(call.jsonObject, call.market)).size.toJson()) }
    post(Api.SERVICE, "tui-search/api/calendar/offers") { call -> Reply.json(calendarOffers(call)) }

    post(Api.REST, "listing/filters") { call ->
        val request = call.jsonObject
        val selected = request.obj("selectedFilterValues")?.entrySet()?.associate { (key, value) -> key to value.asJsonArray.map { it.asString } }.orEmpty()
        val sortCode = request.str("sortCode")
        val filters = call.market.content("offerFilters")?.asJsonArray?.map { it.asJsonObject }.orEmpty().map { filter ->
            val chosen = selected[filter.need("code")].orEmpty()
            // The price range has no fixed values: its one value is the chosen range, "min#max" as code and label.
            val values = if (filter.need("code") == "amountRange") chosen.take(1).map { obj("code" to it, "label" to it, "selected" to true) }
            else filter.objs("values").map { it.localizedCopy(call.market).with("selected" to (it.need("code") in chosen)) }
            filter.localizedCopy(call.market).with("values" to values)
        }
        val sortOptions = call.market.content("sortOptions")?.asJsonArray?.map { it.asJsonObject }.orEmpty().mapIndexed { index, option ->
            option.localizedCopy(call.market).with("selected" to if (sortCode.isNullOrEmpty()) index == 0 else option.str("code") == sortCode)
        }
        Reply.json(obj("filters" to filters, "sortOptions" to sortOptions))
    }

    post(Api.REST, "offers/count") { call ->
        val request = call.jsonObject
        val filters = request.objs("filters").groupBy({ legacyFilterId(it.str("filterType")) }, { it.str("code") ?: it.str("value").orEmpty() })
        val children = request.strs("childrenBirthdays").mapNotNull(::parseDate)
        val query = OfferQuery(
            market = call.market, tripType = tripTypeCode(request.str("offerType")),
            airports = request.strs("departuresCodes"), destinations = request.strs("destinationsCodes"),
            from = parseDate(request.str("startDate")), to = parseDate(request.str("endDate")),
            durationFrom = request.int("durationFrom") ?: 0, durationTo = request.int("durationTo") ?: 0,
            occupancies = listOf(Occupancy(request.int("numberOfAdults") ?: 2, children)), filters = filters, catalog = catalog,
        )
        Reply.json(catalog.search(query).size.toJson())
    }

    post(Api.REST, "offers/regions") { call ->
        val request = call.jsonObject
        val query = legacyQueryOf(request, call.market)
        val center = request.obj("regionLocation")
        val radius = request.int("radius") ?: 0
        val regions = catalog.search(query).groupBy { it.hotel.region }
            .filterKeys { region ->
                radius <= 0 || center == null ||
                    distanceKm(center.dbl("latitude") ?: 0.0, center.dbl("longitude") ?: 0.0, region.latitude, region.longitude) <= radius
            }
            .map { (region, offers) ->
                obj(
                    "regionCode" to region.code,
                    "bestPrice" to offers.minOf { catalog.price(it, call.market).perPersonDiscounted },
                    "offerRegionLocationResponse" to obj("latitude" to region.latitude, "longitude" to region.longitude),
                    "radius" to radius,
                    "count" to offers.size,
                    "resortCodes" to offers.map { it.hotel.code }.distinct(),
                )
            }
        Reply.json(arr(regions))
    }

    // The older paged listing (PagedOfferRequest): the cheapest offer of each hotel, cheapest first.
    post(Api.REST, "offers") { call ->
        val request = call.jsonObject
        val page = (request.int("pageNumber") ?: 0).coerceAtLeast(0)
        val pageSize = (request.int("pageSize") ?: 10).coerceIn(1, 100)
        val offers = catalog.search(legacyQueryOf(request, call.market)).groupBy { it.hotel.code }.values
            .map { hotel -> hotel.minBy { catalog.price(it, call.market).perPersonDiscounted } }
            .sortedBy { catalog.price(it, call.market).perPersonDiscounted }
        val favourites = call.user?.favourites.orEmpty()
        Reply.json(obj(
            "links" to arr(emptyList()),
            "metadata" to obj("number" to page, "size" to pageSize, "totalElements" to offers.size,
                "totalPages" to ceil(offers.size / pageSize.toDouble()).toInt()),
            "offers" to offers.drop(page * pageSize).take(pageSize).map { offerResource(it, call.market, it.code in favourites) },
        ))
    }
}

/** The search of the older requests (RegionRequest, PagedOfferRequest). */
private fun Routes.legacyQueryOf(request: JsonObject, market: Market): OfferQuery {
    val children = request.strs("childrenBirthdays").mapNotNull(::parseDate)
    val occupancies = request.objs("occupancies").map { Occupancy(it.int("adultsCount") ?: 2, it.strs("childrenBirthDates").mapNotNull(::parseDate)) }
        .ifEmpty { listOf(Occupancy(request.int("numberOfAdults") ?: 2, children)) }
    return OfferQuery(
        market = market, tripType = tripTypeCode(request.str("offerType")),
        airports = request.strs("departuresCodes"), destinations = request.strs("destinationsCodes"),
        from = parseDate(request.str("startDate")), to = parseDate(request.str("endDate")),
        durationFrom = request.int("durationFrom") ?: 0, durationTo = request.int("durationTo") ?: 0,
        occupancies = occupancies,
        filters = legacyFilters(request),
        catalog = catalog,
    )
}

/** The older request's filters by listing filter id; its price selector's "minValue" and "maxValue" make one range ("min#max"). */
private fun legacyFilters(request: JsonObject): Map<String, List<String>> {
    val (price, others) = request.objs("filters").partition { it.str("code") in listOf("minValue", "maxValue") }
    val range = price.associate { it.str("code") to it.str("value").orEmpty() }
    return others.groupBy({ legacyFilterId(it.str("filterType")) }, { it.str("code") ?: it.str("value").orEmpty() }) +
        (if (range.isEmpty()) emptyMap() else mapOf("amountRange" to listOf("${range["minValue"].orEmpty()}#${range["maxValue"].orEmpty()}")))
}

/** Filter ids of the listing for the filter types of the older count request. */
private fun legacyFilterId(type: String?) = when (type) {
    "HOTEL_STANDARD" -> "hotelStandard"
    "TRIP_ADVISOR" -> "tripAdvisorRating"
    "GLOBAL_TYPE" -> "boardType"
    "FULL_PRICE", "PRICE_SELECTOR", "INPUT_PRICE_SELECTOR" -> "amountRange"
    else -> "facilities"
}

private fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
    return 6371 * 2 * atan2(sqrt(a), sqrt(1 - a))
}

/** The search an OffersListRequest (or the calendar request, its twin) asks for. */
internal fun Routes.queryOf(request: JsonObject, market: Market): OfferQuery {
    val occupancies = request.objs("occupancies").map { Occupancy(it.int("adultsCount") ?: 0, it.strs("childrenBirthDates").mapNotNull(::parseDate)) }
        .ifEmpty { listOf(Occupancy(request.int("numberOfAdults") ?: 2, request.strs("childrenBirthdays").mapNotNull(::parseDate))) }
    return OfferQuery(
        market = market,
        tripType = tripTypeCode(request.str("offerType")),
        airports = request.strs("departuresCodes"),
        destinations = request.strs("destinationsCodes"),
        from = parseDate(request.str("departureDateFrom")),
        to = parseDate(request.str("departureDateTo")),
        durationFrom = request.int("durationFrom") ?: 0,
        durationTo = request.int("durationTo") ?: 0,
        occupancies = occupancies,
        filters = request.objs("filters").associate { it.need("filterId") to it.strs("selectedValues") },
        catalog = catalog,
    )
}

private fun Routes.listing(call: Call, promotedOnly: Boolean): JsonObject {
    val request = call.jsonObject
    val meta = request.obj("metaData") ?: JsonObject()
    val page = (meta.int("page") ?: 0).coerceAtLeast(0)
    val pageSize = (meta.int("pageSize") ?: 10).coerceIn(1, 100)
    val sorting = meta.str("sorting").orEmpty()
    var offers = catalog.search(queryOf(request, call.market)).sortedFor(sorting, catalog, call.market)
    if (promotedOnly) offers = offers.filter { it.hotel.promoted }.distinctBy { it.hotel.code }
    val favourites = call.user?.favourites.orEmpty()
    val total = offers.size
    return obj(
        "offers" to offers.drop(page * pageSize).take(pageSize).map { offerDetails(it, call.market, it.code in favourites) },
        "pagination" to obj("page" to page, "pageSize" to pageSize, "pagesCount" to ceil(total / pageSize.toDouble()).toInt(),
            "sorting" to sorting, "totalResults" to total),
        "responseType" to if (total == 0) "NO_OFFERS" else "NORMAL",
    )
}

private fun Routes.calendarOffers(call: Call): JsonObject {
    val request = call.jsonObject
    val meta = request.obj("metaData") ?: JsonObject()
    val page = (meta.int("page") ?: 0).coerceAtLeast(0)
    val pageSize = (meta.int("pageSize") ?: 31).coerceIn(1, 400)
    val days = catalog.search(queryOf(request, call.market)).groupBy { it.start }.toSortedMap()
        .map { (day, offers) -> day to offers.minBy { catalog.price(it, call.market).discounted } }
    return obj(
        "pagination" to obj("page" to page, "pageSize" to pageSize, "pagesCount" to ceil(days.size / pageSize.toDouble()).toInt(),
            "sorting" to meta.str("sorting"), "totalResults" to days.size),
        "offers" to days.drop(page * pageSize).take(pageSize).map { (day, offer) ->
            val price = catalog.price(offer, call.market)
            obj(
                "departureDate" to day.legacy(),
                "originalFullPrice" to price.original.toLong().toString(),
                "originalPerPersonPrice" to price.perPersonOriginal.toLong().toString(),
                "discountFullPrice" to price.discounted.toLong().toString(),
                "discountPerPersonPrice" to price.perPersonDiscounted.toLong().toString(),
            )
        },
    )
}

/**
 * The filters of the search box for a trip type, with what the request chose marked as selected and
 * what the catalogue can sell for that choice enabled.
 */
internal fun Routes.globalSearch(market: Market, tripType: String, request: JsonObject): JsonObject {
    val labels = market.content("searchBox")?.asJsonObject ?: JsonObject()
    fun filter(type: String, vararg fields: Pair<String, Any?>) = obj(
        "filterType" to type,
        "label" to market.text(labels.obj(type)?.get("label")),
        "placeholder" to market.text(labels.obj(type)?.get("placeholder")),
        *fields,
    )

    val selectedAirports = request.strs("selectedAirports")
    val selectedDestinations = request.strs("selectedDestinationsCodes")
    val hotels = catalog.hotels.filter { it.tripType == tripType }
    val sold = hotels.filter { catalog.departureAirports(it, market, selectedAirports).isNotEmpty() }
    val inDestinations = hotels.filter { catalog.covers(selectedDestinations, it) }
    val flies = hotels.any { it.flies }
    val multiroom = market.content("featureFlags")?.asJsonObject?.bool("multiroomEnabled") ?: false

    val types = market.content("tripTypes")?.asJsonArray?.map { it.asJsonObject }.orEmpty().map {
        obj("code" to it.str("code"), "label" to market.text(it.get("label")), "enabled" to true, "selected" to (it.str("code") == tripType))
    }

    val airports = catalog.marketAirports(market).map { airport ->
        obj(
            "code" to airport.code, "label" to airport.name, "value" to airport.code,
            "latitude" to airport.latitude.toString(), "longitude" to airport.longitude.toString(),
            "enabled" to inDestinations.any { airport.code in it.airports },
            "selected" to (airport.code in selectedAirports),
        )
    }

    val regions = catalog.countries.filter { country -> hotels.any { it.region.country == country } }.map { country ->
        val countryChosen = country.code in selectedDestinations
        val children = country.regions.filter { region -> hotels.any { it.region == region } }.map { region ->
            obj(
                "code" to region.code, "label" to region.name(market.code), "value" to region.code,
                "assignedTags" to region.tags, "latitude" to region.latitude.toString(), "longitude" to region.longitude.toString(),
                "enabled" to sold.any { it.region == region },
                "selected" to (countryChosen || region.code in selectedDestinations),
            )
        }
        obj(
            "code" to country.code, "label" to country.name(market.code), "value" to country.code,
            "enabled" to sold.any { it.region.country == country },
            "selected" to (countryChosen || children.isNotEmpty() && children.all { it.bool("selected") == true }),
            "options" to children,
        )
    }

    val start = parseDate(request.str("startDate"))
    val end = parseDate(request.str("endDate"))
    val scope = sold.filter { catalog.covers(selectedDestinations, it) }
    val days = (0 until ChronoUnit.DAYS.between(catalog.firstDay, catalog.lastDay) + 1).map { catalog.firstDay.plusDays(it) }
    val calendar = days.map { day -> obj("value" to day.legacy(), "enabled" to scope.any { it.leavesOn(day) }, "selected" to (day == start || day == end)) }

    val durationFrom = request.int("durationFrom") ?: 0
    val durationTo = request.int("durationTo") ?: 0
    val allNights = scope.flatMap { it.durations }.toSet()
    val ranges = market.content("durationRanges")?.asJsonArray?.map { it.asJsonObject }.orEmpty().map { range ->
        val (low, high) = range.need("value").split('-').map(String::toInt)
        obj("value" to range.str("value"), "label" to market.text(range.get("label")), "enabled" to allNights.any { it in low..high },
            "selected" to (low == durationFrom && high == durationTo))
    }
    val singles = (market.content("customNights")?.asJsonArray?.map { it.asInt } ?: listOf(1, 21)).let { (low, high) -> low..high }.map { nights ->
        obj("value" to "$nights-$nights", "label" to "$nights", "enabled" to true,
            "selected" to (nights == durationFrom && nights == durationTo && ranges.none { it.bool("selected") == true }))
    }

    val occupancies = request.objs("occupancies").map { occupancy ->
        obj("adultsCount" to (occupancy.int("adultsCount") ?: 0), "childrenBirthDates" to occupancy.strs("childrenBirthDates"))
    }.ifEmpty {
        listOf(obj("adultsCount" to (request.int("adultsCount") ?: DEFAULT_ADULTS), "childrenBirthDates" to request.strs("childrenBirthDates")))
    }
    val children = request.strs("childrenBirthDates").size

    return obj(
        "filters" to listOfNotNull(
            filter("TYPE", "options" to types, "multiroom" to multiroom),
            if (flies) filter("AIRPORT", "options" to airports) else null,
            filter("REGION", "options" to regions),
            filter("CALENDAR", "options" to calendar, "selectedFrom" to start?.legacy(), "selectedTo" to end?.legacy(),
                "minValue" to catalog.firstDay.legacy(), "maxValue" to catalog.lastDay.legacy()),
            filter("DURATION", "options" to ranges + singles),
            filter("ADULTS", "minCount" to 1, "maxCount" to MAX_ADULTS, "defaultValue" to DEFAULT_ADULTS,
                "selectedCount" to request.int("adultsCount")?.takeIf { it > 0 }),
            filter("CHILDREN", "minCount" to 0, "maxCount" to MAX_CHILDREN, "defaultValue" to 0, "selectedCount" to children),
            filter("OCCUPANCY", "maxPersons" to MAX_ADULTS, "maxChildrenPerAdult" to MAX_CHILDREN_PER_ADULT, "multiroom" to multiroom,
                "occupancies" to occupancies),
        ),
    )
}

private const val DEFAULT_ADULTS = 2
private const val MAX_ADULTS = 9
private const val MAX_CHILDREN = 4
private const val MAX_CHILDREN_PER_ADULT = 3
