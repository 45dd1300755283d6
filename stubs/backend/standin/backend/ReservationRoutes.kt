/*
 * Part of the backend stand-in (see BackendStandIn.kt): the signed-in user's reservations - list, details
 * (one answer carries the fields of both the current and the older details model, as the app reads the
 * same path with both), payments and the payment link, transfers, documents, adding a reservation, the
 * reservation token, the homepage reservation and the chat with the service centre.
 */
package standin.backend

import com.google.gson.JsonObject
import java.time.Duration
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

internal fun Routes.reservationRoutes() {
    get(Api.REST, "mytui/secured/reservations", secured = true) { call ->
        val user = call.requireUser()
        val own = user.reservations.mapNotNull(data::reservation)
        Reply.json(obj(
            "infoBanners" to call.market.content("reservationInfoBanners"),
            "reservations" to own.map { listItem(it, call.market) },
            "advertisingBanners" to call.market.content("advertisingBanners")?.asJsonArray?.map { it.asJsonObject }.orEmpty()
                .map { it.with("mobileBannerUrl" to image(it.str("image")), "image" to null) },
        ))
    }

    // The newest state of reservations the list showed as being updated.
    get(Api.REST, "mytui/secured/reservations/update", secured = true) { call ->
        val user = call.requireUser()
        val numbers = call.queryParam("reservations").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val updated = numbers.filter { it in user.reservations }.mapNotNull(data::reservation).onEach {
            if (it.status == "UPDATE_IN_PROGRESS" || it.status == "OUTDATED") it.status = "LATEST"
        }
        Reply.json(obj("reservations" to updated.map { listItem(it, call.market) }))
    }

    get(Api.REST, "mytui/secured/reservation/{number}", secured = true) { call ->
        Reply.json(details(own(call, call.path("number")), call.market, call.requireUser()))
    }
    get(Api.REST, "mytui/secured/reservation/forceUpdate/{number}", secured = true) { call ->
        val reservation = own(call, call.path("number"))
        if (reservation.status == "UPDATE_IN_PROGRESS" || reservation.status == "OUTDATED") reservation.status = "LATEST"
        Reply.json(details(reservation, call.market, call.requireUser()))
    }

    get(Api.REST, "mytui/secured/reservation/{number}/payments", secured = true) { call ->
        val reservation = own(call, call.path("number"))
        val texts = reservationTexts(call.market)
        Reply.json(obj(
            "paymentToken" to paymentToken(reservation),
            "payments" to listOf(obj("providerId" to reservation.number, "paymentDataList" to reservation.payments.mapIndexed { index, payment ->
                val due = reservation.start.plusDays((payment.int("dueInDays") ?: 0).toLong())
                val paid = index in reservation.paid
                obj(
                    "currency" to reservation.currency,
                    "linkEnabled" to !paid,
                    "paid" to paid,
                    "payDateIso" to due.toString(),
                    "paymentExpired" to (!paid && due < data.today),
                    "paymentType" to payment.str("type"),
                    "value" to payment.dbl("value"),
                )
            })),
            "pendingTransaction" to false,
            "bankAccountNumber" to texts.str("bankAccountNumber"),
            "recipientName" to texts.str("recipientName"),
            "recipientStreetAddress" to texts.str("recipientStreetAddress"),
            "recipientPostCode" to texts.str("recipientPostCode"),
            "recipientCity" to texts.str("recipientCity"),
            "title" to texts.str("paymentTitle").orEmpty().replace("{number}", reservation.number),
        ))
    }

    get(Api.REST, "payments/reservation/{number}/link", secured = true) { call ->
        val reservation = own(call, call.path("number"))
        if (call.queryParam("token") != paymentToken(reservation)) throw HttpError(403, "Payment token not valid")
        if (call.queryParam("providerId") != reservation.number) throw HttpError(404, "Unknown payment provider ${call.queryParam("providerId")}")
        if (reservation.payments.indices.all { it in reservation.paid }) throw HttpError(409, "Nothing left to pay")
        Reply.json(obj("url" to web("payment/${reservation.number}?token=${paymentToken(reservation)}")))
    }

    get(Api.SERVICE, "tui-reservations/api/reservations/{number}/token", secured = true) { call ->
        Reply.json(obj("token" to paymentToken(own(call, call.path("number")))))
    }

    get(Api.REST, "mytui/secured/reservation/{number}/transfer", secured = true) { call ->
        val reservation = own(call, call.path("number"))
        Reply.json(obj("arrivalTransfer" to transfer(reservation, call.market, true), "departureTransfer" to transfer(reservation, call.market, false)))
    }

    get(Api.REST, "mytui/secured/documents/travel/{number}", secured = true) { call ->
        val reservation = own(call, call.path("number"))
        if (!documentsAvailable(reservation)) throw HttpError(404, "Travel documents not yet available")
        documentReply("travel", reservation)
    }
    get(Api.REST, "mytui/secured/documents/confirmation/{number}", secured = true) { call ->
        documentReply("confirmation", own(call, call.path("number")))
    }
    get(Api.REST, "mytui/secured/invoice/{number}", secured = true) { call ->
        documentReply("invoice", own(call, call.path("number")))
    }
    // The invoice link of the list: answers the signed web address of the invoice.
    get(Api.REST, "mytui/secured/invoice-url/{number}", secured = true) { call ->
        val reservation = own(call, call.path("number"))
        Reply.text(web("documents/invoice/${reservation.number}?token=${documentToken(reservation)}"))
    }

    post(Api.REST, "mytui/secured/documents/send", secured = true) { call ->
        val request = call.jsonObject
        val reservation = request.str("reservationNumber")?.let(data::reservation)?.takeIf { it.number in call.requireUser().reservations }
        val texts = reservationTexts(call.market)
        val status = when {
            reservation == null -> "RESERVATION_NOT_FOUND"
            request.str("email")?.matches(EMAIL) != true -> "ERROR"
            !documentsAvailable(reservation) -> "DOCUMENTS_NOT_AVAILABLE"
            else -> "SUCCESS".also { data.received += "documents-sent" to request }
        }
        Reply.json(obj("status" to status, "message" to texts.str("documentsSent$status").orEmpty().replace("{email}", request.str("email").orEmpty())))
    }

    get(Api.REST, "mytui/secured/reservation/{number}/share", secured = true) { call ->
        val reservation = own(call, call.path("number"))
        Reply.json(obj("imageUrl" to image(catalog.hotel(reservation.hotelCode)?.images?.firstOrNull()), "links" to emptyList<Any>()))
    }

    get(Api.REST, "mytui/secured/reservation/{number}/tuipedia", secured = true) { call ->
        val reservation = own(call, call.path("number"))
        val hotel = catalog.hotel(reservation.hotelCode) ?: throw HttpError(404, "No guide")
        Reply.json(obj(
            "code" to hotel.region.code,
            "season" to season(offerOf(reservation)),
            "links" to emptyList<Any>(),
            "items" to hotel.region.guide.map { item ->
                obj("title" to call.market.text(item.get("title")), "content" to call.market.text(item.get("content")),
                    "images" to item.strs("images").mapNotNull(::image), "latitude" to item.str("latitude"), "longitude" to item.str("longitude"))
            },
        ))
    }

    get(Api.REST, "mytui/secured/reservation-homepage", secured = true) { call ->
        val user = call.requireUser()
        val next = user.reservations.mapNotNull(data::reservation)
            .filter { currentStatus(it) == "LATEST" && it.start >= data.today }.minByOrNull { it.start }
        val chat = call.market.content("chatBeforeStart")?.asJsonObject
        Reply.json(obj(
            "reservationNumber" to next?.number,
            "chatBeforeStart" to next?.let {
                val until = it.start.minusDays(1)
                chat?.localizedCopy(call.market)?.with("available" to true, "availableUntil" to until.toString(),
                    "contact" to (call.market.content("contact")?.asJsonObject?.str("telephone")))
            },
        ))
    }

    post(Api.REST, "mytui/secured/reservation/add", secured = true) { call ->
        val user = call.requireUser()
        val reservation = data.reservation(call.jsonObject.str("reservationNumber"))
        val status = when {
            reservation == null -> "NOT_FOUND"
            reservation.number in user.reservations -> "RESERVATION_EXISTS"
            reservation.market != call.market.code -> "RESERVATION_EXISTS_IN_OTHER_MARKET"
            !reservation.owner.equals(user.email, ignoreCase = true) -> "RESERVATION_WITH_OTHER_EMAIL"
            user.reservations.size >= RESERVATIONS_LIMIT -> "RESERVATIONS_LIMIT"
            else -> "SUCCESS".also { user.reservations += reservation.number }
        }
        Reply.json(obj("status" to status))
    }

    // The chat in web views: before the trip by the reservation's token, and for a signed-in e-mail.
    get(Api.WEB, "mytui/reservation/webview/chat") { call -> Reply.text(webChat(call, null), Routes.HTML) }
    post(Api.WEB, "mytui/reservation/webview/chat") { call -> Reply.text(webChat(call, call.form["text"]), Routes.HTML) }
    get(Api.WEB, "mytui/auth/webview/chat") { call ->
        val user = data.user(call.queryParam("email")) ?: throw HttpError(404, "No such account")
        val chats = user.reservations.mapNotNull(data::reservation).filter(::chatActive)
        Reply.text(Routes.page("Czat", chats.joinToString("") { reservation ->
            "<h2>${reservation.number}</h2>" + reservation.chat.joinToString("") { "<p><b>${Routes.esc(if (it.fromUser) authorUser(call.market) else it.author)}</b>: ${Routes.esc(it.text)}</p>" } +
                "<p><a href='${web("mytui/reservation/webview/chat?reservationNumber=${reservation.number}&token=${paymentToken(reservation)}")}'>&gt;</a></p>"
        }), Routes.HTML)
    }

    // The chat with the service centre about one reservation.
    get(Api.REST, "mytui/secured/reservation/{number}/chat/messages", secured = true) { call ->
        val reservation = own(call, call.path("number"))
        if (!chatActive(reservation)) return@get Reply.json(obj("status" to "CHAT_NOT_ACTIVE", "messages" to emptyList<Any>()))
        val onlyNew = call.queryParam("onlyNew").toBoolean()
        val messages = reservation.chat.filter { !onlyNew || !it.fetched }
        val reply = obj("status" to "SUCCESS", "messages" to messages.map { chatMessage(it, call.market) })
        messages.forEach { it.fetched = true }
        Reply.json(reply)
    }
    get(Api.REST, "mytui/secured/reservation/{number}/chat/messages/count", secured = true) { call ->
        val reservation = own(call, call.path("number"))
        if (!chatActive(reservation)) return@get Reply.json(obj("status" to "CHAT_NOT_ACTIVE", "count" to 0))
        Reply.json(obj("status" to "SUCCESS", "count" to reservation.chat.count { !it.fetched && !it.fromUser }))
    }
    post(Api.REST, "mytui/secured/reservation/{number}/chat/messages", secured = true) { call ->
        val reservation = own(call, call.path("number"))
        val text = call.jsonObject.str("text").orEmpty()
        val limit = call.market.content("serviceCenter")?.asJsonObject?.int("messageSizeLimit") ?: 1000
        val status = when {
            !chatActive(reservation) -> "CHAT_NOT_ACTIVE"
            text.isBlank() || text.length > limit -> "MESSAGE_SIZE_INCORRECT"
            else -> "MESSAGE_SENT".also {
                reservation.chat += ChatMessage(data.nextId(), authorUser(call.market), text, nowLocal(), fromUser = true, fetched = false)
            }
        }
        Reply.json(obj("status" to status))
    }
}

