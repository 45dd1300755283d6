/*
 * Part of the backend stand-in (see BackendStandIn.kt): the checkout. Opening the checkout of an offer
 * starts a cart and answers its id in the Cart-Id header, which the app sends with every later call; the
 * cart gathers extras, seats, optional trips and the payment option, prices them, and placing the order
 * books the trip: a new reservation of the data set, on the booking person's (and the signed-in user's)
 * list, with its payments open until paid on the payment page.
 */
package standin.backend

import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.util.UUID
import kotlin.math.roundToLong

internal fun Routes.checkoutRoutes() {
    get(Api.REST, "checkout/{offerCode}") { call ->
        val cart = openCart(call, legacy = false)
        call.queryParam("insuranceUpsellCode")?.takeIf { variant(it) != null }?.let { choose(cart.upsells, it) }
        Reply.json(checkoutData(cart)).withHeader("Cart-Id", cart.id)
    }
    get(Api.REST, "checkout/{offerCode}/view") { call ->
        val offer = offerOf(call.path("offerCode"))
        if (offer.start < catalog.firstDay) throw HttpError(422, "The offer has expired")
        if (call.queryParam("createCart") == "false") return@get Reply.json(checkoutView(Cart("", offer, call.market)))
        val cart = openCart(call, legacy = true)
        call.queryParam("upsellCode")?.takeIf { variant(it) != null }?.let { choose(cart.upsells, it) }
        Reply.json(checkoutView(cart)).withHeader("Cart-Id", cart.id)
    }

    get(Api.REST, "checkout/summary") { call ->
        val cart = cart(call)
        Reply.json(if (cart.legacy) legacySummary(cart) else summary(cart))
    }

    get(Api.REST, "checkout/flights") { call ->
        val cart = cart(call)
        fun flights(outbound: Boolean) = catalog.flight(cart.offer, outbound)?.let { flight ->
            obj("baggageLimitResource" to baggage(cart.market), "links" to emptyList<Any>(), "checkoutFlightResource" to listOf(obj(
                "arrivalAirport" to flight.toName, "arrivalCode" to flight.toCode, "arrivalDateTime" to flight.arrival.format(LEGACY_DATE_TIME),
                "carrierCode" to flight.carrierCode, "carrierName" to flight.carrierName,
                "departureAirport" to flight.fromName, "departureCode" to flight.fromCode, "departureDateTime" to flight.departure.format(LEGACY_DATE_TIME),
                "flightClass" to text(cart.market, "economyClass"), "flightDuration" to flight.duration, "flightNumber" to flight.number,
            )))
        }
        Reply.json(obj("departureFlights" to flights(true), "returnFlights" to flights(false), "links" to emptyList<Any>()))
    }

    get(Api.REST, "checkout/payment/banks") { call ->
        val carrier = call.queryParam("paymentCarrier")
        val mode = call.market.content("paymentModes")?.asJsonArray?.map { it.asJsonObject }.orEmpty().firstOrNull { it.str("paymentCarrier") == carrier }
            ?: throw HttpError(404, "Unknown payment carrier $carrier")
        Reply.json(arr(mode.objs("banks").map { obj("disabled" to (it.bool("disabled") ?: false), "paymentMethodId" to it.str("code")) }))
    }

    put(Api.REST, "checkout/payment/option") { call ->
        val cart = cart(call)
        val code = call.jsonObject.str("paymentOption")
        val ok = paymentOptions(cart).any { it.str("code") == code && it.bool("active") == true }
        if (ok) cart.paymentOption = code!!
        Reply.json(obj("status" to if (ok) "OK" else "ERROR"))
    }

    get(Api.REST, "checkout/upsells") { call -> Reply.json(upsellCart(cart(call), "GET", "Success")) }
    put(Api.REST, "checkout/upsells/{upsellId}") { call ->
        val cart = cart(call)
        val id = call.path("upsellId")
        if (checkoutVariants(cart).none { it.id == id }) return@put Reply.json(upsellCart(cart, "ADD", "NotFound"))
        if (id in SERVICES) cart.upsells += id else choose(cart.upsells, id)
        Reply.json(upsellCart(cart, "ADD", "Success"))
    }
    delete(Api.REST, "checkout/upsells/{upsellId}") { call ->
        val cart = cart(call)
        // The seats are the seat reservation's: they leave the cart with it.
        if (call.path("upsellId") == "PLANE_SEATS_RESERVATION") cart.seats.clear()
        Reply.json(upsellCart(cart, "REMOVE", if (cart.upsells.remove(call.path("upsellId"))) "Success" else "NotFound"))
    }

    // The older checkout puts its extras through the booked trip's calls with an empty reservation number
    // (".../reservation//upsells/{upsellId}"): they change the cart of the Cart-Id header.
    put(Api.REST, "mytui/secured/reservation/upsells/{upsellId}") { call ->
        val cart = cart(call)
        val id = call.path("upsellId")
        if (checkoutVariants(cart).none { it.id == id }) return@put Reply.json(obj("status" to "VARIANT_NOT_AVAILABLE"))
        if (id in SERVICES) cart.upsells += id else choose(cart.upsells, id)
        Reply.json(legacyUpsellVariants(cart))
    }
    delete(Api.REST, "mytui/secured/reservation/upsells/{upsellId}") { call ->
        val cart = cart(call)
        cart.upsells.remove(call.path("upsellId"))
        Reply.json(legacyUpsellVariants(cart))
    }

    get(Api.REST, "checkout/upsells/flight-class") { call ->
        val cart = cart(call)
        val classes = call.market.content("flightClasses")?.asJsonObject?.objs("docs").orEmpty()
        val sold = checkoutVariants(cart).filter { it.type == "FLIGHT_CLASS" }.mapNotNull { it.json.str("code") }
        Reply.json(arr(classes.filter { it.str("type") in listOf("ECONOMY", "PREMIUM", "BUSINESS", "COMFORT", "PREMIUM_COMFORT") }.map {
            obj("available" to (it.str("type") == "ECONOMY" || it.str("type") in sold), "travelClassTypeCode" to it.str("type"), "travelClassTypeName" to it.str("name"))
        }))
    }

    val seatMaps = { call: Call ->
        val cart = cart(call)
        Reply.json(obj("content" to listOf(true, false).filter { catalog.flight(cart.offer, it) != null }.map {
            seatMapJson(cart.offer, it, cart.market, cart.seats[if (it) "DEPARTURE" else "RETURN"].orEmpty())
        }))
    }
    val reserveSeats = reserve@{ call: Call ->
        val cart = cart(call)
        val requests = call.json.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: throw HttpError(400, "A list of seats is required")
        if (requests.any { seatProblem(cart.offer, it.str("type") == "DEPARTURE", cart.market, it.strs("places")) != null }) {
            return@reserve Reply.json(obj("status" to "ERROR"))
        }
        requests.forEach { cart.seats[it.need("type")] = it.strs("places") }
        Reply.json(obj("status" to "SUCCESS"))
    }
    get(Api.REST, "checkout/seats", handler = seatMaps)
    put(Api.REST, "checkout/seats", handler = reserveSeats)
    // The older checkout's seat map and seats, through the booked trip's calls with an empty reservation number.
    get(Api.REST, "mytui/secured/reservation/rmws/seatMap", handler = seatMaps)
    post(Api.REST, "mytui/secured/reservation/rmws/update", handler = reserveSeats)

    // Optional trips of the destination; the list, one trip and its days serve the current and the older model.
    get(Api.REST, "checkout/facultative-trips") { call ->
        val offer = offerOf(call.queryParam("offerCode") ?: throw HttpError(400, "offerCode is required"))
        val ordered = call.cartId?.let { data.carts[it] }?.trips?.keys.orEmpty()
        Reply.json(obj(
            "activities" to excursionsFor(offer.hotel).map { excursionJson(it, call.market, offer.start, offer.end, it.str("uuid") in ordered) },
            "priceDescription" to text(call.market, "tripPriceDescription"),
        ))
    }
    get(Api.REST, "checkout/facultative-trips/required-info") { call ->
        val cart = cart(call)
        val schema = call.market.content("excursionRequiredInfo")?.asJsonObject?.localizedCopy(cart.market) ?: JsonObject()
        Reply.json(obj("items" to cart.trips.map { (uuid, request) ->
            val excursion = excursion(uuid)
            obj(
                "activityName" to cart.market.text(excursion.get("name")),
                "activityUuid" to uuid,
                "extraCustomerData" to schema.obj("customer"),
                "participantSchema" to schema.obj("participant"),
                "personsCount" to request.objs("products").sumOf { it.int("quantity") ?: 0 },
                "products" to request.objs("products").map { obj("code" to it.str("code"), "name" to it.str("name"), "productId" to it.str("productId"),
                    "quantity" to it.int("quantity"), "type" to it.str("type")) },
            )
        }))
    }
    get(Api.REST, "checkout/facultative-trips/{uuid}") { call ->
        val excursion = excursion(call.path("uuid"))
        val offer = call.cartId?.let { data.carts[it] }?.offer
        val from = parseDate(call.queryParam("dateFrom")) ?: offer?.start ?: data.today
        val to = parseDate(call.queryParam("dateTo")) ?: offer?.end ?: from.plusDays(14)
        Reply.json(excursionJson(excursion, call.market, from, to, offer != null && data.carts[call.cartId]?.trips?.containsKey(call.path("uuid")) == true))
    }
    get(Api.REST, "checkout/facultative-trips/{uuid}/day") { call -> Reply.json(arr(excursionDay(call, excursion(call.path("uuid"))))) }
    get(Api.REST, "checkout/facultative-trips/{uuid}/configurator") { call ->
        val excursion = excursion(call.path("uuid"))
        val day = parseDate(call.queryParam("date")) ?: throw HttpError(400, "date is required")
        val market = call.market
        val offer = call.cartId?.let { data.carts[it] }?.offer
        val persons = offer?.persons ?: 2
        val schedules = if (day !in excursionDays(excursion, day, day)) emptyList() else listOf(obj(
            "groups" to listOf(obj("name" to market.text(excursion.get("name")), "slots" to excursion.strs("times").map { time ->
                obj(
                    "languages" to excursion.objs("languages").map { obj("code" to it.str("code"), "name" to market.text(it.get("name"))) },
                    "time" to time,
                    "products" to listOf(false, true).map { child ->
                        val price = excursionPrice(excursion, market, child)
                        obj("productId" to "${excursion.str("uuid")}-${if (child) "CHILD" else "ADULT"}", "name" to text(market, if (child) "childTicket" else "adultTicket"),
                            "code" to if (child) "CHILD" else "ADULT", "originalPrice" to price, "discountedPrice" to price, "topPrice" to price,
                            "topPriceLabel" to "", "quantity" to 0, "maxQuantity" to persons, "minQuantity" to 0, "type" to if (child) "CHILD" else "ADULT",
                            "ticketType" to if (child) "CHILD" else "ADULT")
                    },
                )
            })),
        ))
        Reply.json(obj("schedules" to schedules))
    }
    put(Api.REST, "checkout/facultative-trips/{uuid}") { call ->
        val cart = cart(call)
        val excursion = excursion(call.path("uuid"))
        val request = call.jsonObject
        val day = parseDate(request.str("day"))
        val tickets = request.objs("products").sumOf { it.int("quantity") ?: 0 }
        if (excursion.str("region") != cart.offer.hotel.region.code || day == null ||
            day !in excursionDays(excursion, cart.offer.start, cart.offer.end) || tickets !in 1..cart.offer.persons) {
            return@put Reply.json(obj("status" to "INVALID_REQUEST_DATA"))
        }
        val price = request.objs("products").sumOf { (it.int("quantity") ?: 0) * excursionPrice(excursion, cart.market, it.str("type") == "CHILD") }
        val existed = cart.trips.put(call.path("uuid"), request.with("price" to price)) != null
        Reply.json(obj("status" to if (existed) "OVERWRITTEN" else "SUCCESS"))
    }
    delete(Api.REST, "checkout/facultative-trips/{uuid}") { call ->
        Reply.json(obj("status" to if (cart(call).trips.remove(call.path("uuid")) != null) "SUCCESS" else "NOT_FOUND"))
    }
    // The older checkout's trip days, through the booked trip's calls with an empty reservation number: the Cart-Id's
    // cart keeps them, priced by their tickets.
    put(Api.REST, "mytui/secured/reservation/upsells/facultative-trip/{uuid}") { call ->
        val cart = cart(call)
        val excursion = excursion(call.path("uuid"))
        val day = call.jsonObject
        val date = parseDate(day.str("day"))
        if (excursion.str("region") != cart.offer.hotel.region.code || date == null || date !in excursionDays(excursion, cart.offer.start, cart.offer.end)) {
            return@put Reply.json(day.with("status" to "INVALID_REQUEST_DATA"))
        }
        val price = day.objs("products").sumOf { (it.int("quantity") ?: 0) * excursionPrice(excursion, cart.market, it.str("type") == "CHILD") }
        val existed = cart.trips.put(call.path("uuid"), day.with("price" to price)) != null
        Reply.json(day.with("status" to if (existed) "OVERWRITTEN" else "SUCCESS"))
    }
    delete(Api.REST, "mytui/secured/reservation/upsells/facultative-trip/{uuid}") { call ->
        val removed = cart(call).trips.remove(call.path("uuid"))
        Reply.json((removed ?: JsonObject()).with("status" to if (removed != null) "SUCCESS" else "NOT_FOUND"))
    }

    post(Api.REST, "checkout/place-order") { call -> Reply.json(placeOrder(call)) }

    get(Api.REST, "checkout/cart") { call -> Reply.json(obj("url" to web("checkout-cart/${cart(call).id}"))) }
    get(Api.WEB, "checkout-cart/{cart}") { call ->
        val cart = data.carts[call.path("cart")] ?: throw HttpError(404, "No cart")
        Reply.text(Routes.page(cart.offer.hotel.name, "<p>${cart.offer.start} - ${cart.offer.end}</p><p>${cartTotal(cart)} ${cart.market.currency}</p>"), Routes.HTML)
    }
}

