/*
 * Part of the backend stand-in (see BackendStandIn.kt): the hotel card (hotel content, the offer's price,
 * the configurator's airports, days, lengths, rooms and boards, the hotel's price calendar, same-day
 * offers, offer codes resolved) and the wish list.
 */
package standin.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.YearMonth

internal fun Routes.hotelRoutes() {
    get(Api.SERVICE, "tui-hotels/api/cms/hotels/hotel/hotel-card-season") { call ->
        val hotel = catalog.hotel(call.queryParam("hotelCode")) ?: throw HttpError(404, "Unknown hotel ${call.queryParam("hotelCode")}")
        Reply.json(obj("hotel" to hotelDetails(hotel, call.market, call.queryParam("season")), "url" to web("hotel/${hotel.code}")))
    }

    get(Api.SERVICE, "tui-search/api/offers/resolve/{offerCode}") { call ->
        val offer = offerOf(call.path("offerCode"))
        Reply.json(obj(
            "childrenBirthDateList" to offer.children.map { it.toString() },
            "departureAirportCode" to offer.airport?.code,
            "endDate" to offer.end.toString(),
            "hotelCode" to offer.hotel.code,
            "lengthOfStay" to offer.nights,
            "numberOfAdults" to offer.adults,
            "occupancies" to offer.rooms.map { (_, occupancy) ->
                obj("adultsCount" to occupancy.adults, "childrenBirthDates" to occupancy.children.map { it.toString() }, "participantsCount" to occupancy.size)
            },
            "roomCode" to offer.rooms.first().first.code,
            "season" to season(offer),
            "startDate" to offer.start.toString(),
            "tripType" to offer.hotel.tripType,
        ))
    }

    get(Api.REST, "hotel-cards/offers") { call ->
        val codes = (listOfNotNull(call.queryParam("offerCode")) + call.queryList("offerCodes")).distinct()
        if (codes.isEmpty()) throw HttpError(400, "offerCode is required")
        Reply.json(offerPrice(codes.map(::offerOf), call.market))
    }

    get(Api.SERVICE, "tui-search/api/search/offers/same-day/{offerCode}") { call ->
        val offer = offerOf(call.path("offerCode"))
        val market = call.market
        val offers = catalog.departureAirports(offer.hotel, market, emptyList()).filterNotNull().map { offer.copy(airport = it) }
        Reply.json(arr(offers.map {
            val price = catalog.price(it, market)
            obj(
                "currency" to market.currency,
                "departureAirport" to it.airport?.name,
                "departureAirportCode" to it.airport?.code,
                "departureTime" to catalog.flight(it, true)?.departure?.toLocalTime()?.toString(),
                "discountFullPrice" to price.discounted.toLong().toString(),
                "discountPerPersonPrice" to price.perPersonDiscounted.toLong().toString(),
                "offerCode" to it.code,
                "originalFullPrice" to price.original.toLong().toString(),
                "originalPerPersonPrice" to price.perPersonOriginal.toLong().toString(),
            )
        }))
    }

    post(Api.SERVICE, "tui-search/api/hotel-cards/configurators/filters/{tripType}") { call ->
        Reply.json(configuratorFilters(call))
    }

    post(Api.SERVICE, "tui-search/api/hotel-cards/configurators/rooms") { call ->
        val request = call.jsonObject
        val base = offerOf(request.need("offerCode"))
        val index = (request.int("roomIndex") ?: 0).coerceIn(0, base.rooms.lastIndex)
        val occupancy = Occupancy(request.int("adultsCount") ?: base.rooms[index].second.adults,
            request.strs("childrenBirthdays").mapNotNull(::parseDate).ifEmpty { base.rooms[index].second.children })
        val start = parseDate(request.str("startDate")) ?: base.start
        val airport = request.str("airportCode")?.let(catalog::airport) ?: base.airport
        val anchor = base.copy(start = start, airport = airport, rooms = base.rooms.mapIndexed { i, pair -> if (i == index) pair.first to occupancy else pair })
        Reply.json(arr(roomGroups(anchor, index, call.market, base.code)))
    }

    post(Api.REST, "offers/rooms") { call ->
        val request = call.jsonObject
        val hotel = catalog.hotel(request.str("hotelCode")) ?: throw HttpError(404, "Unknown hotel ${request.str("hotelCode")}")
        val base = request.str("offerCode")?.let(catalog::decode) ?: run {
            val occupancy = Occupancy(request.int("numberOfAdults") ?: 2, request.strs("childrenBirthdays").mapNotNull(::parseDate))
            val rooms = catalog.roomsFor(hotel, listOf(occupancy)) ?: throw HttpError(404, "No room fits")
            Offer(hotel, catalog.airport(request.str("airportCode")), parseDate(request.str("startDate")) ?: throw HttpError(400, "startDate is required"),
                request.int("duration") ?: hotel.durations.first(), hotel.boards.minBy { it.nightEur }, rooms)
        }
        val index = ((request.int("roomIndex") ?: 1) - 1).coerceIn(0, base.rooms.lastIndex)
        val standards = roomGroups(base, index, call.market, base.code).map { group ->
            obj("name" to group.str("name"), "description" to group.str("description"), "rooms" to group.objs("rooms").map { room ->
                obj(
                    "area" to room.str("area"), "code" to room.str("code"), "maxGuests" to room.int("maxGuests"),
                    "name" to hotel.room(room.str("code"))?.name(call.market.code),
                    "roomBoardingOffers" to room.objs("roomBoardingOffers").map {
                        val offer = offerOf(it.need("offerCode"))
                        val price = catalog.price(offer, call.market)
                        obj("boarding" to it.str("boardName"), "discountFullPrice" to price.discounted, "fullPrice" to price.original,
                            "offerCode" to offer.code, "roomsLeft" to catalog.allotment(offer), "selected" to it.bool("selected"))
                    },
                    "roomGallery" to obj("images" to room.obj("gallery")?.objs("galleryItems").orEmpty().map {
                        obj("alt" to it.str("alt"), "imageUrl" to it.str("url"), "thumbnailUrl" to it.str("thumbnailUrl"))
                    }),
                    "specification" to room.strs("specification"),
                )
            })
        }
        Reply.json(obj("links" to emptyList<Any>(), "roomStandards" to standards))
    }

    post(Api.SERVICE, "tui-search/api/hotel-cards/configurators/price-calendar") { call ->
        val request = call.jsonObject
        val hotel = catalog.hotel(request.str("hotelCode")) ?: throw HttpError(404, "Unknown hotel ${request.str("hotelCode")}")
        val month = YearMonth.from(parseDate(request.str("startDate")) ?: catalog.firstDay)
        val from = month.minusMonths((request.int("monthsOffsetBefore") ?: 0).toLong()).atDay(1)
        val to = month.plusMonths((request.int("monthsOffsetAfter") ?: 0).toLong()).atEndOfMonth()
        val query = OfferQuery(
            market = call.market, tripType = null, hotel = hotel.code,
            airports = listOfNotNull(request.str("airportCode")), from = from, to = to,
            durationFrom = request.int("durationFrom") ?: 0, durationTo = request.int("durationTo") ?: 0,
            occupancies = occupanciesOf(request, "childrenBirthdays"), board = request.str("boardCode"), catalog = catalog,
        )
        val hours = request.str("hours")
        val byDay = catalog.search(query)
            .filter { hours == null || catalog.flight(it, true)?.departure?.toLocalTime()?.toString() == hours }
            .groupBy { it.start }.map { (_, offers) -> offers.minBy { catalog.price(it, call.market).discounted } }
        val sort = request.obj("sort")
        val sorted = when (sort?.str("field")) {
            "START_DATE" -> byDay.sortedBy { it.start }
            else -> byDay.sortedBy { catalog.price(it, call.market).discounted }
        }.let { if (sort?.str("order") == "DESCENDING") it.reversed() else it }
        Reply.json(arr(sorted.map { offer ->
            val price = catalog.price(offer, call.market)
            obj(
                "airportName" to (offer.airport?.name ?: text(call.market, "ownTransport")),
                "boardName" to offer.board.name(call.market.code),
                "departureHours" to catalog.flight(offer, true)?.departure?.toLocalTime()?.toString(),
                "discountPrice" to price.discounted,
                "duration" to offer.nights,
                "occupancies" to offer.rooms.map { (room, occupancy) ->
                    obj("adultsCount" to occupancy.adults, "boardCode" to offer.board.code, "childrenBirthDates" to occupancy.children.map { it.toString() },
                        "personRefs" to emptyList<String>(), "roomCode" to room.code, "roomName" to room.name(call.market.code))
                },
                "offerCode" to offer.code,
                "price" to price.original,
                "returnDate" to offer.end.toString(),
                "roomCode" to offer.rooms.first().first.code,
                "startDate" to offer.start.toString(),
            )
        }))
    }

    get(Api.REST, "hotels/availability/{offerCode}") { call ->
        val offer = offerOf(call.path("offerCode"))
        val left = catalog.allotment(offer)
        Reply.json(obj(
            "availabilityTitle" to text(call.market, "availabilityTitle"),
            "availabilityDescription" to text(call.market, "availabilityDescription").replace("{rooms}", left.toString()),
        ))
    }

    // The signed-in user's wish list (micro service) and the older wish list by offer codes.
    post(Api.SERVICE, "tui-wishlist/api/wishlist/{offerCode}", secured = true) { call ->
        val user = call.requireUser()
        val code = call.path("offerCode")
        val status = when {
            catalog.decode(code) == null -> "FAILED"
            code in user.favourites -> "ALREADY_ON_WISHLIST"
            user.favourites.size >= WISHLIST_LIMIT -> "LIMIT_EXCEEDED"
            else -> "SUCCESS".also { user.favourites += code }
        }
        Reply.json(obj("status" to status))
    }
    delete(Api.SERVICE, "tui-wishlist/api/wishlist/{offerCode}", secured = true) { call ->
        Reply.json(obj("status" to if (call.requireUser().favourites.remove(call.path("offerCode"))) "SUCCESS" else "NOT_ON_WISHLIST"))
    }
    get(Api.SERVICE, "tui-wishlist/api/wishlist", secured = true) { call ->
        val user = call.requireUser()
        Reply.json(obj("offers" to user.favourites.mapNotNull(catalog::decode).map { offerDetails(it, call.market, true) }))
    }
    get(Api.SERVICE, "tui-wishlist/api/wishlist/{offerCode}/exists", secured = true) { call ->
        Reply.json((call.path("offerCode") in call.requireUser().favourites).toJson())
    }
    get(Api.REST, "wishlist/offers") { call ->
        val codes = call.queryParam("offerCodes").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val favourites = call.user?.favourites.orEmpty()
        Reply.json(arr(codes.mapNotNull(catalog::decode).map { offerResource(it, call.market, it.code in favourites || call.user == null) }))
    }
}