private const val RESERVATIONS_LIMIT = 20

/** The chat page of one reservation (its token opens it); a posted text joins the chat. */
private fun Routes.webChat(call: Call, text: String?): String {
    val reservation = data.reservation(call.queryParam("reservationNumber")) ?: throw HttpError(404, "No reservation")
    if (call.queryParam("token") != paymentToken(reservation)) throw HttpError(403, "Chat link not valid")
    if (!chatActive(reservation)) throw HttpError(409, "Chat not active")
    if (!text.isNullOrBlank()) reservation.chat += ChatMessage(data.nextId(), authorUser(call.market), text, nowLocal(), fromUser = true, fetched = false)
    val action = web("mytui/reservation/webview/chat?reservationNumber=${reservation.number}&token=${paymentToken(reservation)}")
    return Routes.page("Czat ${reservation.number}", reservation.chat.joinToString("") {
        "<p><b>${Routes.esc(if (it.fromUser) authorUser(call.market) else it.author)}</b> ${it.time}: ${Routes.esc(it.text)}</p>"
    } + "<form method='post' action='$action'><textarea name='text'></textarea><button>Wyślij</button></form>")
}

internal fun Routes.reservationTexts(market: Market): JsonObject =
    (market.content("reservationTexts")?.asJsonObject ?: JsonObject()).localizedCopy(market)

