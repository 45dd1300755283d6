/*
 * Part of the backend stand-in (see BackendStandIn.kt): the travel catalogue of the data set (airports,
 * destinations, hotels with their rooms, boards and departure rules) and the offers it makes: every hotel
 * leaves on its weekdays in its months, from its airports, for its lengths of stay; an offer's code names
 * all of that plus the rooms and participants, and its price follows from the data set's prices.
 */
package standin.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.Period
import java.time.temporal.ChronoUnit
import kotlin.math.abs
import kotlin.math.roundToLong

internal class Airport(json: JsonObject) {
    val code = json.need("code")
    val name = json.need("name")
    val city = json.need("city")
    val market = json.need("market")
    val latitude = json.dbl("latitude") ?: 0.0
    val longitude = json.dbl("longitude") ?: 0.0
    val flightEur = json.dbl("flightEur") ?: 0.0
    val departureTime: LocalTime = LocalTime.parse(json.str("departureTime") ?: "07:00")
}

internal class Region(json: JsonObject, val country: Country) {
    val code = json.need("code")
    val names: JsonElement? = json.get("name")
    val arrivalCode: String? = json.obj("arrivalAirport")?.str("code")
    val arrivalName: String? = json.obj("arrivalAirport")?.str("name")
    val flightMinutes = json.int("flightMinutes") ?: 0
    val flightEur = json.dbl("flightEur") ?: 0.0
    val transferMinutes = json.int("transferMinutes") ?: 45
    val latitude = json.dbl("latitude") ?: 0.0
    val longitude = json.dbl("longitude") ?: 0.0
    val tags = json.strs("tags")

    /** The destination guide shown with a reservation. */
    val guide: List<JsonObject> = json.objs("guide")

    fun name(market: String) = localized(names, market).orEmpty()
}

internal class Country(json: JsonObject) {
    val code = json.need("code")
    val names: JsonElement? = json.get("name")
    val regions: List<Region> = json.objs("regions").map { Region(it, this) }

    fun name(market: String) = localized(names, market).orEmpty()
}

internal class Board(json: JsonObject) {
    val code = json.need("code")
    val names: JsonElement? = json.get("name")
    val globalType = json.str("globalType") ?: code
    val nightEur = json.dbl("nightEur") ?: 0.0

    fun name(market: String) = localized(names, market).orEmpty()
}

internal class Room(val json: JsonObject) {
    val code = json.need("code")
    val names: JsonElement? = json.get("name")
    val category: JsonElement? = json.get("category")
    val area = json.str("area")
    val maxGuests = json.int("maxGuests") ?: 2
    val factor = json.dbl("factor") ?: 1.0
    val images = json.strs("images")

    fun name(market: String) = localized(names, market).orEmpty()

    fun fits(occupancy: Occupancy) = occupancy.adults >= 1 && occupancy.size <= maxGuests
}

internal class Hotel(val json: JsonObject, val region: Region) {
    val code = json.need("code")
    val name = json.need("name")
    val city = json.str("city").orEmpty()
    val tripType = json.str("tripType") ?: "WS"
    val stars = json.dbl("stars") ?: 3.0
    val airports = json.strs("airports")
    val weekdays: List<DayOfWeek> = json.strs("weekdays").map(::weekday)
    val months = json.ints("months").ifEmpty { (1..12).toList() }
    val durations = json.ints("durations").ifEmpty { listOf(7) }
    val nightEur = json.dbl("nightEur") ?: 50.0
    val promoted = json.bool("promoted") ?: false
    val boards = json.objs("boards").map(::Board)
    val rooms = json.objs("rooms").map(::Room)
    val features = json.strs("features")
    val tripAdvisor: JsonObject = json.obj("tripAdvisor") ?: JsonObject()
    val rating: Double = tripAdvisor.dbl("rating") ?: 0.0
    val latitude = json.dbl("latitude") ?: region.latitude
    val longitude = json.dbl("longitude") ?: region.longitude
    val images = json.strs("images")
    val season: String get() = json.str("season") ?: "S"