private const val WISHLIST_LIMIT = 50

internal fun Routes.offerOf(code: String): Offer = catalog.decode(code) ?: throw HttpError(404, "Unknown offer $code")

internal fun occupanciesOf(request: JsonObject, childrenKey: String): List<Occupancy> =
    request.objs("occupancies").map { Occupancy(it.int("adultsCount") ?: 0, it.strs("childrenBirthDates").mapNotNull(::parseDate)) }
        .ifEmpty { listOf(Occupancy(request.int("adultsCount") ?: 2, request.strs(childrenKey).mapNotNull(::parseDate))) }

/** Rooms of the hotel that fit the persons of room [index], grouped by category, each with an offer per board. */
private fun Routes.roomGroups(base: Offer, index: Int, market: Market, selectedCode: String): List<JsonObject> {
    val occupancy = base.rooms[index].second
    return base.hotel.rooms.filter { it.fits(occupancy) }.groupBy { market.text(it.category).orEmpty() }.map { (category, rooms) ->
        obj("name" to category, "description" to market.text(rooms.first().json.get("categoryDescription")), "rooms" to rooms.map { room ->
            obj(
                "area" to room.area, "code" to room.code, "maxGuests" to room.maxGuests,
                "roomBoardingOffers" to base.hotel.boards.map { board ->
                    val offer = base.withRoom(index, room).withBoard(board)
                    obj("offerCode" to offer.code, "boardName" to board.name(market.code),
                        "price" to catalog.price(offer, market).discounted, "selected" to (offer.code == selectedCode))
                },
                "gallery" to obj("galleryItems" to gallery(room.images, room.name(market.code))),
                "specification" to room.json.get("specification")?.let { spec -> localizedList(spec, market) },
            )
        })
    }
}

