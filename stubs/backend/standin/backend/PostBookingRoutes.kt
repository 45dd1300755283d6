/*
 * Part of the backend stand-in (see BackendStandIn.kt): what the signed-in user does with a booked trip -
 * special requests, participants' document data, the airport security tax form, extra baggage, changes of
 * owner and participant data, extras bought after booking (under a Session-id: upsells, seats, optional
 * trips, the order and its payment), and complaints. Each sent form shows in the later reads.
 */
package standin.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.nio.charset.StandardCharsets.ISO_8859_1
import java.nio.charset.StandardCharsets.UTF_8
import java.time.LocalDate

internal fun Routes.postBookingRoutes() {
    post(Api.REST, "mytui/secured/reservation/{number}/special-request-selects", secured = true) { call ->
        val reservation = own(call, call.path("number"))
        val groups = call.jsonObject.objs("specialRequestGroups")
        if (groups.isEmpty()) throw HttpError(400, "No special request chosen")
        groups.forEach { group ->
            group.objs("specialRequestSelects").forEach { select ->
                reservation.specialRequests += listOfNotNull(
                    group.str("groupName"), select.str("suggestion"),
                    select.str("additionalSuggestion")?.takeIf { it.isNotBlank() }?.let { "${select.str("additionalSuggestionLabel").orEmpty()} $it".trim() },
                ).joinToString(": ")
            }
        }
        Reply.empty()
    }

    get(Api.REST, "mytui/secured/reservation/{number}/participants-documents", secured = true) { call ->
        val reservation = own(call, call.path("number"))
        val form = call.market.content("participantDocuments")?.asJsonObject?.localizedCopy(call.market) ?: JsonObject()
        Reply.json(obj(
            "reservationParticipants" to listOf(obj("reservationNumber" to reservation.number, "participants" to reservation.participants.map {
                obj("firstName" to it.str("firstName"), "lastName" to it.str("lastName"), "label" to it.str("ref"), "birthDate" to it.str("birthDate"))
            })),
            "statements" to form.obj("statements"),
            "requiredData" to form.objs("requiredData"),
        ))
    }
    post(Api.REST, "mytui/secured/reservation/{number}/participants-documents", secured = true) { call ->
        val reservation = own(call, call.path("number"))
        val entries = call.jsonObject.objs("data").filter { it.str("reservationNumber") == reservation.number }
        val participants = entries.flatMap { it.objs("participants") }
        val complete = participants.isNotEmpty() && participants.all { p -> p.entrySet().all { it.value.isJsonPrimitive && it.value.asString.isNotBlank() } }
        if (complete) participants.forEachIndexed { index, p ->
            reservation.participantDocuments[p.str("label") ?: "P${index + 1}"] = p.entrySet().associate { it.key to it.value.asString }
        }
        Reply.json(obj("status" to if (complete) "SUCCESS" else "FAILED"))
    }

    post(Api.REST, "mytui/secured/reservation/{number}/airport-security-tax", secured = true) { call ->
        val reservation = own(call, call.path("number"))
        val request = call.jsonObject
        val refs = reservation.participants.mapNotNull { it.str("ref") }
        val forms = request.objs("airportSecurityTaxForm")
        if (forms.isEmpty() || forms.any { it.str("personRef") !in refs }) throw HttpError(422, "Forms must name the reservation's participants")
        if (forms.any { form -> listOf("passportNumber", "passportExpiryDate", "nationality").any { form.str(it).isNullOrBlank() } }) {
            throw HttpError(422, "Passport number, expiry date and nationality are required")
        }
        // The destination lets in passports valid for six months after arrival.
        if (forms.any { form -> parseDate(form.str("passportExpiryDate"))?.let { it < reservation.start.plusMonths(6) } != false }) {
            throw HttpError(422, "The passport must be valid at least six months after arrival")
        }
        reservation.airportTaxForms += request
        Reply.empty()
    }

    post(Api.REST, "mytui/secured/reservation/{number}/management/place-baggage", secured = true) { call ->
        val reservation = own(call, call.path("number"))
        val baggage = call.jsonObject.objs("baggage")
        val refs = reservation.participants.mapNotNull { it.str("ref") }
        if (baggage.isEmpty() || baggage.any { it.str("personRef") !in refs }) throw HttpError(422, "Baggage must name the reservation's participants")
        reservation.baggage.clear()
        reservation.baggage += baggage
        reservation.baggageConfirmed = false
        Reply.empty()
    }
    post(Api.REST, "mytui/secured/reservation/{number}/management/confirm-baggage-changes", secured = true) { call ->
        val reservation = own(call, call.path("number"))
        if (reservation.baggage.isEmpty()) throw HttpError(409, "No baggage placed")
        reservation.baggageConfirmed = true
        Reply.empty()
    }

    post(Api.REST, "mytui/secured/reservation/change-data/owner", secured = true) { call ->
        val request = call.jsonObject
        val reservation = own(call, request.need("reservationNumber"))
        reservation.owners = obj(
            "name" to request.str("firstName"), "lastName" to request.str("lastName"), "phone" to request.str("phoneNumber"),
            "street" to request.str("street"), "streetNumber" to request.str("streetNumber"), "apartmentNumber" to request.str("apartment"),
            "postalCode" to request.str("postalCode"), "city" to request.str("city"), "country" to request.str("country"),
            "birthDate" to request.str("birthDate"), "sex" to request.str("sex"),
        )
        Reply.json(obj("status" to "SUCCESS", "description" to reservationTexts(call.market).str("ownerChanged")))
    }
    post(Api.REST, "mytui/secured/reservation/change-data/participant", secured = true) { call ->
        val (reservation, changes) = participantChanges(call)
        val fee = participantChangeFee(call.market) * changes.size
        val mode = call.jsonObject.obj("paymentModeData")?.str("paymentMode")
        if (fee > 0 && legacyPaymentModes(call.market).none { it.str("identifier") == mode }) throw HttpError(422, "A payment mode is required for the change's fee")
        changes.forEach { (participant, entry) ->
            participant.addProperty("firstName", entry.need("firstName").trim())
            participant.addProperty("lastName", entry.need("lastName").trim())
            participant.addProperty("birthDate", parseDate(entry.str("birthDate")).toString())
        }
        val success = obj("status" to "SUCCESS", "description" to reservationTexts(call.market).str("participantChangeSuccess"))
        if (fee <= 0) return@post Reply.json(success)
        // The fee is paid as a surcharge due within three days.
        reservation.payments += obj("type" to "SURCHARGE_PAYMENT", "value" to fee, "dueInDays" to data.today.plusDays(3).daysFrom(reservation.start))
        Reply.json(success.with("payuOrderCreateResponseData" to obj("status" to "SUCCESS", "error" to false, "payuTransactionInformationData" to payuTransaction(reservation))))
    }
    post(Api.REST, "mytui/secured/reservation/change-data/payment-data/payment-modes", secured = true) { call ->
        val (_, changes) = participantChanges(call)
        Reply.json(obj("paymentModes" to legacyPaymentModes(call.market), "price" to participantChangeFee(call.market) * changes.size))
    }

    // Extras bought for a booked trip, gathered under the Session-id header until the order.
    get(Api.REST, "mytui/secured/reservation/{number}/upsells", secured = true) { call ->
        val reservation = own(call, call.path("number"))
        val sessionId = "upsells-${data.nextId()}"
        data.upsellSessions[sessionId] = UpsellSession(reservation.number)
        Reply.json(obj(
            "sessionId" to sessionId,
            "paymentModes" to legacyPaymentModes(call.market),
            "reservationUpsellGroups" to reservationUpsellGroups(reservation, call.market),
        ))
    }
    put(Api.REST, "mytui/secured/reservation/{number}/upsells/{upsellId}", secured = true) { call ->
        val (reservation, session) = upsellSession(call)
        val variant = variantsFor(reservation).firstOrNull { it.id == call.path("upsellId") } ?: return@put Reply.json(obj("status" to "VARIANT_NOT_AVAILABLE"))
        // A service of its own (the seats) is kept as such; a variant drops the others of its group.
        if (variant(variant.id) == null) session.upsells += variant.id else choose(session.upsells, variant.id)
        Reply.json(upsellVariants(reservation, session, call.market))
    }
    delete(Api.REST, "mytui/secured/reservation/{number}/upsells/{upsellId}", secured = true) { call ->
        val (reservation, session) = upsellSession(call)
        session.upsells.remove(call.path("upsellId"))
        Reply.json(upsellVariants(reservation, session, call.market))
    }
    get(Api.REST, "mytui/secured/reservation/{number}/upsells/prices", secured = true) { call ->
        val (reservation, session) = upsellSession(call)
        Reply.json(upsellVariants(reservation, session, call.market))
    }
    get(Api.REST, "mytui/secured/reservation/{number}/upsells/summary", secured = true) { call ->
        val (reservation, session) = upsellSession(call)
        val offer = offerOf(reservation)
        // The trips configured in the session are the reservation's trips service chosen, as the seats' service is.
        val chosen = variantsFor(reservation).filter { it.id in session.upsells || (it.type == "FACULTATIVE_TRIPS" && session.trips.isNotEmpty()) }
        val seatPrice = seatsPrice(offer, call.market, session.seats)
        val tripPrice = session.trips.values.sumOf { it.dbl("price") ?: 0.0 }
        Reply.json(obj(
            "status" to "SUCCESS",
            "price" to chosen.sumOf { variantPrice(it, offer, call.market) } + seatPrice + tripPrice,
            "variants" to chosen.map { variantResource(it, offer, call.market, true) },
            "additionalServicePrices" to listOfNotNull(
                seatPrice.takeIf { it > 0 }?.let { obj("label" to text(call.market, "seatsLabel"), "price" to it, "roomIndex" to 0) },
                tripPrice.takeIf { it > 0 }?.let { obj("label" to text(call.market, "tripsLabel"), "price" to it, "roomIndex" to 0) },
            ),
            "links" to emptyList<Any>(),
        ))
    }
    post(Api.REST, "mytui/secured/reservation/{number}/upsells/place-order", secured = true) { call ->
        val (reservation, session) = upsellSession(call)
        val offer = offerOf(reservation)
        val mode = call.jsonObject.obj("paymentModeData")?.str("paymentMode")
        if (legacyPaymentModes(call.market).none { it.str("identifier") == mode }) return@post Reply.json(obj("status" to "ERROR", "errors" to listOf("Unknown payment mode $mode")))
        val chosen = variantsFor(reservation).filter { it.id in session.upsells }
        val total = chosen.sumOf { variantPrice(it, offer, call.market) } + seatsPrice(offer, call.market, session.seats) +
            session.trips.values.sumOf { it.dbl("price") ?: 0.0 }
        if (total <= 0.0) return@post Reply.json(obj("status" to "INVALID_STATE", "errors" to listOf("Nothing chosen")))
        reservation.orderedUpsells += chosen.map { it.id }
        session.seats.forEach { (type, codes) ->
            reservation.participants.zip(codes).forEach { (participant, code) ->
                val seats = participant.strs("seats").toMutableList().apply { while (size < 2) add("") }
                seats[if (type == "DEPARTURE") 0 else 1] = code
                participant.add("seats", arr(seats))
            }
        }
        reservation.json.add("orderedTrips", arr(reservation.json.objs("orderedTrips") + session.trips.map { (uuid, day) -> day.with("uuid" to uuid) }))
        // The extras are paid as a surcharge due within three days.
        reservation.payments += obj("type" to "SURCHARGE_PAYMENT", "value" to total, "dueInDays" to data.today.plusDays(3).daysFrom(reservation.start))
        data.upsellSessions.remove(call.sessionId)
        Reply.json(obj(
            "status" to "SUCCESS",
            "payuTransactionInformationData" to payuTransaction(reservation),
            "upsellVariants" to chosen.map { upsellPrice(it, offer, call.market, true) },
        ))
    }

    get(Api.REST, "mytui/secured/reservation/{number}/upsells/facultative-trip/orders", secured = true) { call ->
        val (reservation, session) = upsellSession(call)
        val texts = reservationTexts(call.market)
        val ordered = reservation.json.objs("orderedTrips").map { it to "OK" } + session.trips.map { (uuid, day) -> day.with("uuid" to uuid) to "OTHER" }
        Reply.json(obj(
            "addBtnLabel" to texts.str("addTrip"), "addTripText" to texts.str("addTripText"), "detailsBtnLabel" to texts.str("tripDetails"),
            "detachBtnLabel" to texts.str("removeTrip"), "headline" to texts.str("tripsHeadline"), "refreshBtnLabel" to texts.str("refresh"),
            "status" to "SUCCESS",
            "trips" to ordered.map { (trip, status) ->
                val excursion = excursion(trip.need("uuid"))
                obj("activityResource" to excursionJson(excursion, call.market, reservation.start, reservation.end, status == "OK"),
                    "date" to trip.str("day"), "language" to trip.str("language"), "name" to call.market.text(excursion.get("name")),
                    "orderCode" to "${reservation.number}-${trip.str("uuid")}", "price" to trip.dbl("price"), "time" to trip.str("time"),
                    "status" to status, "voucherUrls" to if (status == "OK") listOf(web("documents/voucher/${reservation.number}?token=${documentToken(reservation)}")) else emptyList())
            },
        ))
    }
    put(Api.REST, "mytui/secured/reservation/{number}/upsells/facultative-trip/{uuid}", secured = true) { call ->
        val (reservation, session) = upsellSession(call)
        val excursion = excursion(call.path("uuid"))
        val day = call.jsonObject
        val date = parseDate(day.str("day"))
        if (date == null || date !in excursionDays(excursion, reservation.start, reservation.end)) {
            return@put Reply.json(day.with("status" to "INVALID_REQUEST_DATA"))
        }
        val existed = session.trips.put(call.path("uuid"), day) != null
        Reply.json(day.with("status" to if (existed) "OVERWRITTEN" else "SUCCESS"))
    }
    delete(Api.REST, "mytui/secured/reservation/{number}/upsells/facultative-trip/{uuid}", secured = true) { call ->
        val (_, session) = upsellSession(call)
        val removed = session.trips.remove(call.path("uuid"))
        Reply.json((removed ?: JsonObject()).with("status" to if (removed != null) "SUCCESS" else "NOT_FOUND"))
    }

    get(Api.REST, "mytui/secured/reservation/{number}/rmws/seatMap", secured = true) { call ->
        val (reservation, session) = upsellSession(call)
        val offer = offerOf(reservation)
        Reply.json(obj("links" to emptyList<Any>(), "content" to listOf(true, false).map {
            seatMapJson(offer, it, call.market, session.seats[if (it) "DEPARTURE" else "RETURN"].orEmpty())
        }))
    }
    get(Api.REST, "mytui/secured/reservation/{number}/rmws/temporaryReservationsPreview", secured = true) { call ->
        val (reservation, session) = upsellSession(call)
        val offer = offerOf(reservation)
        Reply.json(obj(
            "status" to "SUCCESS",
            "flightClass" to text(call.market, "economyClass"),
            "temporaryReservations" to session.seats.map { (type, codes) ->
                obj("place" to codes, "type" to type, "plane" to obj("name" to "Boeing 737-800"),
                    "seatMapResource" to seatMapJson(offer, type == "DEPARTURE", call.market, codes))
            },
        ))
    }
    post(Api.REST, "mytui/secured/reservation/{number}/rmws/update", secured = true) { call ->
        val (reservation, session) = upsellSession(call)
        val offer = offerOf(reservation)
        val requests = call.json.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: throw HttpError(400, "A list of seats is required")
        requests.forEach { request ->
            val type = request.need("type")
            val places = request.strs("places")
            seatProblem(offer, type == "DEPARTURE", call.market, places)?.let { return@post Reply.json(obj("status" to "ERROR", "errorMessage" to it)) }
        }
        requests.forEach { session.seats[it.need("type")] = it.strs("places") }
        Reply.json(obj("status" to "SUCCESS"))
    }

    get(Api.REST, "mytui/secured/reservation/{number}/facultative-trips", secured = true) { call ->
        val reservation = own(call, call.path("number"))
        val hotel = offerOf(reservation).hotel
        val ordered = reservation.json.objs("orderedTrips").mapNotNull { it.str("uuid") }
        Reply.json(obj(
            "activities" to excursionsFor(hotel).map { excursionJson(it, call.market, maxOf(reservation.start, data.today), reservation.end, it.str("uuid") in ordered) },
            "priceDescription" to text(call.market, "tripPriceDescription"),
        ))
    }
    get(Api.REST, "mytui/secured/reservation/{number}/facultative-trips/{uuid}", secured = true) { call ->
        val reservation = own(call, call.path("number"))
        Reply.json(excursionJson(excursion(call.path("uuid")), call.market, maxOf(reservation.start, data.today), reservation.end, false))
    }
    get(Api.REST, "mytui/secured/reservation/{number}/facultative-trips/{uuid}/day", secured = true) { call ->
        own(call, call.path("number"))
        Reply.json(arr(excursionDay(call, excursion(call.path("uuid")))))
    }

    // Complaints (micro service): the form, checking who complains, the history and sending one.
    get(Api.SERVICE, "tui-complaints/api/complaints/form") { call -> Reply.json(call.market.content("complaintForm")) }
    post(Api.SERVICE, "tui-complaints/api/complaints/contact-data/validate") { call ->
        val request = call.jsonObject
        Reply.json(obj("error" to complaintContactError(request, call.market)))
    }
    get(Api.SERVICE, "tui-complaints/api/complaints/history/{number}") { call ->
        Reply.json(obj("items" to data.complaints[call.path("number")].orEmpty()))
    }
    post(Api.SERVICE, "tui-complaints/api/complaints") { call ->
        val parts = multipart(call)
        val complaint = parts.firstOrNull { it.name == "complaint" }?.let { JsonParser.parseString(it.body.toString(UTF_8)).asJsonObject }
            ?: throw HttpError(400, "The complaint part is missing")
        complaintContactError(complaint, call.market)?.let { return@post Reply.json(obj("error" to it)) }
        if (complaint.objs("problems").isEmpty()) return@post Reply.json(obj("error" to obj("reason" to "NO_PROBLEMS", "message" to "No problem described", "status" to 422)))
        val number = complaint.need("bookingID")
        data.complaints.getOrPut(number) { java.util.concurrent.CopyOnWriteArrayList() } += obj(
            "bookingId" to number,
            "id" to "C-${data.nextId()}",
            "createdDate" to nowInstant(),
            "problems" to complaint.objs("problems").map { it.with("message" to it.str("description")) },
            "lastName" to complaint.str("lastName"),
            "email" to complaint.str("email"),
            "departureDate" to complaint.str("departureDate"),
            "attachments" to parts.filter { it.name == "files" }.map { it.fileName ?: "file" },
        )
        Reply.json(JsonObject())
    }
}

