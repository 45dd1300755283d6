/*
 * Part of the backend stand-in (see BackendStandIn.kt): what the checkout and the booked trip share - the
 * plane's seat map, the optional trips (excursions) of a destination, and the extras (upsells) with their
 * prices for an offer.
 */
package standin.backend

import com.google.gson.JsonObject
import java.time.LocalDate
import kotlin.math.abs

internal class Seat(val code: String, val row: Int, val column: Int, val reserved: Boolean, val price: Double)

private const val SEAT_ROWS = 30
private const val SEAT_COLUMNS = 6
private const val SEAT_LETTERS = "ABCDEF"

/** The seats of one flight of an offer: about every third one taken, the front and exit rows dearer. */
internal fun Routes.seats(offer: Offer, outbound: Boolean, market: Market): List<Seat> {
    val flight = catalog.flight(offer, outbound) ?: return emptyList()
    val prices = data.upsells.firstOrNull { it.str("type") == "PLANE_SEATS_RESERVATION" }?.obj("seatPricesEur") ?: JsonObject()
    return (1..SEAT_ROWS).flatMap { row ->
        (1..SEAT_COLUMNS).map { column ->
            val code = "$row${SEAT_LETTERS[column - 1]}"
            val kind = when (row) {
                in 1..3 -> "front"
                12, 13 -> "exit"
                else -> "standard"
            }
            Seat(code, row, column, abs((flight.number + flight.departure.toLocalDate() + code).hashCode()) % 3 == 0,
                market.price(prices.dbl(kind) ?: 0.0))
        }
    }
}

/** A seat map in the fields of both the current and the older model. */
internal fun Routes.seatMapJson(offer: Offer, outbound: Boolean, market: Market, mine: Collection<String>) = obj(
    "columns" to SEAT_COLUMNS,
    "columnsWithCorridor" to listOf(3),
    "flightType" to if (outbound) "DEPARTURE" else "RETURN",
    "rows" to SEAT_ROWS,
    "links" to emptyList<Any>(),
    "plane" to obj("name" to "Boeing 737-800", "imageUrl" to image("plane-737")),
    "places" to seats(offer, outbound, market).map {
        obj("available" to (!it.reserved || it.code in mine), "code" to it.code, "column" to it.column,
            "prices" to listOf(it.price), "reserved" to (it.reserved && it.code !in mine), "row" to it.row)
    },
)

/** Checks wanted seats of one flight; null when they are free and no more than the persons. */
internal fun Routes.seatProblem(offer: Offer, outbound: Boolean, market: Market, wanted: List<String>): String? {
    val seats = seats(offer, outbound, market).associateBy { it.code }
    return when {
        wanted.size > offer.persons -> "More seats than persons"
        wanted.any { seats[it] == null } -> "No seat ${wanted.first { seats[it] == null }}"
        wanted.any { seats[it]!!.reserved } -> "Seat ${wanted.first { seats[it]!!.reserved }} is taken"
        else -> null
    }
}

internal fun Routes.seatsPrice(offer: Offer, market: Market, chosen: Map<String, List<String>>): Double =
    chosen.entries.sumOf { (type, codes) ->
        val byCode = seats(offer, type == "DEPARTURE", market).associateBy { it.code }
        codes.sumOf { byCode[it]?.price ?: 0.0 }
    }

// --- optional trips ------------------------------------------------------------------------------

internal fun Routes.excursionsFor(hotel: Hotel) = data.excursions.filter { it.str("region") == hotel.region.code }

internal fun Routes.excursion(uuid: String): JsonObject =
    data.excursions.firstOrNull { it.str("uuid") == uuid } ?: throw HttpError(404, "Unknown trip $uuid")

internal fun excursionDays(excursion: JsonObject, from: LocalDate, to: LocalDate): List<LocalDate> {
    val weekdays = excursion.strs("weekdays").map(::weekday)
    return generateSequence(from) { it.plusDays(1) }.takeWhile { it <= to }.filter { it.dayOfWeek in weekdays }.toList()
}

internal fun Routes.excursionPrice(excursion: JsonObject, market: Market, child: Boolean) =
    market.price(excursion.obj("priceEur")?.dbl(if (child) "child" else "adult") ?: 0.0)