private const val SESSION_SECONDS = 1800L
private val SERVICES = listOf("PLANE_SEATS_RESERVATION", "FACULTATIVE_TRIPS")
private const val ADVANCE_PERCENT = 30
private const val ADVANCE_MIN_DAYS = 30L
private const val PAYMENT_DAYS = 3L

private fun Routes.openCart(call: Call, legacy: Boolean): Cart {
    val offer = offerOf(call.path("offerCode"))
    if (offer.start < catalog.firstDay) throw HttpError(422, "The offer has expired")
    return Cart(UUID.randomUUID().toString(), offer, call.market).also {
        it.legacy = legacy
        data.carts[it.id] = it
    }
}

/** The cart the Cart-Id header names; without one, or once it expired, 404. */
private fun Routes.cart(call: Call): Cart {
    val cart = call.cartId?.let { data.carts[it] } ?: throw HttpError(404, "No checkout cart (Cart-Id)")
    if (cart.created.plusSeconds(SESSION_SECONDS) < nowLocal()) throw HttpError(410, "The checkout session has expired")
    return cart
}

/**
 * The seat reservation and the optional trips are one service each in the checkout, without a price of their own:
 * the seats chosen on the map and the trips configured make it. The groups come in the order of their priority (the
 * flight class before the seats: the seat map is the chosen class's).
 */