/** Null when a reservation of that number leaves on that day with a participant of that last name. */
private fun Routes.complaintContactError(request: JsonObject, market: Market): JsonObject? {
    val reservation = data.reservation(request.str("bookingID"))
    val texts = reservationTexts(market)
    return when {
        reservation == null -> obj("reason" to "NOT_FOUND", "message" to texts.str("complaintNotFound"), "status" to 404)
        parseDate(request.str("departureDate")) != reservation.start ||
            reservation.participants.none { it.str("lastName").equals(request.str("lastName")?.trim(), ignoreCase = true) } ->
            obj("reason" to "DATA_MISMATCH", "message" to texts.str("complaintMismatch"), "status" to 422)
        request.bool("noEmail") != true && request.str("email")?.matches(EMAIL) != true ->
            obj("reason" to "INVALID_EMAIL", "message" to texts.str("complaintEmail"), "status" to 422)
        else -> null
    }
}

private class Part(val name: String?, val fileName: String?, val body: ByteArray)

/** The parts of a multipart/form-data body. */
private fun multipart(call: Call): List<Part> {
    val type = call.request.header("Content-Type").orEmpty()
    val boundary = type.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: throw HttpError(400, "A multipart body is required")
    val text = String(call.rawBody, ISO_8859_1)
    return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
        val headerEnd = chunk.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
        val headers = chunk.substring(0, headerEnd)
        val body = chunk.substring(headerEnd + 4).removeSuffix("\r\n")
        val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", ignoreCase = true) }.orEmpty()
        Part(Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1),
            Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1), body.toByteArray(ISO_8859_1))
    }
}