internal fun localizedList(element: JsonElement, market: Market): List<String> = when {
    element.isJsonArray -> element.asJsonArray.mapNotNull { market.text(it) }
    element.isJsonObject -> element.asJsonObject.get(market.code)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }
        ?: element.asJsonObject.get(DataSet.DEFAULT_MARKET)?.asJsonArray?.map { it.asString }.orEmpty()
    else -> listOf(element.asString)
}

/** The configurator's choices for a hotel: airports, boards, lengths of stay and days with their prices. */
private fun Routes.configuratorFilters(call: Call): JsonObject {
    val request = call.jsonObject
    val market = call.market
    val hotel = catalog.hotel(request.str("hotelCode")) ?: throw HttpError(404, "Unknown hotel ${request.str("hotelCode")}")
    val occupancies = occupanciesOf(request, "childrenBirthdays")
    val all = catalog.search(OfferQuery(market = market, tripType = null, hotel = hotel.code, from = catalog.firstDay, to = catalog.lastDay,
        occupancies = occupancies, catalog = catalog))
    if (all.isEmpty()) return obj("airports" to emptyList<Any>(), "boardTypes" to emptyList<Any>(), "dates" to emptyList<Any>(),
        "durations" to emptyList<Any>(), "durationPeriods" to emptyList<Any>())
    val chosen = request.str("offerCode")?.let(catalog::decode)?.takeIf { it.hotel == hotel }
        ?: all.minBy { catalog.price(it, market).discounted }
    val sameAirport = all.filter { it.airport == chosen.airport }
    val days = sameAirport.filter { it.nights == chosen.nights }.groupBy { it.start }.toSortedMap().map { (day, offers) ->
        val best = offers.map { it.withBoard(chosen.board) }.minBy { catalog.price(it, market).discounted }
        obj("date" to day.toString(), "price" to catalog.price(best, market).perPersonDiscounted.toInt(), "selected" to (day == chosen.start))
    }
    return obj(
        "airports" to catalog.departureAirports(hotel, market, emptyList()).filterNotNull().map { airport ->
            obj("code" to airport.code, "hours" to listOfNotNull(catalog.flight(chosen.copy(airport = airport), true)?.departure?.toLocalTime()?.toString()),
                "name" to airport.name, "selected" to (airport == chosen.airport))
        },
        "boardTypes" to hotel.boards.map { obj("code" to it.code, "name" to it.name(market.code), "globalType" to it.globalType, "selected" to (it == chosen.board)) },
        "dates" to days,
        "durations" to hotel.durations.map { obj("value" to it, "selected" to (it == chosen.nights)) },
        "durationPeriods" to hotel.durations.map { obj("from" to it, "to" to it) },
    )
}