internal fun Routes.authorUser(market: Market) = market.text(market.content("serviceCenter")?.asJsonObject?.get("messageAuthorUser")).orEmpty()

private fun Routes.chatMessage(message: ChatMessage, market: Market) = obj(
    "id" to message.id,
    "author" to if (message.fromUser) authorUser(market) else message.author,
    "dateIso" to message.time.instant(),
    "newMessage" to (!message.fetched && !message.fromUser),
    "text" to message.text,
)

/** A reservation of the signed-in user; another user's or an unknown number answers 404. */
internal fun Routes.own(call: Call, number: String): Reservation {
    val user = call.requireUser()
    return data.reservation(number)?.takeIf { it.number in user.reservations } ?: throw HttpError(404, "Reservation $number not found")
}

/** The reservation as an offer of the catalogue (hotel, airport, day, nights, board, room and persons). */
internal fun Routes.offerOf(reservation: Reservation): Offer {
    val hotel = catalog.hotel(reservation.hotelCode) ?: error("Data set: no hotel ${reservation.hotelCode}")
    val occupancy = Occupancy(reservation.adults.size, reservation.children.mapNotNull { parseDate(it.str("birthDate")) })
    return Offer(hotel, catalog.airport(reservation.airportCode), reservation.start, reservation.nights,
        hotel.board(reservation.boardCode) ?: hotel.boards.first(), listOf((hotel.room(reservation.roomCode) ?: hotel.rooms.first()) to occupancy))
}