/** A PayU transaction of the reservation's payment just added, on the stand-in's payment page. */
private fun Routes.payuTransaction(reservation: Reservation) = obj("redirectUri" to web("payment/${reservation.number}?token=${paymentToken(reservation)}&payment=${reservation.payments.lastIndex}"),
    "transactionId" to "tx-${data.nextId()}", "notificationUrl" to rest("payments/notify"))

/**
 * The participants a change gives new data, each with its entry (the request lists every participant in order); a change the
 * reservation does not allow answers 409, one with another number of participants, a blank name or no valid birth date, or
 * without any change, 422.
 */
private fun Routes.participantChanges(call: Call): Pair<Reservation, List<Pair<JsonObject, JsonObject>>> {
    val request = call.jsonObject
    val reservation = own(call, request.need("reservationNumber"))
    if (participantChangeStatus(reservation, call.market) == "DISABLED") throw HttpError(409, "The participants of ${reservation.number} cannot be changed")
    val entries = request.objs("participantsData")
    if (entries.size != reservation.participants.size) throw HttpError(422, "Each of the ${reservation.participants.size} participants is required")
    if (entries.any { entry -> entry.str("firstName").isNullOrBlank() || entry.str("lastName").isNullOrBlank() }) throw HttpError(422, "Names are required")
    if (entries.any { parseDate(it.str("birthDate")) == null }) throw HttpError(422, "Birth dates are required")
    val changes = reservation.participants.zip(entries).filter { (participant, entry) ->
        participant.str("firstName") != entry.str("firstName")?.trim() || participant.str("lastName") != entry.str("lastName")?.trim() ||
            parseDate(participant.str("birthDate")) != parseDate(entry.str("birthDate"))
    }
    if (changes.isEmpty()) throw HttpError(422, "Nothing changed")
    return reservation to changes
}