private fun Routes.checkoutGroupVariants(): List<Variant> = data.upsells.sortedBy { it.int("priority") }.flatMap { group ->
    group.objs("variants").map { Variant(group, it) }.ifEmpty {
        if (group.str("type") in SERVICES) listOf(Variant(group, obj("upsellId" to group.need("type"), "code" to group.need("type"), "name" to group.get("title")))) else emptyList()
    }
}

private fun Routes.checkoutVariants(cart: Cart) = checkoutGroupVariants().filter {
    it.group.bool("checkout") != false && (cart.offer.hotel.flies || it.type !in listOf("PLANE_SEATS_RESERVATION", "FLIGHT_CLASS", "BAGGAGE", "BAGGAGE_SKI"))
}

private fun Routes.cartTotal(cart: Cart): Double = catalog.price(cart.offer, cart.market).discounted +
    checkoutVariants(cart).filter { it.id in cart.upsells }.sumOf { variantPrice(it, cart.offer, cart.market) } +
    seatsPrice(cart.offer, cart.market, cart.seats) + cart.trips.values.sumOf { it.dbl("price") ?: 0.0 }

private fun Routes.paymentOptions(cart: Cart): List<JsonObject> {
    val total = cartTotal(cart)
    val texts = texts(cart.market)
    val advanceAllowed = cart.offer.start.daysFrom(data.today) > ADVANCE_MIN_DAYS
    val advance = (total * ADVANCE_PERCENT / 100.0).roundToLong().toDouble()
    return listOf(
        obj("code" to "advance_payment", "label" to cart.market.text(texts.get("advancePayment")), "description" to cart.market.text(texts.get("advancePaymentDescription")),
            "active" to advanceAllowed, "advance" to true, "advancePaymentAmount" to advance,
            "advancePaymentDueDate" to data.today.plusDays(PAYMENT_DAYS).toString(), "advancePaymentPercentage" to "$ADVANCE_PERCENT",
            "remainingAmount" to total - advance, "price" to advance, "total" to total, "priority" to 1, "selected" to (cart.paymentOption == "advance_payment")),
        obj("code" to "full_payment", "label" to cart.market.text(texts.get("fullPayment")), "description" to cart.market.text(texts.get("fullPaymentDescription")),
            "active" to true, "advance" to false, "advancePaymentAmount" to total, "advancePaymentDueDate" to data.today.plusDays(PAYMENT_DAYS).toString(),
            "advancePaymentPercentage" to "100", "remainingAmount" to 0.0, "price" to total, "total" to total, "priority" to 2,
            "selected" to (cart.paymentOption == "full_payment")),
    )
}

