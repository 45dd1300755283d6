/*
 * Part of the backend stand-in (see BackendStandIn.kt): an offer of the catalogue in the shapes the app
 * reads it in (listing, hotel-card price, legacy offer resource, flights, gallery).
 */
package standin.backend

import com.google.gson.JsonObject

internal fun Routes.texts(market: Market): JsonObject = market.content("texts")?.asJsonObject ?: JsonObject()

internal fun Routes.text(market: Market, key: String): String = market.text(texts(market).get(key)).orEmpty()

/** "2 dorosłych, 1 dziecko" from the market's words. */
internal fun Routes.participantsLabel(market: Market, adults: Int, children: Int): String {
    val words = texts(market)
    val adultWord = market.text(words.get(if (adults == 1) "adult" else "adults")).orEmpty()
    val childWord = market.text(words.get(if (children == 1) "child" else "children")).orEmpty()
    return if (children == 0) "$adults $adultWord" else "$adults $adultWord, $children $childWord"
}

internal fun Routes.gallery(names: List<String>, alt: String) = names.map {
    obj("alt" to alt, "galleryItemType" to "IMAGE", "thumbnailUrl" to image(it), "url" to image(it))
}

internal fun Routes.promotionOf(offer: Offer, market: Market): JsonObject? = catalog.promotion(offer)?.let {
    obj(
        "backgroundColor" to it.str("backgroundColor"),
        "description" to market.text(it.get("description")),
        "fontColor" to it.str("fontColor"),
        "label" to market.text(it.get("label")),
        "promotionType" to it.str("type"),
    )
}

/** The costs paid on top of the price, per person (markets.json additionalCosts). */
internal fun Routes.additionalCosts(offer: Offer, market: Market) =
    market.content("additionalCosts")?.asJsonArray?.map { it.asJsonObject }.orEmpty().map {
        val perPerson = market.price(it.dbl("perPersonEur") ?: 0.0)
        obj("code" to it.str("code"), "label" to market.text(it.get("label")), "pricePerPerson" to perPerson, "price" to perPerson * offer.persons)
    }

private fun Routes.flightPoint(code: String, name: String, time: java.time.LocalDateTime) =
    obj("airportCode" to code, "airportName" to name, "date" to time.toLocalDate().legacy(), "time" to time.toLocalTime().toString())

internal fun Routes.listingFlight(offer: Offer, outbound: Boolean): JsonObject? = catalog.flight(offer, outbound)?.let {
    obj(
        "airLineCode" to it.carrierCode,
        "arrival" to flightPoint(it.toCode, it.toName, it.arrival),
        "carrierName" to it.carrierName,
        "departure" to flightPoint(it.fromCode, it.fromName, it.departure),
        "flightDuration" to it.duration,
        "flightNumber" to it.number,
    )
}

/** OfferDetailsResponse: one offer of a listing, the wish list or the promoted offers. */
internal fun Routes.offerDetails(offer: Offer, market: Market, favourite: Boolean): JsonObject {
    val hotel = offer.hotel
    val price = catalog.price(offer, market)
    val tripAdvisor = hotel.tripAdvisor
    val departure = catalog.flight(offer, true)
    return obj(
        "additionalCosts" to obj("costs" to additionalCosts(offer, market)),
        "allotment" to catalog.allotment(offer),
        "boardType" to offer.board.name(market.code),
        "breadcrumbs" to listOf(hotel.region.country.name(market.code), hotel.region.name(market.code), hotel.city).map { obj("label" to it) },
        "confirmedDepartureFlightNumbers" to departure?.number,
        "confirmedReturnFlightNumbers" to catalog.flight(offer, false)?.number,
        "departureAirport" to (offer.airport?.name ?: text(market, "ownTransport")),
        "departureDate" to offer.start.legacy(),
        "departureFlight" to listingFlight(offer, true),
        "departureTime" to departure?.departure?.toLocalTime()?.toString(),
        "discountFullPrice" to price.discounted,
        "discountPerPersonPrice" to price.perPersonDiscounted,
        "duration" to offer.nights,
        "features" to hotel.features.map { market.text(texts(market).obj("features")?.get(it)) ?: it },
        "gallery" to gallery(hotel.images, hotel.name),
        "hotelCode" to hotel.code,
        "hotelName" to hotel.name,
        "hotelReviews" to tripAdvisor.objs("reviewList").map {
            obj("name" to it.str("title"), "publishedDate" to it.str("date"), "rating" to it.dbl("rating"), "text" to it.str("text"),
                "title" to it.str("title"), "username" to it.str("username"))
        },
        "hotelStandard" to hotel.stars,
        "hotelSubratings" to tripAdvisor.objs("subratings").map { obj("name" to market.text(it.get("name")), "value" to it.dbl("value")) },
        "imageUrl" to image(hotel.images.firstOrNull()),
        "latitude" to hotel.latitude,
        "longitude" to hotel.longitude,
        "offerCode" to offer.code,
        "offerUrl" to web("oferta/${offer.code}"),
        "onWishlist" to favourite,
        "originalFullPrice" to price.original,
        "originalPerPersonPrice" to price.perPersonOriginal,
        "participants" to participantsLabel(market, offer.adults, offer.children.size),
        "priceAlert" to false,
        "priceCheckingAvailable" to true,
        "promoted" to hotel.promoted,
        "promotions" to listOfNotNull(promotionOf(offer, market)),
        "returnDate" to offer.end.legacy(),
        "returnFlight" to listingFlight(offer, false),
        "roomStandard" to offer.rooms.joinToString(", ") { it.first.name(market.code) },
        "season" to season(offer),
        "soldOut" to false,
        "tripAdvisorRating" to hotel.rating,
        "tripAdvisorReviewsNo" to tripAdvisor.int("reviews"),
        "tripAdvisorReviewsText" to market.text(tripAdvisor.get("ratingText")),
    )
}