/** The participants may change while the trip is ahead (as the owner), for the market's fee where it takes one. */
internal fun Routes.participantChangeStatus(reservation: Reservation, market: Market) = when {
    currentStatus(reservation) != "LATEST" -> "DISABLED"
    participantChangeFee(market) > 0 -> "AVAILABLE_WITH_PAYMENT"
    else -> "AVAILABLE_FOR_FREE"
}

/** The market's fee for one participant's change. */
internal fun participantChangeFee(market: Market) = market.content("participantChangeFeeEur")?.asDouble?.let(market::price) ?: 0.0

private fun Routes.upsellSession(call: Call): Pair<Reservation, UpsellSession> {
    val reservation = own(call, call.path("number"))
    val id = call.sessionId?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "Session-id header is required")
    val session = data.upsellSessions.getOrPut(id) { UpsellSession(reservation.number) }
    if (session.reservation != reservation.number) throw HttpError(409, "Session-id belongs to another reservation")
    return reservation to session
}

/**
 * The upsell groups of a booked trip with its chosen and ordered variants marked; the seats and the optional trips are one
 * service each, without a price of their own (the seats chosen and the trips configured make it).
 */
private fun Routes.reservationUpsellGroups(reservation: Reservation, market: Market): List<JsonObject> {
    val offer = offerOf(reservation)
    return reservation.json.objs("upsells").mapNotNull { upsell -> data.upsells.firstOrNull { it.str("type") == upsell.str("type") }?.let { it to upsell.need("status") } }
        .map { (group, status) ->
            fun section(key: String) = group.obj(key)?.let { obj("title" to market.text(it.get("title")), "text" to market.text(it.get("text")), "callToAction" to market.text(it.get("callToAction"))) }
            val variants = groupVariants(group)
            obj(
                "additionalInformation" to group.get("additionalInformation")?.let { localizedList(it, market) },
                "attachments" to group.objs("attachments").map { obj("label" to market.text(it.get("label")), "url" to web("page/${it.str("page")}")) },
                "description" to market.text(group.get("description")), "displayType" to (group.str("displayType") ?: "FULL"),
                "groupType" to group.str("groupType"), "headerImageUrl" to image(group.str("image")), "name" to market.text(group.get("shortName")),
                "priority" to (group.int("priority") ?: 99), "roomIndex" to 0, "title" to market.text(group.get("title")), "type" to group.str("type"),
                "discouragingText" to section("discouraging"), "recommendingText" to section("recommending"),
                "variants" to variants.map {
                    val ordered = it.id in reservation.orderedUpsells
                    obj("code" to (it.json.str("code") ?: it.id), "hidden" to false, "options" to it.json.get("options")?.let { options -> localizedList(options, market) },
                        "price" to variantPrice(it, offer, market), "ribbon" to market.text(it.json.get("ribbon")), "selected" to ordered,
                        "status" to if (ordered || status == "SOLD") "sold" else if (status == "SOLD_AND_AVAILABLE") "sold_and_available" else "available",
                        "title" to market.text(it.json.get("name")), "upsellGroupType" to group.str("groupType"), "upsellId" to it.id, "roomIndex" to 0)
                },
            )
        }
}