    fun leavesOn(date: LocalDate) = date.dayOfWeek in weekdays && date.monthValue in months

    fun board(code: String?) = boards.firstOrNull { it.code == code }

    fun room(code: String?) = rooms.firstOrNull { it.code == code }

    /** By plane (WS) and charter (CZ) trips fly; by car (DW) and ski (NR) trips do not. */
    val flies: Boolean get() = tripType == "WS" || tripType == "CZ"
}

/** The persons of one room: adults and the children's birth dates. */
internal data class Occupancy(val adults: Int, val children: List<LocalDate>) {
    val size get() = adults + children.size
}

internal class Pricing(json: JsonObject) {
    val childFactor = json.dbl("childFactor") ?: 0.5
    val childMaxAge = json.int("childMaxAge") ?: 11
    val infantMaxAge = json.int("infantMaxAge") ?: 1
    val infantEur = json.dbl("infantEur") ?: 40.0
    val peakMonths = json.ints("peakMonths")
    val peakFactor = json.dbl("peakFactor") ?: 1.0
    val firstMinute: JsonObject? = json.obj("firstMinute")
    val lastMinute: JsonObject? = json.obj("lastMinute")
}

internal class Catalog(airports: JsonObject, destinations: JsonObject, hotels: JsonObject, val today: LocalDate) {
    val airports: List<Airport> = airports.objs("airports").map(::Airport)
    val countries: List<Country> = destinations.objs("countries").map(::Country)
    val regions: List<Region> = countries.flatMap { it.regions }
    val hotels: List<Hotel> = hotels.objs("hotels").map { Hotel(it, region(it.need("region")) ?: error("Data set: no region ${it.str("region")}")) }
    val pricing = Pricing(hotels.obj("pricing") ?: JsonObject())

    /** The first and last day of departure the catalogue sells. */
    val firstDay: LocalDate get() = today.plusDays(1)
    val lastDay: LocalDate get() = today.plusDays(SALES_DAYS)

    fun airport(code: String?) = airports.firstOrNull { it.code.equals(code, ignoreCase = true) }
    fun region(code: String?) = regions.firstOrNull { it.code.equals(code, ignoreCase = true) }
    fun country(code: String?) = countries.firstOrNull { it.code.equals(code, ignoreCase = true) }
    fun hotel(code: String?) = hotels.firstOrNull { it.code.equals(code, ignoreCase = true) }

    fun marketAirports(market: Market) = airports.filter { it.market == market.code }

    /** The airports a hotel is sold from in a market; a trip without a flight has one "airport", null. */
    fun departureAirports(hotel: Hotel, market: Market, wanted: List<String>): List<Airport?> =
        if (!hotel.flies) listOf(null)
        else hotel.airports.mapNotNull(::airport)
            .filter { it.market == market.code && (wanted.isEmpty() || wanted.any { w -> w.equals(it.code, true) }) }

    /** Whether a destination code (country or region) covers the hotel; no codes cover every hotel. */
    fun covers(destinations: List<String>, hotel: Hotel) =
        destinations.isEmpty() || destinations.any {
            it.equals(hotel.region.code, true) || it.equals(hotel.region.country.code, true) || it.equals(hotel.code, true)
        }

    fun departureDays(hotel: Hotel, from: LocalDate, to: LocalDate): List<LocalDate> {
        val first = maxOf(from, firstDay)
        val last = minOf(to, lastDay)
        if (last < first) return emptyList()
        return (0..ChronoUnit.DAYS.between(first, last)).map { first.plusDays(it) }.filter(hotel::leavesOn)
    }