/** The season an offer is sold in: summer (April-October) or winter, with its year. */
internal fun season(offer: Offer): String =
    if (offer.start.monthValue in 4..10) "S${offer.start.year}" else "W${if (offer.start.monthValue >= 11) offer.start.year else offer.start.year - 1}"

internal fun tripTypeName(tripType: String) = when (tripType) {
    "DW" -> "BY_CAR"
    "NR" -> "SKI"
    "CZ" -> "CHARTER"
    else -> "BY_PLANE"
}

internal fun tripTypeCode(offerType: String?) = when (offerType) {
    null, "" -> null
    "BY_CAR", "DW" -> "DW"
    "SKI", "NR" -> "NR"
    "CHARTER", "CZ" -> "CZ"
    else -> "WS"
}

/** Flight segments of the hotel-card price and the checkout: one direct segment each way. */
internal fun Routes.priceSegments(offer: Offer, outbound: Boolean) = listOfNotNull(catalog.flight(offer, outbound)).map {
    obj(
        "airlineCode" to it.carrierCode, "airlineName" to it.carrierName,
        "arrivalDateTimeIso" to it.arrival.toString(), "arrivalPlaceCode" to it.toCode, "arrivalPlaceName" to it.toName,
        "bookingClass" to "Y", "carrierCode" to it.carrierCode,
        "departureDateTimeIso" to it.departure.toString(), "departurePlaceCode" to it.fromCode, "departurePlaceName" to it.fromName,
        "duration" to it.duration, "durationInMinutes" to it.minutes, "flightNumber" to it.number, "segmentType" to "DIRECT",
    )
}

internal fun Routes.baggage(market: Market) = market.content("baggageLimits")?.asJsonObject

/** OfferDetailsPriceResponse: the price and the facts of one offer on the hotel card. */
internal fun Routes.offerPrice(offers: List<Offer>, market: Market): JsonObject {
    val offer = offers.first()
    val prices = offers.map { catalog.price(it, market) }
    val participants = prices.flatMap { it.participants }
    val insurance = data.upsells.firstOrNull { it.str("type") == "INSURANCE" }
    return obj(
        "defaultInsuranceOnCheckout" to (insurance != null),
        "flightData" to if (!offer.hotel.flies) null else obj(
            "departureFlightSegmentData" to priceSegments(offer, true),
            "returnFlightSegmentData" to priceSegments(offer, false),
            "departureBaggageLimitData" to baggage(market),
            "returnBaggageLimitData" to baggage(market),
            "totalDepartureFlightTimeFormatted" to catalog.flight(offer, true)?.duration,
            "totalReturnFlightTimeFormatted" to catalog.flight(offer, false)?.duration,
        ),
        "lowCostText" to null,
        "offerCode" to offer.code,
        "offerData" to obj(
            "adults" to offers.sumOf { it.adults },
            "child" to offers.sumOf { it.children.size },
            "startDateIso" to offer.start.toString(),
            "endDateIso" to offer.end.toString(),
            "accommodation" to offer.nights,
            "departurePlaceName" to (offer.airport?.name ?: text(market, "ownTransport")),
            "roomData" to obj("name" to offer.rooms.first().first.name(market.code), "code" to offer.rooms.first().first.code,
                "boardCode" to offer.board.code, "boardName" to offer.board.name(market.code)),
            "allotment" to catalog.allotment(offer),
            "occupancies" to offers.flatMap { it.rooms }.map { (room, occupancy) ->
                obj("adultsCount" to occupancy.adults, "childrenBirthDates" to occupancy.children.map { it.toString() },
                    "roomCode" to room.code, "roomName" to room.name(market.code), "boardType" to offer.board.code,
                    "boardName" to offer.board.name(market.code), "participantsCount" to occupancy.size)
            },
            "season" to season(offer),
            "lowCost" to false,
        ),
        "offerTravelType" to tripTypeName(offer.hotel.tripType),
        "priceInformationData" to obj(
            "priceData" to obj(
                "hasDiscount" to prices.any { it.hasDiscount },
                "amount" to prices.sumOf { it.original },
                "discountAmount" to prices.sumOf { it.discounted },
                "participantPriceData" to participants.map {
                    obj("amount" to it.original, "originalAmount" to it.original, "discountAmount" to it.discounted,
                        "participantType" to it.type, "birthDateIso" to it.birthDate?.toString())
                },
            ),
            "additionalPayments" to additionalCosts(offer, market).map { "${it.str("label")}: ${it.dbl("pricePerPerson")} ${market.currency}" },
        ),
        "status" to "OK",
        "suggestedInsuranceGroups" to insurance?.let { group ->
            obj(
                "insuranceVariants" to group.objs("variants").map {
                    obj("price" to market.price((it.dbl("perPersonEur") ?: 0.0) * offer.persons), "name" to market.text(it.get("name")),
                        "code" to it.str("code"), "defaultOnHotelCard" to (it.bool("default") == true))
                },
                "description" to market.text(group.get("description")),
                "imageUrl" to image(group.str("image")),
                "tripType" to tripTypeName(offer.hotel.tripType),
            )
        },
        "promotionData" to listOfNotNull(catalog.promotion(offer)).map {
            obj("color" to it.str("backgroundColor"), "fontColor" to it.str("fontColor"), "name" to market.text(it.get("label")),
                "tooltip" to market.text(it.get("description")))
        },
    )
}