/** LATEST turns FINISHED once the trip is over. */
internal fun Routes.currentStatus(reservation: Reservation): String =
    if (reservation.status == "LATEST" && reservation.end < data.today) "FINISHED" else reservation.status

internal fun Routes.documentsAvailable(reservation: Reservation) =
    currentStatus(reservation) != "CANCELED" &&
        (reservation.json.bool("documents") == true || ChronoUnit.DAYS.between(data.today, reservation.start) <= DOCUMENTS_DAYS_BEFORE)

private const val DOCUMENTS_DAYS_BEFORE = 7L

private fun Routes.chatActive(reservation: Reservation) =
    reservation.json.obj("serviceCenter")?.bool("chat") == true && currentStatus(reservation) in listOf("LATEST", "UPDATE_IN_PROGRESS", "OUTDATED")

private fun Routes.departureTime(reservation: Reservation): LocalDateTime =
    catalog.flight(offerOf(reservation), true)?.departure ?: reservation.start.atTime(10, 0)

private fun Routes.timeToStart(reservation: Reservation): String =
    Duration.between(nowLocal(), departureTime(reservation)).seconds.coerceAtLeast(0).toString()

private fun fill(template: String?, vararg values: Pair<String, Any?>): String =
    values.fold(template.orEmpty()) { text, (key, value) -> text.replace("{$key}", if (value is Double) money(value) else value?.toString().orEmpty()) }

/** An amount as people write it: "8323" or "8323.50". */
internal fun money(value: Double): String = if (value % 1.0 == 0.0) value.toLong().toString() else "%.2f".format(java.util.Locale.ROOT, value)

private fun Routes.returnTime(reservation: Reservation): LocalDateTime =
    catalog.flight(offerOf(reservation), false)?.arrival ?: reservation.end.atTime(12, 0)

/** The status block of a reservation; its priorities read the same in the current and older model. */
private fun Routes.status(reservation: Reservation, market: Market): JsonObject {
    val texts = reservationTexts(market)
    val offer = offerOf(reservation)
    val outbound = catalog.flight(offer, true)
    val back = catalog.flight(offer, false)
    val open = reservation.payments.withIndex().filter { it.index !in reservation.paid }
    val nextDue = open.firstOrNull()?.value
    val payment = when {
        currentStatus(reservation) == "CANCELED" -> null
        open.isEmpty() -> obj("label" to texts.str("paymentPaid"), "priority" to "NORMAL")
        open.size < reservation.payments.size -> obj("label" to fill(texts.str("paymentPartly"), "amount" to nextDue?.dbl("value"),
            "currency" to reservation.currency, "date" to reservation.start.plusDays((nextDue?.int("dueInDays") ?: 0).toLong()).legacy()), "priority" to "ATTENTION")
        else -> obj("label" to fill(texts.str("paymentUnpaid"), "amount" to nextDue?.dbl("value"), "currency" to reservation.currency,
            "date" to reservation.start.plusDays((nextDue?.int("dueInDays") ?: 0).toLong()).legacy()), "priority" to "CRITICAL")
    }
    val transferTime = outbound?.arrival?.plusMinutes(transferPlan(reservation).int("pickupAfterArrivalMinutes")?.toLong() ?: 45)
    val returnTime = back?.departure?.minusMinutes(transferPlan(reservation).int("pickupBeforeFlightMinutes")?.toLong() ?: 180)
    return obj(
        "documents" to obj("label" to if (documentsAvailable(reservation)) texts.str("documentsAvailable") else texts.str("documentsLater"), "priority" to "NORMAL"),
        "payment" to payment,
        "departureDate" to obj("label" to fill(texts.str("departure"), "date" to (outbound?.departure?.toLocalDate() ?: reservation.start).legacy(),
            "time" to outbound?.departure?.toLocalTime()), "priority" to "NORMAL"),
        "arrivalTransfer" to transferTime?.let { obj("label" to fill(texts.str("arrivalTransfer"), "date" to it.toLocalDate().legacy(), "time" to it.toLocalTime()), "priority" to "NORMAL") },
        "returnTransfer" to returnTime?.let { obj("label" to fill(texts.str("returnTransfer"), "date" to it.toLocalDate().legacy(), "time" to it.toLocalTime()), "priority" to "NORMAL") },
        "value" to currentStatus(reservation),
    )
}