private fun Routes.upsellCart(cart: Cart, action: String, status: String) = obj(
    "action" to action,
    "status" to status,
    "upsellVariants" to checkoutVariants(cart).map { upsellPrice(it, cart.offer, cart.market, it.id in cart.upsells) },
)

/** UpsellVariantsResource: the cart's extras, the chosen ones selected. */
private fun Routes.legacyUpsellVariants(cart: Cart) = obj("status" to "SUCCESS", "links" to emptyList<Any>(), "variants" to checkoutVariants(cart).map {
    obj("hidden" to false, "links" to emptyList<Any>(), "name" to cart.market.text(it.json.get("name")), "price" to variantPrice(it, cart.offer, cart.market),
        "selected" to (it.id in cart.upsells), "status" to "available", "upsellId" to it.id, "roomIndex" to 0)
})

private fun Routes.checkoutUpsells(cart: Cart): List<JsonObject> = checkoutVariants(cart).groupBy { it.group }.map { (group, variants) ->
    val market = cart.market
    fun section(key: String) = group.obj(key)?.let { obj("title" to market.text(it.get("title")), "text" to market.text(it.get("text")), "callToAction" to market.text(it.get("callToAction"))) }
    obj(
        "additionalInformationList" to group.get("additionalInformation")?.let { localizedList(it, market) },
        "attachments" to group.objs("attachments").map { obj("label" to market.text(it.get("label")), "url" to web("page/${it.str("page")}")) },
        "description" to market.text(group.get("description")),
        "discouragingText" to section("discouraging"),
        "recommendingText" to section("recommending"),
        "displayType" to (group.str("displayType") ?: "FULL"),
        "groupType" to group.str("groupType"),
        "headerImageUrl" to image(group.str("image")),
        "iconUrl" to image(group.str("icon")),
        "priority" to (group.int("priority") ?: 99),
        "roomIndex" to 0,
        "showIcon" to true,
        "resignationAvailable" to (group.obj("resignation") != null),
        "resignationHeader" to market.text(group.obj("resignation")?.get("header")),
        "resignationDescription" to market.text(group.obj("resignation")?.get("description")),
        "title" to market.text(group.get("title")),
        "type" to group.str("type"),
        "variants" to variants.map {
            obj("btnLabel" to text(market, "choose"), "code" to (it.json.str("code") ?: it.id), "dependsOnOtherUpsells" to false, "hidden" to false,
                "options" to it.json.get("options")?.let { options -> localizedList(options, market) },
                "price" to variantPrice(it, cart.offer, market), "ribbon" to market.text(it.json.get("ribbon")),
                "selected" to (it.id in cart.upsells), "status" to "available", "summaryTitle" to market.text(it.json.get("name")),
                "title" to market.text(it.json.get("name")), "upsellId" to it.id, "recommendedText" to market.text(it.json.get("ribbon")),
                "links" to emptyList<Any>(), "roomIndex" to 0,
                "upsellInformations" to it.json.get("options")?.let { options -> localizedList(options, market) }.orEmpty().map { option ->
                    obj("code" to it.id, "name" to option, "options" to emptyList<String>())
                })
        },
    )
}