/** HotelDetailsResponse: the hotel card's content. */
private fun Routes.hotelDetails(hotel: Hotel, market: Market, season: String?): JsonObject {
    val content = hotel.json
    val tripAdvisor = hotel.tripAdvisor
    val year = season?.drop(1)?.toIntOrNull() ?: catalog.today.year
    val winter = season?.startsWith("W") == true
    fun section(item: JsonObject) = obj(
        "type" to item.str("type"),
        "name" to market.text(item.get("name")),
        "children" to item.list("items").map { child ->
            if (child.isJsonObject && child.asJsonObject.has("name")) obj("type" to child.asJsonObject.str("type"), "name" to market.text(child.asJsonObject.get("name")))
            else obj("type" to "TEXT", "name" to market.text(child))
        },
    )
    return obj(
        "tripAdvisor" to obj(
            "rating" to hotel.rating,
            "ratingDescription" to market.text(tripAdvisor.get("ratingText")),
            "reviewsNumber" to tripAdvisor.int("reviews"),
            "reviews" to tripAdvisor.objs("reviewList").map {
                obj("username" to it.str("username"), "date" to it.str("date"), "rating" to it.dbl("rating"),
                    "ratingDescription" to market.text(tripAdvisor.get("ratingText")), "title" to it.str("title"), "description" to it.str("text"))
            },
            "subratings" to tripAdvisor.objs("subratings").map { obj("name" to market.text(it.get("name")), "value" to it.dbl("value")) },
            "hotelUrl" to web("hotel/${hotel.code}/opinie"),
        ),
        "rooms" to hotel.rooms.map { room ->
            obj("type" to room.name(market.code), "code" to room.code, "area" to room.area,
                "specification" to room.json.get("specification")?.let { localizedList(it, market) }.orEmpty().map { obj("name" to it) },
                "maxGuests" to room.maxGuests, "roomGallery" to obj("galleryItems" to gallery(room.images, room.name(market.code))))
        },
        // The app reads the food section of type FOOD, one card per board (its name, its items).
        "food" to listOf(obj("type" to "FOOD", "children" to content.objs("food").map(::section))),
        "breadcrumbs" to listOf(hotel.region.country.name(market.code), hotel.region.name(market.code), hotel.city).map { obj("name" to it) },
        "location" to content.objs("location").map(::section),
        "topReasons" to content.objs("topReasons").map(::section),
        "gallery" to gallery(hotel.images, hotel.name),
        "details" to obj(
            "name" to hotel.name,
            "country" to hotel.region.country.name(market.code),
            "region" to hotel.region.name(market.code),
            "city" to hotel.city,
            "code" to hotel.code,
            "countryCode" to hotel.region.country.code,
            "regionCode" to hotel.region.code,
            "type" to hotel.tripType,
            "shortDescription" to market.text(content.get("shortDescription")),
            "stars" to hotel.stars,
            "coordinates" to obj("latitude" to hotel.latitude, "longitude" to hotel.longitude),
            "seasonStart" to (if (winter) LocalDate.of(year, 11, 1) else LocalDate.of(year, 4, 1)).toString(),
            "seasonEnd" to (if (winter) LocalDate.of(year + 1, 3, 31) else LocalDate.of(year, 10, 31)).toString(),
            "season" to (season ?: "S$year"),
            "roomsCount" to content.str("roomsCount"),
        ),
        "mainDescriptions" to content.objs("descriptions").map(::section),
    )
}