private fun Routes.upsellGroups(reservation: Reservation, market: Market) = reservation.json.objs("upsells").map { upsell ->
    val group = data.upsells.firstOrNull { it.str("type") == upsell.str("type") }
    val ordered = group?.objs("variants")?.any { it.str("upsellId") in reservation.orderedUpsells } == true
    obj(
        "name" to market.text(group?.get("title")),
        "shortName" to market.text(group?.get("shortName")),
        "showIcon" to true,
        "status" to if (ordered) "SOLD_AND_AVAILABLE" else upsell.str("status"),
        "type" to upsell.str("type"),
        "groupType" to (group?.str("groupType") ?: upsell.str("type")),
        "roomIndex" to 0,
        "links" to emptyList<Any>(),
    )
}

/** ReservationResponse: one reservation of the list (the older listing model reads its status too). */
private fun Routes.listItem(reservation: Reservation, market: Market): JsonObject {
    val hotel = catalog.hotel(reservation.hotelCode)
    val status = currentStatus(reservation)
    return obj(
        "reservationId" to reservation.number,
        "imageUrl" to image(hotel?.images?.firstOrNull()),
        "startDateIso" to departureTime(reservation).instant(),
        "returnDateIso" to returnTime(reservation).instant(),
        "accomodations" to listOf(obj("destination" to hotel?.region?.name(market.code), "hotelName" to hotel?.name)),
        "reservationNotAvailableMessage" to if (status == "OUTDATED" || status == "UPDATE_IN_PROGRESS") reservationTexts(market).str("outdated") else null,
        "status" to status(reservation, market),
        "timeToStart" to timeToStart(reservation),
        "pendingTransaction" to false,
        "upsellsGroups" to upsellGroups(reservation, market),
        "survey" to if (status == "FINISHED") obj("url" to web("page/ankieta-${reservation.number}")) else null,
        "links" to listOf(
            obj("rel" to "invoice", "href" to rest("mytui/secured/invoice-url/${reservation.number}")),
            obj("rel" to "confirmationDocuments", "href" to rest("mytui/secured/documents/confirmation/${reservation.number}")),
        ),
    )
}

private fun Routes.transferPlan(reservation: Reservation): JsonObject = reservation.json.obj("transfer") ?: JsonObject()

/** One transfer: airport to hotel after the outbound flight, or hotel to airport before the return flight. */
private fun Routes.transfer(reservation: Reservation, market: Market, arrival: Boolean): JsonObject? {
    val plan = reservation.json.obj("transfer") ?: return null
    val offer = offerOf(reservation)
    val flight = catalog.flight(offer, arrival) ?: return null
    val hotel = offer.hotel
    val pickup = if (arrival) flight.arrival.plusMinutes(plan.int("pickupAfterArrivalMinutes")?.toLong() ?: 45)
    else flight.departure.minusMinutes(plan.int("pickupBeforeFlightMinutes")?.toLong() ?: 180)
    val airportStop = obj("name" to "${flight.region.arrivalName} (${flight.region.arrivalCode})", "latitude" to flight.region.latitude, "longitude" to flight.region.longitude)
    val stops = plan.objs("stops")
    val hotelStop = obj("name" to hotel.name, "latitude" to hotel.latitude, "longitude" to hotel.longitude)
    val route = (if (arrival) listOf(airportStop) + stops + hotelStop else listOf(hotelStop) + stops.reversed() + airportStop)
    var time = pickup
    val texts = reservationTexts(market)
    return obj(
        "airportDescription" to flight.region.arrivalName,
        "airportId" to flight.region.arrivalCode,
        "busSign" to plan.str("busSign"),
        "hotelDescription" to hotel.name,
        "pickupDateIso" to pickup.toString(),
        "pickupDate" to pickup.toLocalDate().toString(),
        "pickupTime" to pickup.toLocalTime().toString(),
        "pickupDescription" to if (arrival) texts.str("transferPickupAirport") else texts.str("transferPickupHotel"),
        "reservationNumber" to reservation.number,
        "vehicleDescription" to market.text(plan.get("vehicle")),
        "transferRoute" to route.mapIndexed { index, stop ->
            if (index > 0) time = time.plusMinutes(stop.int("minutes")?.toLong() ?: (flight.region.transferMinutes / route.size.coerceAtLeast(1)).toLong())
            obj(
                "isPickupStop" to (index == 0),
                "isDropOffStop" to (index == route.lastIndex),
                "pickupDateIso" to time.toString(),
                "pickupDate" to time.toLocalDate().toString(),
                "pickupTime" to time.toLocalTime().toString(),
                "date" to time.toLocalDate().toString(),
                "time" to time.toLocalTime().toString(),
                "pickupDescription" to stop.str("name"),
                "routeStopDescription" to stop.str("name"),
                "routeStopOrder" to index + 1,
                "pickupOrder" to index + 1,
                "latitude" to stop.dbl("latitude"),
                "longitude" to stop.dbl("longitude"),
                "pickupLatitude" to stop.dbl("latitude"),
                "pickupLongitude" to stop.dbl("longitude"),
            )
        },
    )
}