private fun Routes.confirmations(market: Market) =
    market.content("checkoutConfirmations")?.asJsonArray?.map { it.asJsonObject.localizedCopy(market).with("url" to web("page/${it.asJsonObject.str("name")}")) }.orEmpty()

private fun Routes.checkoutFlight(offer: Offer, outbound: Boolean) = catalog.flight(offer, outbound)?.let { flight ->
    obj(
        "airlineCode" to flight.carrierCode, "airlineName" to flight.carrierName,
        "arrivalAirportCode" to flight.toCode, "arrivalAirportName" to flight.toName, "arrivalDateTime" to flight.arrival.toString(),
        "departureAirportCode" to flight.fromCode, "departureAirportName" to flight.fromName, "departureDateTime" to flight.departure.toString(),
        "flightDate" to flight.departure.toLocalDate().legacy(), "totalFlightTime" to flight.duration,
        "flightSegments" to listOf(obj(
            "airlineCode" to flight.carrierCode, "airlineName" to flight.carrierName,
            "arrivalAirport" to flight.toName, "arrivalAirportCode" to flight.toCode,
            "arrivalAirportLatitude" to flight.region.latitude.toString(), "arrivalAirportLongitude" to flight.region.longitude.toString(),
            "arrivalDateTimeIso" to flight.arrival.toString(),
            "departureAirport" to flight.fromName, "departureAirportCode" to flight.fromCode,
            "departureAirportLatitude" to flight.airport.latitude.toString(), "departureAirportLongitude" to flight.airport.longitude.toString(),
            "departureDateTimeIso" to flight.departure.toString(), "durationInMinutes" to flight.minutes,
            "flightClass" to "Economy", "flightNumber" to flight.number, "segmentType" to "DIRECT",
        )),
    )
}

/** The checkout numbers its persons (the app sends the number back as the participant's index); the booking keeps "P1", "P2", ... */
private val ParticipantPrice.checkoutRef: String get() = ref.removePrefix("P")

private fun Routes.participantsOf(offer: Offer, market: Market) = catalog.price(offer, market).participants