/** The variants of a group; a group without any (the seats, the optional trips) is one service of its own. */
private fun groupVariants(group: JsonObject) = group.objs("variants").map { Variant(group, it) }
    .ifEmpty { listOf(Variant(group, obj("upsellId" to group.need("type"), "code" to group.need("type"), "name" to group.get("title")))) }

/** The extras a booked trip can still take: those of its upsell groups in the data set. */
private fun Routes.variantsFor(reservation: Reservation): List<Variant> {
    val types = reservation.json.objs("upsells").filter { it.str("status") != "SOLD" }.mapNotNull { it.str("type") }
    return data.upsells.filter { it.str("type") in types }.flatMap(::groupVariants)
}

private fun Routes.variantResource(variant: Variant, offer: Offer, market: Market, selected: Boolean) = obj(
    "hidden" to false, "links" to emptyList<Any>(), "name" to market.text(variant.json.get("name")),
    "price" to variantPrice(variant, offer, market), "selected" to selected, "status" to "available",
    "upsellId" to variant.id, "roomIndex" to 0,
)

internal fun Routes.upsellPrice(variant: Variant, offer: Offer, market: Market, selected: Boolean) = obj(
    "upsellId" to variant.id, "upsellType" to variant.type, "upsellGroupType" to variant.type, "status" to "available",
    "hidden" to false, "price" to variantPrice(variant, offer, market), "selected" to selected, "roomIndex" to 0,
)

private fun Routes.upsellVariants(reservation: Reservation, session: UpsellSession, market: Market): JsonObject {
    val offer = offerOf(reservation)
    return obj("status" to "SUCCESS", "links" to emptyList<Any>(), "variants" to variantsFor(reservation).map {
        variantResource(it, offer, market, it.id in session.upsells || it.id in reservation.orderedUpsells)
    })
}

/** The payment modes in the older model's fields. */
internal fun Routes.legacyPaymentModes(market: Market) = market.content("paymentModes")?.asJsonArray?.map { it.asJsonObject }.orEmpty().map { mode ->
    obj("active" to (mode.bool("active") ?: true), "banks" to mode.objs("banks"), "description" to market.text(mode.get("description")),
        "identifier" to mode.str("identifier"), "name" to market.text(mode.get("name")),
        "payuDataConfirmation" to mode.obj("paymentDataConfirmation")?.localizedCopy(market))
}

internal fun LocalDate.daysFrom(other: LocalDate) = java.time.temporal.ChronoUnit.DAYS.between(other, this)