/** The flights of a reservation in the fields of both details models. */
private fun Routes.reservationFlights(reservation: Reservation, market: Market, outbound: Boolean): List<JsonObject> {
    val flight = catalog.flight(offerOf(reservation), outbound) ?: return emptyList()
    val seatIndex = if (outbound) 0 else 1
    val participants = reservation.participants.map {
        obj("firstName" to it.str("firstName"), "lastName" to it.str("lastName"), "seatCode" to it.strs("seats").getOrNull(seatIndex),
            "birthDate" to it.str("birthDate"), "type" to it.str("type"))
    }
    return listOf(obj(
        "segments" to listOf(obj(
            "departureCode" to flight.fromCode, "departureAirport" to flight.fromName,
            "departureDateIso" to flight.departure.toString(), "departureDate" to flight.departure.format(MYTUI_DATE_TIME),
            "arrivalCode" to flight.toCode, "arrivalAirport" to flight.toName,
            "arrivalDateIso" to flight.arrival.toString(), "arrivalDate" to flight.arrival.format(MYTUI_DATE_TIME),
            "flightClass" to text(market, "economyClass"), "carrierCode" to flight.carrierCode, "carrierName" to flight.carrierName,
            "flightNumber" to flight.number, "flightDuration" to flight.duration,
        )),
        "totalDuration" to flight.minutes,
        "baggageLimit" to baggage(market),
        "participants" to participants,
        "timeToStart" to Duration.between(nowLocal(), flight.departure).seconds.coerceAtLeast(0),
        "airport" to if (outbound) obj("name" to flight.airport.name, "city" to flight.airport.city, "isoCountry" to market.country,
            "latitude" to flight.airport.latitude.toString(), "longitude" to flight.airport.longitude.toString(),
            "checkInTitle" to text(market, "checkInTitle"), "checkIn" to text(market, "checkIn")) else null,
    ))
}

/**
 * The details of a reservation: ReservationDetailsResponse and the older ReservationResource read the same
 * path, so the answer carries both models' fields (their common fields have the same shape).
 */