/** CheckoutDataResponse: what the checkout of an offer shows and asks. */
private fun Routes.checkoutData(cart: Cart): JsonObject {
    val offer = cart.offer
    val market = cart.market
    val hotel = offer.hotel
    val price = catalog.price(offer, market)
    val insurance = checkoutVariants(cart).firstOrNull { it.type == "INSURANCE" && it.id in cart.upsells }
    return obj(
        "confirmations" to confirmations(market),
        "contactTime" to market.content("contactTime"),
        "departureFlightData" to checkoutFlight(offer, true),
        "returnFlightData" to checkoutFlight(offer, false),
        "firstImageUrl" to image(hotel.images.firstOrNull()),
        "offerInfoData" to obj(
            "breadcrumb" to "${hotel.region.country.name(market.code)} / ${hotel.region.name(market.code)}",
            "destinationCode" to hotel.region.code, "endDate" to offer.end.legacy(), "returnDate" to offer.end.legacy(), "startDate" to offer.start.legacy(),
            "hotelCode" to hotel.code, "hotelName" to hotel.name, "hotelStandard" to hotel.stars, "hotelUrl" to web("hotel/${hotel.code}"),
            "leadOffer" to false, "lengthOfStay" to offer.nights, "lowCost" to false, "mealInfo" to offer.board.name(market.code),
            "offerCode" to offer.code, "offerType" to tripTypeName(hotel.tripType), "offerUrl" to web("oferta/${offer.code}"),
            "remainingRoomsLabel" to text(market, "availabilityDescription").replace("{rooms}", catalog.allotment(offer).toString()),
            "roomCode" to offer.rooms.first().first.code, "roomName" to offer.rooms.first().first.name(market.code), "season" to season(offer),
            "shareCheckoutUrl" to web("oferta/${offer.code}"), "showPdfDownloadLink" to false,
            "tripAdvisorRatingDescription" to market.text(hotel.tripAdvisor.get("ratingText")), "tripAdvisorReviewsNumber" to hotel.tripAdvisor.int("reviews"),
        ),
        "participants" to participantsLabel(market, offer.adults, offer.children.size),
        "paymentModes" to market.content("paymentModes")?.asJsonArray?.map { it.asJsonObject.localizedCopy(market) },
        "paymentOptions" to paymentOptions(cart),
        "personalDataProcessing" to market.content("personalDataProcessing")?.asJsonObject?.localizedCopy(market),
        "priceInfoData" to obj(
            "additionalCosts" to obj("costs" to additionalCosts(offer, market)),
            "currency" to market.currency,
            "discountPrice" to price.discounted,
            "oldPrice" to price.original.takeIf { price.hasDiscount },
            "price" to price.discounted,
            "priceWithInsurance" to price.discounted + (insurance?.let { variantPrice(it, offer, market) } ?: 0.0),
            "occupancies" to offer.rooms.mapIndexed { index, (room, occupancy) ->
                obj("adultsCount" to occupancy.adults, "boardCode" to offer.board.code, "boardName" to offer.board.name(market.code),
                    "childAge" to occupancy.children.map { catalog.age(it, offer.start) }, "childrenBirthDates" to occupancy.children.map { it.legacy() },
                    "participantsCount" to occupancy.size, "personRefs" to price.participants.filter { it.roomIndex == index }.map { it.checkoutRef },
                    "roomCode" to room.code, "roomName" to room.name(market.code))
            },
            "participants" to price.participants.map {
                obj("amount" to it.discounted, "birthDate" to it.birthDate?.legacy(), "discount" to it.original - it.discounted,
                    "discountAmount" to it.discounted, "personRef" to it.checkoutRef, "personType" to it.type)
            },
        ),
        "promotions" to listOfNotNull(catalog.promotion(offer)).map {
            obj("color" to it.str("backgroundColor"), "description" to market.text(it.get("description")), "fontColor" to it.str("fontColor"),
                "label" to market.text(it.get("label")), "type" to it.str("type"))
        },
        "sessionDuration" to SESSION_SECONDS,
        "sessionExpirationIso" to cart.created.plusSeconds(SESSION_SECONDS).instant(),
        "sexes" to market.content("sexes"),
        "supportedCountries" to market.content("supportedCountries"),
        "termsUrl" to web("page/regulamin"),
        "upsells" to checkoutUpsells(cart),
        "validationPatterns" to market.content("validationPatterns"),
    )
}

/** CheckoutViewDataResponse: the older checkout's view of the same cart. */
private fun Routes.checkoutView(cart: Cart): JsonObject {
    val modern = checkoutData(cart)
    val offer = cart.offer
    val price = catalog.price(offer, cart.market)
    return modern.with(
        "confirmations" to confirmations(cart.market).map { it.with("defaultExpanded" to (it.bool("defaultExpanded") ?: false),
            "defaultSelected" to (it.bool("defaultSelected") ?: false), "order" to (it.int("order") ?: 0), "required" to (it.bool("required") ?: false)) },
        "departureFlightData" to legacyFlight(offer, true),
        "returnFlightData" to legacyFlight(offer, false),
        "imageEndpointUrl" to image(offer.hotel.images.firstOrNull()),
        "paymentModes" to legacyPaymentModes(cart.market),
        "priceInfoData" to obj(
            "price" to price.discounted, "oldPrice" to price.original.takeIf { price.hasDiscount }, "discountPrice" to price.discounted,
            "priceWithInsurance" to modern.obj("priceInfoData")?.dbl("priceWithInsurance"),
            "participants" to price.participants.map { obj("amount" to it.discounted, "discount" to it.original - it.discounted, "discountAmount" to it.discounted,
                "birthDate" to it.birthDate?.legacy(), "personType" to it.type, "personRef" to it.checkoutRef) },
            "occupancies" to modern.obj("priceInfoData")?.objs("occupancies").orEmpty().map { it.with("childAge" to null, "participantsCount" to null) },
        ),
        "priceContains" to cart.market.content("priceContains")?.asJsonObject?.localizedCopy(cart.market),
        "promotions" to listOfNotNull(catalog.promotion(offer)).map {
            obj("color" to it.str("backgroundColor"), "label" to cart.market.text(it.get("label")), "description" to cart.market.text(it.get("description")), "type" to it.str("type"))
        },
        "sessionExpiration" to cart.created.plusSeconds(SESSION_SECONDS).format(LEGACY_DATE_TIME),
        "sessionExpirationIso" to null,
        "upsells" to checkoutUpsells(cart).map { it.with("variants" to it.objs("variants").map { variant -> variant.with("status" to "available", "options" to variant.strs("options")) }) },
    )
}