    /** The cheapest room of the hotel for each room's persons, or null when one of them fits no room. */
    fun roomsFor(hotel: Hotel, occupancies: List<Occupancy>, roomCode: String? = null): List<Pair<Room, Occupancy>>? =
        occupancies.map { occupancy ->
            hotel.rooms.filter { it.fits(occupancy) && (roomCode == null || it.code == roomCode) }
                .minByOrNull { it.factor }?.let { it to occupancy } ?: return null
        }

    /** Every offer the query asks for: one per hotel, airport, day and length of stay, best board and rooms. */
    fun search(query: OfferQuery): List<Offer> = hotels.asSequence()
        .filter { query.tripType == null || it.tripType == query.tripType }
        .filter { query.hotel == null || it.code.equals(query.hotel, true) }
        .filter { covers(query.destinations, it) }
        .flatMap { hotel -> offersOf(hotel, query) }
        .filter { query.accepts(it) }
        .toList()

    private fun offersOf(hotel: Hotel, query: OfferQuery): Sequence<Offer> {
        val rooms = roomsFor(hotel, query.occupancies, query.room) ?: return emptySequence()
        val boards = hotel.boards.filter { query.boardTypes.isEmpty() || it.globalType in query.boardTypes || it.code in query.boardTypes }
            .filter { query.board == null || it.code == query.board }
        val board = boards.minByOrNull { it.nightEur } ?: return emptySequence()
        val nights = hotel.durations.filter { query.acceptsNights(it) }
        val airports = departureAirports(hotel, query.market, query.airports)
        val days = departureDays(hotel, query.from ?: firstDay, query.to ?: (query.from ?: firstDay).plusDays(DEFAULT_WINDOW_DAYS))
        return airports.asSequence().flatMap { airport ->
            days.asSequence().flatMap { day -> nights.asSequence().map { Offer(hotel, airport, day, it, board, rooms) } }
        }
    }

    fun age(birthDate: LocalDate, on: LocalDate) = Period.between(birthDate, on).years

    /** The price of an offer in the market's currency, per participant, before and after its promotion. */
    fun price(offer: Offer, market: Market): Price {
        val hotel = offer.hotel
        val season = if (offer.start.monthValue in pricing.peakMonths) pricing.peakFactor else 1.0
        val flight = if (hotel.flies) hotel.region.flightEur + (offer.airport?.flightEur ?: 0.0) else 0.0
        val promotion = promotion(offer)
        var ref = 0
        val participants = offer.rooms.flatMapIndexed { roomIndex, (room, occupancy) ->
            val night = (hotel.nightEur * room.factor + offer.board.nightEur) * season
            val adultEur = night * offer.nights + flight
            val adults = (1..occupancy.adults).map { ParticipantPrice("P${++ref}", "ADULT", null, market.price(adultEur), roomIndex) }
            val children = occupancy.children.map { birth ->
                val age = age(birth, offer.start)
                val (type, eur) = when {
                    age <= pricing.infantMaxAge -> "INFANT" to pricing.infantEur
                    age <= pricing.childMaxAge -> "CHILD" to night * offer.nights * pricing.childFactor + flight
                    else -> "ADULT" to adultEur
                }
                ParticipantPrice("P${++ref}", type, birth, market.price(eur), roomIndex)
            }
            adults + children
        }
        val discount = promotion?.int("discountPercent") ?: 0
        return Price(participants.map { it.copy(discounted = Math.round(it.original * (100 - discount) / 100.0).toDouble()) }, promotion)
    }

    /** First minute far ahead, last minute shortly before departure, as the pricing rules say. */
    fun promotion(offer: Offer): JsonObject? {
        val daysAhead = ChronoUnit.DAYS.between(today, offer.start)
        pricing.lastMinute?.let { if (daysAhead <= (it.int("maxDaysAhead") ?: -1)) return it }
        pricing.firstMinute?.let { if (daysAhead >= (it.int("minDaysAhead") ?: Int.MAX_VALUE)) return it }
        return null
    }