internal fun Routes.details(reservation: Reservation, market: Market, user: User): JsonObject {
    val offer = offerOf(reservation)
    val hotel = offer.hotel
    val texts = reservationTexts(market)
    val owner = reservation.owners.takeIf { it.size() > 0 } ?: user.profile
    val ownerJson = obj(
        "firstName" to owner.str("name"), "lastName" to owner.str("lastName"), "email" to reservation.owner, "phone" to owner.str("phone"),
        "address" to listOfNotNull(owner.str("street"), owner.str("streetNumber")).joinToString(" ").ifBlank { null },
        "city" to owner.str("city"), "postalCode" to owner.str("postalCode"), "birthDate" to owner.str("birthDate"),
    )
    val serviceCenter = market.content("serviceCenter")?.asJsonObject?.localizedCopy(market) ?: JsonObject()
    val chat = chatActive(reservation)
    val documentLinks = if (documentsAvailable(reservation)) listOf(
        obj("rel" to "travelDocuments", "href" to rest("mytui/secured/documents/travel/${reservation.number}"), "label" to texts.str("travelDocumentsLabel")),
        obj("rel" to "confirmationDocuments", "href" to rest("mytui/secured/documents/confirmation/${reservation.number}"), "label" to texts.str("confirmationLabel")),
    ) else listOf(obj("rel" to "confirmationDocuments", "href" to rest("mytui/secured/documents/confirmation/${reservation.number}"), "label" to texts.str("confirmationLabel")))
    val start = departureTime(reservation)
    return obj(
        "number" to reservation.number,
        "pnr" to reservation.json.str("pnr"),
        "imageUrl" to image(hotel.images.firstOrNull()),
        "startDateIso" to start.instant(),
        "returnDateIso" to returnTime(reservation).instant(),
        "startDate" to start.format(MYTUI_DATE_TIME),
        "returnDate" to returnTime(reservation).format(MYTUI_DATE_TIME),
        "duration" to reservation.nights,
        "timeToStart" to timeToStart(reservation),
        "type" to tripTypeName(hotel.tripType),
        "adultCount" to reservation.adults.size,
        "childCount" to reservation.children.size,
        "participantsLabel" to participantsLabel(market, reservation.adults.size, reservation.children.size),
        "accommodations" to listOf(obj(
            "destination" to hotel.region.name(market.code),
            "duration" to reservation.nights.toString(),
            "hotelCode" to hotel.code,
            "hotelName" to hotel.name,
            "startDateIso" to reservation.start.atStartOfDay().toString(),
            "startDate" to reservation.start.toString(),
            "breadcrumbs" to "${hotel.region.country.name(market.code)} / ${hotel.region.name(market.code)}",
            "hotelStandard" to hotel.stars,
            "latitude" to hotel.latitude.toString(),
            "longitude" to hotel.longitude.toString(),
            "hotelGallery" to hotel.images.mapNotNull(::image),
            "hotelDescription" to market.text(hotel.json.get("shortDescription")),
            "tripAdvisorRating" to hotel.rating.toString(),
            "tripAdvisorReviewsNo" to hotel.tripAdvisor.int("reviews")?.toString(),
            "rooms" to offer.rooms.map { (room, occupancy) ->
                obj("roomCode" to room.code, "roomName" to room.name(market.code), "boarding" to offer.board.name(market.code),
                    "duration" to reservation.nights, "description" to participantsLabel(market, occupancy.adults, occupancy.children.size))
            },
        )),
        "departureFlights" to reservationFlights(reservation, market, true),
        "returnFlights" to reservationFlights(reservation, market, false),
        "participants" to reservation.participants.map {
            // The older model's participants read their birth date as day.month.year.
            obj("firstName" to it.str("firstName"), "lastName" to it.str("lastName"), "seatCode" to it.strs("seats").firstOrNull(),
                "birthDate" to parseDate(it.str("birthDate"))?.legacy(), "type" to it.str("type"))
        },
        "occupancies" to offer.rooms.map { (room, occupancy) ->
            obj("adultsCount" to occupancy.adults, "childrenBirthDates" to occupancy.children.map { it.toString() }, "roomCode" to room.code,
                "roomName" to room.name(market.code), "boardName" to offer.board.name(market.code),
                "personRefs" to reservation.participants.mapNotNull { it.str("ref") }, "participantsCount" to occupancy.size)
        },
        "owner" to ownerJson,
        "changeOwnerDataEnabled" to (currentStatus(reservation) == "LATEST"),
        "documents" to obj("links" to documentLinks, "initialText" to texts.str("documentsInitialText"),
            "text" to if (documentsAvailable(reservation)) texts.str("documentsAvailable") else texts.str("documentsLater")),
        "travelDocumentsStatements" to obj("explanatoryText" to texts.str("explanatoryText"), "availabilityText" to texts.str("availabilityText"),
            "completeDataText" to texts.str("completeDataText")),
        "participantDocumentsStatus" to if (reservation.participantDocuments.isEmpty()) "NOT_SENT" else "SENT",
        "infoBanners" to reservation.json.get("infoBanners")?.let { banners -> banners.asJsonArray.map { it.asJsonObject.localizedCopy(market) } },
        "advertisingBanners" to market.content("advertisingBanners")?.asJsonArray?.map { it.asJsonObject }.orEmpty()
            .sortedBy { it.int("order") }.map { obj("mobileBannerUrl" to image(it.str("image")), "linkUrl" to it.str("linkUrl"), "text" to it.str("text")) },
        "insuranceNames" to reservation.json.get("insurances")?.let { localizedList(it, market) },
        "payment" to obj(
            "currency" to reservation.currency,
            "totalPrice" to reservation.totalPrice,
            "bankAccountNumber" to texts.str("bankAccountNumber"),
            "recipientName" to texts.str("recipientName"),
            "recipientStreetAddress" to texts.str("recipientStreetAddress"),
            "recipientPostCode" to texts.str("recipientPostCode"),
            "recipientCity" to texts.str("recipientCity"),
            "title" to fill(texts.str("paymentTitle"), "number" to reservation.number),
            "paymentModes" to reservation.payments.mapIndexed { index, payment ->
                val paid = index in reservation.paid
                obj("paid" to if (paid) payment.dbl("value") else 0.0, "remaining" to if (paid) 0.0 else payment.dbl("value"),
                    "paymentDate" to "${reservation.start.plusDays((payment.int("dueInDays") ?: 0).toLong())} 00:00:00",
                    "paymentType" to payment.str("type")?.replace(Regex("^(ADVANCE|SURCHARGE)_PAYMENT$"), "$1"))
            },
        ),
        "pendingTransaction" to false,
        "serviceCenterContact" to serviceCenter.with(
            "chatValue" to if (chat) reservation.number else null,
            "chatState" to if (chat) "ACTIVE" else if (currentStatus(reservation) == "FINISHED") "ARCHIVED" else "DISABLED",
            "phoneAvailable" to true, "phoneState" to "ACTIVE", "smsAvailable" to (serviceCenter.str("smsValue") != null),
            "smsState" to if (serviceCenter.str("smsValue") != null) "ACTIVE" else "DISABLED",
        ),
        "status" to status(reservation, market),
        "travelHubData" to obj("available" to (reservation.json.obj("transfer") != null), "links" to emptyList<Any>(),
            "transferToHotelMessage" to texts.str("transferToHotel"), "transferToAirportMessage" to texts.str("transferToAirport"),
            "transferToHotelCompleted" to (reservation.start < data.today)),
        "upsellsAvailable" to reservation.json.objs("upsells").isNotEmpty(),
        "upsellsGroups" to upsellGroups(reservation, market),
        "managementAllowed" to (currentStatus(reservation) == "LATEST"),
        "participantChangeData" to participantChangeStatus(reservation, market).let { status ->
            obj("status" to status, "message" to texts.str(if (status == "DISABLED") "participantChangeDisabled" else "participantChange"),
                "successMessage" to texts.str("participantChangeSuccess"), "underageChangeTooltip" to texts.str("underageChangeTooltip"),
                "priceInfoMessage" to if (status == "AVAILABLE_WITH_PAYMENT") fill(texts.str("participantChangePriceInfo"),
                    "fee" to participantChangeFee(market), "currency" to reservation.currency) else null)
        },
        "tuiPediaAvailable" to hotel.region.guide.isNotEmpty(),
        "tuiPediaText" to texts.str("guideText"),
        "tuiPediaImageUrl" to image(hotel.images.lastOrNull()),
        "complaintsConfiguration" to obj("active" to (currentStatus(reservation) in listOf("LATEST", "FINISHED")),
            "title" to texts.str("complaintTitle"), "description" to texts.str("complaintDescription"),
            "history" to texts.str("complaintHistory"), "link" to "tui://complaint/form/${reservation.number}"),
        "customBaggage" to obj(
            "status" to if (reservation.baggageConfirmed || reservation.baggage.isNotEmpty()) "CHANGED" else "ENABLED",
            "mainTextInformation" to texts.str("baggageText"),
            "addMoreBaggageInfoPrefix" to texts.str("addMoreBaggageInfoPrefix"),
            "addMoreBaggageInfoSuffix" to texts.str("addMoreBaggageInfoSuffix"),
            "formData" to obj("participants" to reservation.participants.map { participant ->
                val sent = reservation.baggage.firstOrNull { it.str("personRef") == participant.str("ref") }
                obj("personRef" to participant.str("ref"), "name" to "${participant.str("firstName")} ${participant.str("lastName")}",
                    "selectedBaggageType" to sent?.str("baggageType"), "selectedTransferDirection" to sent?.str("flightDirectionType"),
                    "additionalInformation" to sent?.str("additionalInformation"))
            }) .apply { market.content("baggageForm")?.asJsonObject?.localizedCopy(market)?.entrySet()?.forEach { (k, v) -> add(k, v) } },
        ),
        "suggestionConfiguration" to market.content("specialRequests")?.asJsonObject?.localizedCopy(market)?.with(
            "specialRequests" to reservation.specialRequests.toList(),
            "newSpecialRequestAllowed" to (currentStatus(reservation) == "LATEST"),
        ),
        "airportSecurityTax" to airportSecurityTax(reservation, market),
    )
}