private fun Routes.summary(cart: Cart): JsonObject {
    val offer = cart.offer
    val market = cart.market
    val price = catalog.price(offer, market)
    val chosen = checkoutVariants(cart).filter { it.id in cart.upsells }
    val seatPrice = seatsPrice(offer, market, cart.seats)
    val options = paymentOptions(cart)
    val words = texts(market)
    return obj(
        "additionalServicePrices" to chosen.map { obj("label" to market.text(it.json.get("name")), "price" to variantPrice(it, offer, market), "roomIndex" to 0) } +
            listOfNotNull(seatPrice.takeIf { it > 0 }?.let { obj("label" to text(market, "seatsLabel"), "price" to it, "roomIndex" to 0) }),
        "adults" to price.participants.filter { it.type == "ADULT" }.map {
            obj("label" to market.text(words.get("adultLabel")), "oldPrice" to it.original.takeIf { _ -> price.hasDiscount }, "price" to it.discounted)
        },
        "children" to price.participants.filter { it.type != "ADULT" }.map {
            obj("birthDay" to it.birthDate?.legacy(), "label" to market.text(words.get("childLabel")), "oldPrice" to it.original.takeIf { _ -> price.hasDiscount }, "price" to it.discounted)
        },
        "advanceAmount" to (options.firstOrNull { it.str("code") == cart.paymentOption }?.dbl("advancePaymentAmount") ?: cartTotal(cart)),
        "basicInsurance" to chosen.none { it.type == "INSURANCE" },
        "facultativeTrips" to cart.trips.map { (uuid, trip) -> obj("uuid" to uuid, "name" to market.text(excursion(uuid).get("name")), "price" to trip.dbl("price"),
            "productIds" to trip.objs("products").mapNotNull { it.str("productId") }) },
        "guaranteeFundInfo" to additionalCosts(offer, market).firstOrNull()?.let { obj("label" to it.str("label"), "price" to it.dbl("price"), "tooltipText" to text(market, "guaranteeFundTooltip")) },
        "paymentOptions" to options,
        "price" to price.discounted,
        "oldPrice" to price.original.takeIf { price.hasDiscount },
        "totalPrice" to cartTotal(cart),
        "upsellVariants" to chosen.map { upsellPrice(it, offer, market, true) },
    )
}

/**
 * The older checkout chooses no payment option in the cart: its advance amount is the advance option's. Its discount
 * comes with the offer's promotion and the amount that promotion takes off the price.
 */
private fun Routes.legacySummary(cart: Cart): JsonObject = catalog.price(cart.offer, cart.market).let { price -> summary(cart).with(
    "advanceAmount" to paymentOptions(cart).first { it.bool("advance") == true }.dbl("advancePaymentAmount"),
    "hasDiscount" to price.hasDiscount,
    "promotions" to listOfNotNull(price.promotion).map { obj("discountAmount" to price.original - price.discounted, "label" to cart.market.text(it.get("label"))) },
    "links" to emptyList<Any>(),
    "flightClass" to text(cart.market, "economyClass"),
    "upsellVariants" to checkoutVariants(cart).filter { it.id in cart.upsells }.map { it.id },
) }