/** One optional trip in the fields of both the current and the older model, with its days between two dates. */
internal fun Routes.excursionJson(excursion: JsonObject, market: Market, from: LocalDate, to: LocalDate, ordered: Boolean) = obj(
    "uuid" to excursion.str("uuid"),
    "name" to market.text(excursion.get("name")),
    "imageUrl" to image(excursion.str("image")),
    "pickupId" to excursion.str("pickupId"),
    "price" to excursionPrice(excursion, market, false),
    "topPrice" to excursionPrice(excursion, market, false),
    "description" to market.text(excursion.get("description")),
    "highligths" to excursion.get("highlights")?.let { localizedList(it, market) },
    "benefits" to excursion.get("highlights")?.let { localizedList(it, market) },
    "included" to excursion.get("included")?.let { localizedList(it, market) },
    "notIncluded" to excursion.get("notIncluded")?.let { localizedList(it, market) },
    "languages" to excursion.objs("languages").map { obj("code" to it.str("code"), "name" to market.text(it.get("name"))) },
    "additionalInfo" to excursion.objs("additionalInfo").map { obj("title" to market.text(it.get("title")), "text" to market.text(it.get("text"))) },
    "reviews_avg" to excursion.dbl("rating"),
    "reviews_number" to excursion.int("reviews"),
    "status" to if (ordered) "ORDERED" else "AVAILABLE",
    "links" to emptyList<Any>(),
    "dates" to excursionDays(excursion, from, to).map { day ->
        obj("day" to day.legacy(), "price" to excursionPrice(excursion, market, false), "soldOut" to false)
    },
    "extraData" to market.content("excursionRequiredInfo")?.asJsonObject?.localizedCopy(market),
)

/** The ticket kinds of a trip (adult, child) with quantities. */
internal fun Routes.excursionProducts(excursion: JsonObject, market: Market, adults: Int, children: Int) = listOf(
    obj("productId" to "${excursion.str("uuid")}-ADULT", "code" to "ADULT", "name" to text(market, "adultTicket"),
        "price" to excursionPrice(excursion, market, false), "discountedPrice" to excursionPrice(excursion, market, false),
        "topPrice" to excursionPrice(excursion, market, false), "quantity" to adults, "type" to "ADULT"),
    obj("productId" to "${excursion.str("uuid")}-CHILD", "code" to "CHILD", "name" to text(market, "childTicket"),
        "price" to excursionPrice(excursion, market, true), "discountedPrice" to excursionPrice(excursion, market, true),
        "topPrice" to excursionPrice(excursion, market, true), "quantity" to children, "type" to "CHILD"),
)

/** The days of a trip a day list answers: its times on that day, priced for the tickets asked. */
internal fun Routes.excursionDay(call: Call, excursion: JsonObject): List<JsonObject> {
    val day = parseDate(call.queryParam("date")) ?: throw HttpError(400, "date is required")
    if (day !in excursionDays(excursion, day, day)) return emptyList()
    val adults = call.queryParam("adultsNumber")?.toIntOrNull() ?: 1
    val tickets = call.queryParam("ticketNumbers")?.toIntOrNull() ?: adults
    val children = (tickets - adults).coerceAtLeast(0)
    val market = call.market
    val total = adults * excursionPrice(excursion, market, false) + children * excursionPrice(excursion, market, true)
    return excursion.strs("times").map { time ->
        obj("day" to day.legacy(), "time" to time, "price" to total, "topPrice" to total, "discountedPrice" to total,
            "languages" to excursion.objs("languages").mapNotNull { it.str("code") },
            "products" to excursionProducts(excursion, market, adults, children), "status" to "SUCCESS")
    }
}

// --- extras ----------------------------------------------------------------------------------------

internal class Variant(val group: JsonObject, val json: JsonObject) {
    val id: String = json.need("upsellId")
    val type: String = group.need("type")
}

internal fun Routes.variants(): List<Variant> = data.upsells.flatMap { group -> group.objs("variants").map { Variant(group, it) } }

internal fun Routes.variant(id: String): Variant? = variants().firstOrNull { it.id == id }

/** A variant's price for all persons of an offer. */
internal fun Routes.variantPrice(variant: Variant, offer: Offer, market: Market) =
    market.price((variant.json.dbl("perPersonEur") ?: 0.0) * offer.persons + (variant.json.dbl("perBookingEur") ?: 0.0))

/** Choosing a variant drops the other variants of its group (one insurance, one flight class...). */
internal fun Routes.choose(chosen: MutableSet<String>, id: String) {
    val variant = variant(id) ?: return
    chosen.removeAll(variant.group.objs("variants").map { it.need("upsellId") }.toSet())
    chosen += id
}