/** The legacy flight form of the checkout view and the old offer resource ("dd.MM.yyyy HH:mm"). */
internal fun Routes.legacyFlight(offer: Offer, outbound: Boolean): JsonObject? = catalog.flight(offer, outbound)?.let {
    obj(
        "arrivalAirportCode" to it.toCode, "arrivalAirportName" to it.toName, "arrivalDateTime" to it.arrival.format(LEGACY_DATE_TIME),
        "departureAirportCode" to it.fromCode, "departureAirportName" to it.fromName, "departureDateTime" to it.departure.format(LEGACY_DATE_TIME),
        "flightDate" to it.departure.toLocalDate().legacy(), "totalFlightTime" to it.duration,
        "airlineCode" to it.carrierCode, "airlineName" to it.carrierName,
        "flightSegments" to listOf(obj(
            "airlineName" to it.carrierName, "arrivalAirport" to it.toName, "arrivalAirportCode" to it.toCode,
            "arrivalDateTime" to it.arrival.format(LEGACY_DATE_TIME), "departureAirport" to it.fromName,
            "departureAirportCode" to it.fromCode, "departureDateTime" to it.departure.format(LEGACY_DATE_TIME),
            "departureAirportLatitude" to it.airport.latitude.toString(), "departureAirportLongitude" to it.airport.longitude.toString(),
            "arrivalAirportLatitude" to it.region.latitude.toString(), "arrivalAirportLongitude" to it.region.longitude.toString(),
            "segmentType" to "DIRECT",
        )),
    )
}

/** OfferResource: the older offer form of the legacy wish list. */
internal fun Routes.offerResource(offer: Offer, market: Market, favourite: Boolean): JsonObject {
    val hotel = offer.hotel
    val price = catalog.price(offer, market)
    return obj(
        "allotment" to catalog.allotment(offer),
        "breadcrumb" to "${hotel.region.country.name(market.code)} / ${hotel.region.name(market.code)}",
        "date" to offer.start.legacy(),
        "departureFlightData" to legacyFlight(offer, true),
        "departureLocation" to (offer.airport?.name ?: text(market, "ownTransport")),
        "departureLocationCode" to offer.airport?.code,
        "destinationCode" to hotel.region.code,
        "favorite" to favourite,
        "gallery" to gallery(hotel.images, hotel.name),
        "hotelCode" to hotel.code,
        "hotelStandard" to hotel.stars,
        "lengthOfStay" to offer.nights,
        "location" to obj("label" to hotel.city, "latitude" to hotel.latitude, "longitude" to hotel.longitude),
        "mealInfo" to offer.board.name(market.code),
        "mealInfoCode" to offer.board.code,
        "numberOfImages" to hotel.images.size,
        "offerCode" to offer.code,
        "offerType" to tripTypeName(hotel.tripType),
        "offerUrl" to web("oferta/${offer.code}"),
        "oldPrice" to price.perPersonOriginal.takeIf { price.hasDiscount },
        "participants" to participantsLabel(market, offer.adults, offer.children.size),
        "participantsInformation" to obj("adults" to offer.adults, "childrenBirthdays" to offer.children.map { it.legacy() }),
        "price" to price.perPersonDiscounted,
        "fullPrice" to price.discounted,
        "promoted" to hotel.promoted,
        "returnDate" to offer.end.legacy(),
        "returnFlightData" to legacyFlight(offer, false),
        "roomCode" to offer.rooms.first().first.code,
        "roomName" to offer.rooms.first().first.name(market.code),
        "season" to season(offer),
    )
}