    /** Rooms left for an offer: a steady number from its code, 1 to 9. */
    fun allotment(offer: Offer) = abs(offer.code.hashCode() % 9) + 1

    /** A flight of the offer: there at its start, back at its end. */
    fun flight(offer: Offer, outbound: Boolean): Flight? {
        val airport = offer.airport ?: return null
        val region = offer.hotel.region
        val time = airport.departureTime.plusMinutes((abs(offer.hotel.code.hashCode()) % 4) * 35L)
        val departure = if (outbound) offer.start.atTime(time) else offer.end.atTime(time.plusHours(5))
        val arrival = departure.plusMinutes(region.flightMinutes.toLong())
        val number = "TV" + (1000 + abs((airport.code + region.code + outbound).hashCode()) % 9000)
        return if (outbound) Flight(number, airport.code, airport.name, region.arrivalCode.orEmpty(), region.arrivalName.orEmpty(), departure, arrival, airport, region)
        else Flight(number, region.arrivalCode.orEmpty(), region.arrivalName.orEmpty(), airport.code, airport.name, departure, arrival, airport, region)
    }

    fun decode(code: String?): Offer? = code?.let { Offer.decode(it, this) }

    companion object {
        const val SALES_DAYS = 365L
        const val DEFAULT_WINDOW_DAYS = 60L
    }
}

internal data class ParticipantPrice(
    val ref: String,
    val type: String,
    val birthDate: LocalDate?,
    val original: Double,
    val roomIndex: Int,
    val discounted: Double = original,
)

internal class Price(val participants: List<ParticipantPrice>, val promotion: JsonObject?) {
    val original: Double = participants.sumOf { it.original }
    val discounted: Double = participants.sumOf { it.discounted }
    val hasDiscount: Boolean get() = discounted < original
    val perPersonOriginal: Double get() = (original / participants.size.coerceAtLeast(1)).roundToLong().toDouble()
    val perPersonDiscounted: Double get() = (discounted / participants.size.coerceAtLeast(1)).roundToLong().toDouble()
}

internal class Flight(
    val number: String,
    val fromCode: String,
    val fromName: String,
    val toCode: String,
    val toName: String,
    val departure: java.time.LocalDateTime,
    val arrival: java.time.LocalDateTime,
    val airport: Airport,
    val region: Region,
) {
    val minutes: Long get() = ChronoUnit.MINUTES.between(departure, arrival)
    val duration: String get() = "%d:%02d".format(minutes / 60, minutes % 60)
    val carrierCode = "TVS"
    val carrierName = "Travel Service"
}

/**
 * One offer: hotel, departure airport (none for trips without a flight), day, nights, board and the rooms
 * with their persons. Its code holds all of it:
 * HOTEL_AIRPORT_yyyyMMdd_NIGHTS_BOARD_ROOM-ADULTS[-yyyyMMdd.yyyyMMdd]...
 */