/** Books the cart: validates the persons and consents, then adds the reservation and opens its payments. */
private fun Routes.placeOrder(call: Call): JsonObject {
    val cart = cart(call)
    val request = call.jsonObject
    val market = cart.market
    val offer = cart.offer
    val person = request.obj("reservationPerson") ?: JsonObject()
    val participants = request.objs("participants")
    val selected = request.obj("clientConfirmations")?.strs("selectedConfirmations").orEmpty()
    val mode = request.obj("paymentInformation")?.str("paymentMode")
    val errors = listOfNotNull(
        "participants".takeIf { participants.size != offer.persons || participants.any { it.str("name").isNullOrBlank() || it.str("surname").isNullOrBlank() } },
        "reservationPerson.email".takeIf { person.str("email")?.matches(EMAIL) != true },
        "reservationPerson.name".takeIf { person.str("name").isNullOrBlank() || person.str("surname").isNullOrBlank() },
        "clientConfirmations".takeIf { confirmations(market).any { it.bool("required") == true && it.str("name") !in selected } },
        "paymentInformation.paymentMode".takeIf { market.content("paymentModes")?.asJsonArray?.none { it.asJsonObject.str("identifier") == mode } != false },
    )
    if (errors.isNotEmpty()) {
        return obj("errors" to errors, "orderStatus" to obj("status" to "ERROR", "message" to text(market, "orderInvalid")), "links" to emptyList<Any>())
    }
    cart.orderNumber?.let { return orderResponse(cart, it) }
    val number = market.code.uppercase() + data.today.year + data.nextId()
    val total = cartTotal(cart)
    val options = paymentOptions(cart)
    val option = options.first { it.str("code") == cart.paymentOption }
    val due = data.today.plusDays(PAYMENT_DAYS).daysFrom(offer.start)
    val payments = if (cart.paymentOption == "advance_payment") listOf(
        obj("type" to "ADVANCE_PAYMENT", "value" to option.dbl("advancePaymentAmount"), "dueInDays" to due),
        obj("type" to "SURCHARGE_PAYMENT", "value" to option.dbl("remainingAmount"), "dueInDays" to -ADVANCE_MIN_DAYS),
    ) else listOf(obj("type" to "FULL_PAYMENT", "value" to total, "dueInDays" to due))
    val prices = catalog.price(offer, market).participants
    val chosen = checkoutVariants(cart).filter { it.id in cart.upsells }
    val reservation = Reservation(obj(
        "number" to number,
        "owner" to person.str("email"),
        "market" to market.code,
        "status" to "LATEST",
        "hotel" to offer.hotel.code,
        "room" to offer.rooms.first().first.code,
        "board" to offer.board.code,
        "airport" to offer.airport?.code,
        "startInDays" to offer.start.daysFrom(data.today),
        "nights" to offer.nights,
        "pnr" to number.takeLast(6),
        "participants" to participants.sortedBy { it.int("index") ?: 0 }.mapIndexed { index, p ->
            obj("ref" to (p.str("personRef")?.let { if (it.startsWith("P")) it else "P$it" } ?: prices.getOrNull(index)?.ref ?: "P${index + 1}"), "firstName" to p.str("name"), "lastName" to p.str("surname"),
                "birthDate" to parseDate(p.str("birthDate"))?.toString(), "type" to (p.str("participantType") ?: prices.getOrNull(index)?.type), "sex" to p.str("sex"),
                "seats" to listOf(cart.seats["DEPARTURE"]?.getOrNull(index).orEmpty(), cart.seats["RETURN"]?.getOrNull(index).orEmpty()))
        },
        "ownerData" to obj("name" to person.str("name"), "lastName" to person.str("surname"), "phone" to person.str("phoneNumber"),
            "street" to person.str("street"), "streetNumber" to person.str("streetNumber"), "apartmentNumber" to person.str("apartmentNumber"),
            "postalCode" to person.str("postalCode"), "city" to person.str("city"), "country" to person.str("country"), "sex" to person.str("sex")),
        "totalPrice" to total,
        "currency" to market.currency,
        "payments" to payments,
        "insurances" to chosen.filter { it.type == "INSURANCE" }.map { market.text(it.json.get("name")) },
        "transfer" to if (offer.hotel.flies) obj("busSign" to "TUI ${10 + number.takeLast(2).toInt() % 40}", "pickupAfterArrivalMinutes" to 45, "pickupBeforeFlightMinutes" to 180) else null,
        "serviceCenter" to obj("chat" to true),
        "upsells" to data.upsells.filter { it.bool("afterBooking") == true }.map { obj("type" to it.str("type"), "status" to "AVAILABLE") },
        "orderedTrips" to cart.trips.map { (uuid, trip) -> trip.with("uuid" to uuid) },
    ), data.today)
    reservation.orderedUpsells += chosen.map { it.id }
    data.reservations += reservation
    listOfNotNull(data.user(person.str("email")), call.user).distinct().forEach { it.reservations += number }
    cart.orderNumber = number
    return orderResponse(cart, number)
}

private fun Routes.orderResponse(cart: Cart, number: String) = obj(
    "errors" to emptyList<String>(),
    "links" to emptyList<Any>(),
    "orderNumber" to number,
    "smartXmlOrderNumber" to number,
    "orderStatus" to obj("status" to "OK", "message" to text(cart.market, "orderPlaced")),
    "paymentInformation" to obj("redirectUri" to web("checkout/$number"), "transactionId" to "tx-$number", "notificationUrl" to rest("payments/notify")),
    "upsellVariants" to checkoutVariants(cart).filter { it.id in cart.upsells }.map { upsellPrice(it, cart.offer, cart.market, true) },
)