/** The airport security tax form of destinations that ask for it, filled with what was sent. */
private fun Routes.airportSecurityTax(reservation: Reservation, market: Market): JsonObject? {
    val hotel = catalog.hotel(reservation.hotelCode) ?: return null
    val form = market.content("airportSecurityTax")?.asJsonObject?.localizedCopy(market) ?: return null
    if (hotel.region.code !in form.strs("regions")) return null
    val fields = form.obj("fields") ?: JsonObject()
    return obj(
        "alertErrorMessage" to form.str("alertErrorMessage"),
        "alertSuccessMessage" to form.str("alertSuccessMessage"),
        "destinationName" to hotel.region.name(market.code),
        "sectionDescription" to form.str("sectionDescription"),
        "sectionInfantsDescription" to form.str("sectionInfantsDescription"),
        "sectionTitle" to form.str("sectionTitle"),
        "status" to if (reservation.airportTaxForms.isEmpty()) "ENABLED" else "CHANGED",
        "participants" to reservation.participants.map { participant ->
            val sent = reservation.airportTaxForms.lastOrNull()?.objs("airportSecurityTaxForm")?.firstOrNull { it.str("personRef") == participant.str("ref") }
            val birth = parseDate(participant.str("birthDate"))
            obj(
                "birthdate" to participant.str("birthDate"),
                "infant" to (birth != null && catalog.age(birth, reservation.start) <= catalog.pricing.infantMaxAge),
                "name" to "${participant.str("firstName")} ${participant.str("lastName")}",
                "personRef" to participant.str("ref"),
                "formFields" to JsonObject().apply {
                    listOf("address", "birthplace", "country", "nationality", "passportCountryIssue", "passportDateIssue",
                        "passportExpiryDate", "passportNumber", "sex").forEach { key ->
                        add(key, (fields.obj(key) ?: obj("formDataType" to "STRING", "label" to key)).with("value" to sent?.str(key)))
                    }
                },
            )
        },
    )
}
