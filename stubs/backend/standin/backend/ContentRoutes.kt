/*
 * Part of the backend stand-in (see BackendStandIn.kt): versions, feature flags, contact, currency rates,
 * offices, FAQ and the other CMS texts of each market, deep-link conversion, push registration, banners.
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Registers content handlers on Routes under Api.REST and Api.SERVICE, and most of them return a
 * piece of the calling market's content as JSON. The POST handlers read a JSON body and throw
 * HttpError with a status code when a required field is missing or invalid. Some of them also
 * change shared state in data: they append to data.received or add and remove player IDs in
 * data.pushPlayers. Deep-link conversion takes the path after the scheme and host and tries the
 * market's regex rules in order. It then fills the first matching rule's $n placeholders with the
 * captured groups. Search suggestions need at least two characters and group the matching catalog
 * hotels by region.
 */
internal fun Routes.contentRoutes() {
    get(Api.REST, "versions") { Reply.json(data.versions) }

    get(Api.REST, "feature-flags") { call -> Reply.json(call.market.content("featureFlags")) }

    get(Api.REST, "contact") { call -> Reply.json(call.market.content("contact")) }

    post(Api.REST, "contact/app-rating") { call ->
        val rating = call.jsonObject
        if (rating.str("device") == null) throw HttpError(400, "device is required")
        data.received += "app-rating" to rating
        val stars = rating.int("rating") ?: 0
        Reply.json(obj("message" to call.market.text(call.market.content("texts")?.asJsonObject?.get(if (stars >= 4) "ratingThanks" else "ratingSorry"))))
    }

    post(Api.REST, "contact/email") { call ->
        val request = call.jsonObject
        val email = request.str("email").orEmpty()
        if (!email.matches(EMAIL)) throw HttpError(422, "Invalid e-mail address")
        val offer = catalog.decode(request.str("offerCode")) ?: throw HttpError(404, "Unknown offer ${request.str("offerCode")}")
        data.received += "offer-email" to request
        Reply.json(obj("message" to "${call.market.text(call.market.content("texts")?.asJsonObject?.get("offerMailed"))} $email (${offer.hotel.name})"))
    }

    get(Api.REST, "currency/rates") { call ->
        val rates = data.currency.obj(call.market.code) ?: throw HttpError(404, "No rates for ${call.market.code}")
        Reply.json(rates.with("exchangeRates" to rates.objs("exchangeRates").map { it.with("effectiveDate" to data.today.toString()) }))
    }

    get(Api.REST, "offices") { call ->
        val offices = data.offices.filter { it.str("country").equals(call.market.country, ignoreCase = true) }
        Reply.json(obj("links" to emptyList<Any>(), "offices" to offices))
    }

    get(Api.REST, "notifications/local/config") { call -> Reply.json(call.market.content("notificationsConfig") ?: JsonArray()) }

    post(Api.REST, "notifications/push/register") { call ->
        data.pushPlayers += call.jsonObject.str("playerId") ?: throw HttpError(400, "playerId is required")
        Reply.empty()
    }

    post(Api.REST, "notifications/push/unregister") { call ->
        data.pushPlayers -= call.jsonObject.str("playerId") ?: throw HttpError(400, "playerId is required")
        Reply.empty()
    }

    post(Api.REST, "deeplink/convert") { call ->
        val webLink = call.jsonObject.str("webLink").orEmpty()
        val rules = call.market.content("deeplinks")?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        val path = webLink.substringAfter("://", webLink).substringAfter('/', "").let { "/$it" }
        val deepLink = rules.firstNotNullOfOrNull { rule ->
            Regex(rule.need("pattern")).matchEntire(path)?.let { match ->
                match.groupValues.drop(1).foldIndexed(rule.need("deepLink")) { index, link, value -> link.replace("\$${index + 1}", value) }
            }
        }
        Reply.json(obj("deepLink" to deepLink, "error" to if (deepLink == null) "Unsupported link: $webLink" else null))
    }

    get(Api.SERVICE, "tui-cms/api/faq") { call ->
        val market = call.queryParam("market")?.lowercase() ?: call.market.code
        Reply.json(data.faq.obj(market) ?: obj("docs" to emptyList<Any>()))
    }

    get(Api.SERVICE, "tui-cms/api/globals/czech-banner") { call ->
        Reply.json(call.market.content("czechBanner") ?: throw HttpError(404, "No banner for market ${call.market.code}"))
    }

    get(Api.SERVICE, "tui-cms/api/flight-classes") { call ->
        val sort = call.queryParam("sort")
        val docs = call.market.content("flightClasses")?.asJsonObject?.objs("docs").orEmpty()
        Reply.json(obj("docs" to if (sort == null) docs else docs.sortedBy { it.int(sort) ?: Int.MAX_VALUE }.map { it.with(sort to null) }))
    }

    get(Api.SERVICE, "tui-cms/api/travel-conditions/by-market") { call -> Reply.json(call.market.content("travelConditions")) }

    get(Api.SERVICE, "tui-cms/api/pages/native/no-offers") { call -> Reply.json(call.market.content("statusMessages")) }

    post(Api.REST, "marketing-banners") { call ->
        val request = call.jsonObject
        val page = request.str("pageType") ?: throw HttpError(400, "pageType is required")
        val destinations = request.strs("destinationCode")
        val banners = call.market.content("marketingBanners")?.asJsonArray?.map { it.asJsonObject }.orEmpty()
            .filter { page in it.strs("pageTypes") }
            .filter { banner -> banner.strs("destinations").let { it.isEmpty() || it.any { code -> destinations.any { d -> d.startsWith(code) } } } }
            .map { it.obj("banner")!! }
        Reply.json(arr(banners))
    }

    get(Api.REST, "search/criteria") { call ->
        val criteria = call.market.content("searchCriteria")?.asJsonArray?.map { it.asJsonObject }.orEmpty().map { item ->
            item.with(
                "startDate" to item.int("startInDays")?.let { data.today.plusDays(it.toLong()).legacy() },
                "endDate" to item.int("endInDays")?.let { data.today.plusDays(it.toLong()).legacy() },
                "imageUrl" to image(item.str("image")),
                "startInDays" to null, "endInDays" to null, "image" to null,
            )
        }
        Reply.json(arr(criteria))
    }

    get(Api.REST, "search/suggestions") { call ->
        val term = call.queryParam("term").orEmpty().trim()
        if (term.length < 2) return@get Reply.json(JsonArray())
        val market = call.market
        val hotels = catalog.hotels.filter { hotel ->
            (!hotel.flies || catalog.departureAirports(hotel, market, emptyList()).isNotEmpty()) &&
                listOf(hotel.name, hotel.city, hotel.region.name(market.code), hotel.region.country.name(market.code))
                    .any { it.contains(term, ignoreCase = true) }
        }
        val groups = hotels.groupBy { it.region }.map { (region, inRegion) ->
            obj(
                "name" to "${region.country.name(market.code)} / ${region.name(market.code)}",
                "results" to inRegion.map { obj("code" to it.code, "markets" to listOf(market.code.uppercase()), "name" to it.name, "url" to web("hotel/${it.code}")) },
            )
        }
        Reply.json(arr(groups))
    }

    get(Api.REST, "mytui/information") { call -> Reply.json(call.market.content("myTuiInformation")) }

    get(Api.REST, "mytui/registration/confirmations") { call ->
        Reply.json(obj("confirmations" to call.market.content("registrationConfirmations")))
    }
}

internal val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

internal fun JsonObject.localizedCopy(market: Market): JsonObject = JsonObject().also { copy ->
    entrySet().forEach { (key, value) ->
        copy.add(key, if (value.isJsonObject && value.asJsonObject.has(market.code)) value.asJsonObject.get(market.code) else value)
    }
}