internal data class Offer(
    val hotel: Hotel,
    val airport: Airport?,
    val start: LocalDate,
    val nights: Int,
    val board: Board,
    val rooms: List<Pair<Room, Occupancy>>,
) {
    val end: LocalDate get() = start.plusDays(nights.toLong())
    val adults: Int get() = rooms.sumOf { it.second.adults }
    val children: List<LocalDate> get() = rooms.flatMap { it.second.children }
    val persons: Int get() = adults + children.size

    val code: String = (listOf(hotel.code, airport?.code ?: NO_AIRPORT, start.format(COMPACT_DATE), nights.toString(), board.code) +
        rooms.map { (room, occupancy) ->
            (listOf(room.code, occupancy.adults.toString()) +
                listOfNotNull(occupancy.children.takeIf { it.isNotEmpty() }?.joinToString(".") { it.format(COMPACT_DATE) })).joinToString("-")
        }).joinToString("_")

    fun withBoard(other: Board) = copy(board = other)

    fun withRoom(index: Int, room: Room) = copy(rooms = rooms.mapIndexed { i, pair -> if (i == index) room to pair.second else pair })

    companion object {
        const val NO_AIRPORT = "OWN"

        fun decode(code: String, catalog: Catalog): Offer? = runCatching {
            val parts = code.trim().split('_')
            val hotel = catalog.hotel(parts[0])!!
            val airport = parts[1].takeIf { it != NO_AIRPORT }?.let { catalog.airport(it)!! }
            val start = LocalDate.parse(parts[2], COMPACT_DATE)
            val nights = parts[3].toInt()
            val board = hotel.board(parts[4])!!
            val rooms = parts.drop(5).map { part ->
                val fields = part.split('-')
                val children = fields.getOrNull(2)?.split('.')?.filter { it.isNotEmpty() }?.map { LocalDate.parse(it, COMPACT_DATE) }.orEmpty()
                hotel.room(fields[0])!! to Occupancy(fields[1].toInt(), children)
            }
            require(rooms.isNotEmpty())
            Offer(hotel, airport, start, nights, board, rooms)
        }.getOrNull()
    }
}

/** What the app asks the offer search for (list, count, calendar, promoted, map, hotel card). */
internal class OfferQuery(
    val market: Market,
    val tripType: String?,
    val airports: List<String> = emptyList(),
    val destinations: List<String> = emptyList(),
    val from: LocalDate? = null,
    val to: LocalDate? = null,
    val durationFrom: Int = 0,
    val durationTo: Int = 0,
    val occupancies: List<Occupancy> = listOf(Occupancy(2, emptyList())),
    val filters: Map<String, List<String>> = emptyMap(),
    val hotel: String? = null,
    val board: String? = null,
    val room: String? = null,
    val catalog: Catalog,
) {
    val boardTypes: List<String> = filters["boardType"].orEmpty()

    fun acceptsNights(nights: Int) =
        (durationFrom <= 0 || nights >= durationFrom) && (durationTo <= 0 || nights <= durationTo)

    /** The filters of the listing that look at the hotel or the price. */
    fun accepts(offer: Offer): Boolean {
        val hotel = offer.hotel
        filters["hotelStandard"]?.takeIf { it.isNotEmpty() }?.let { values ->
            if (values.none { it.toDoubleOrNull()?.let { stars -> hotel.stars >= stars && hotel.stars < stars + 1 } == true }) return false
        }
        filters["tripAdvisorRating"]?.takeIf { it.isNotEmpty() }?.let { values ->
            if (hotel.rating < (values.mapNotNull { it.toDoubleOrNull() }.minOrNull() ?: 0.0)) return false
        }
        filters["facilities"]?.takeIf { it.isNotEmpty() }?.let { values ->
            if (!hotel.features.containsAll(values)) return false
        }
        filters["amountRange"]?.takeIf { it.isNotEmpty() }?.let { values ->
            val perPerson = catalog.price(offer, market).perPersonDiscounted
            if (values.none { range ->
                    val low = range.substringBefore('#').toDoubleOrNull() ?: 0.0
                    val high = range.substringAfter('#', "").toDoubleOrNull() ?: Double.MAX_VALUE
                    perPerson in low..high
                }) return false
        }
        return true
    }
}

/** Sorting codes of the listing (markets.json sortOptions); an unknown or empty code sorts by price. */
internal fun List<Offer>.sortedFor(code: String?, catalog: Catalog, market: Market): List<Offer> = when (code) {
    "price-desc" -> sortedByDescending { catalog.price(it, market).discounted }
    "date-asc" -> sortedWith(compareBy<Offer> { it.start }.thenBy { catalog.price(it, market).discounted })
    "rating-desc" -> sortedWith(compareByDescending<Offer> { it.hotel.rating }.thenBy { catalog.price(it, market).discounted })
    else -> sortedWith(compareBy<Offer> { catalog.price(it, market).discounted }.thenBy { it.start })
}
