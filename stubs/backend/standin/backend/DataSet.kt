/*
 * Part of the backend stand-in (see BackendStandIn.kt): the data set read from stubs/backend/data, and the
 * state the requests change (sessions, carts, wish lists, added reservations, sent messages and forms).
 */
package standin.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class DataSet private constructor(private val dir: File) {

    /** The day the relative dates of the data set ("in 24 days", "3 days ago") count from. */
    val today: LocalDate = LocalDate.now(MARKET_ZONE)

    /** When the data set was read; its "hours ago" count from here. */
    val loadedAt: LocalDateTime = nowLocal()

    private fun read(name: String): JsonObject =
        JsonParser.parseString(File(dir, name).readText()).asJsonObject

    internal val versions: JsonObject = read("versions.json")

    internal val markets: Map<String, Market> = read("markets.json").entrySet()
        .associate { (code, value) -> code to Market(code, value.asJsonObject) }

    internal fun market(header: String?): Market =
        markets[header?.lowercase()?.trim()] ?: markets.getValue(DEFAULT_MARKET)

    internal val catalog = Catalog(read("airports.json"), read("destinations.json"), read("hotels.json"), today)

    internal val excursions: List<JsonObject> = read("excursions.json").objs("excursions")

    /** The extras sold with a trip (insurance, seats, baggage, flight class, transfer, price guarantee). */
    internal val upsells: List<JsonObject> = read("upsells.json").objs("groups")

    internal val faq: JsonObject = read("faq.json")

    internal val offices: List<JsonObject> = read("offices.json").objs("offices")

    internal val currency: JsonObject = read("currency.json")

    internal val users: MutableList<User> =
        CopyOnWriteArrayList(read("users.json").objs("users").map { User(it) })

    internal val reservations: MutableList<Reservation> =
        CopyOnWriteArrayList(read("reservations.json").objs("reservations").map { Reservation(it, today) })

    internal val inbox: JsonObject = read("inbox.json")

    internal fun user(email: String?): User? = users.firstOrNull { it.email.equals(email?.trim(), ignoreCase = true) }

    internal fun reservation(number: String?): Reservation? =
        reservations.firstOrNull { it.number.equals(number?.trim(), ignoreCase = true) }

    // --- sessions -------------------------------------------------------------------------------

    private val accessTokens = ConcurrentHashMap<String, String>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    private val loginTokens = ConcurrentHashMap<String, String>()

    internal fun userForAccessToken(token: String): User? = accessTokens[token]?.let(::user)

    /** A one-time token for the e-mail, which the password or code step then names. */
    internal fun issueLoginToken(email: String): String =
        ("lt-" + UUID.randomUUID()).also { loginTokens[it] = email }

    internal fun emailForLoginToken(token: String): String? = loginTokens[token]

    internal fun dropLoginToken(token: String) {
        loginTokens.remove(token)
    }

    internal class Tokens(val access: String, val refresh: String, val expiresIn: Long)

    internal fun issueTokens(user: User): Tokens {
        val tokens = Tokens("at-" + UUID.randomUUID(), "rt-" + UUID.randomUUID(), TOKEN_LIFETIME_SECONDS)
        accessTokens[tokens.access] = user.email
        refreshTokens[tokens.refresh] = user.email
        return tokens
    }

    /** Swaps a refresh token for new tokens; the old pair stops working. */
    internal fun refresh(refreshToken: String): Pair<User, Tokens>? {
        val email = refreshTokens.remove(refreshToken) ?: return null
        val user = user(email) ?: return null
        accessTokens.entries.removeIf { it.value == email }
        return user to issueTokens(user)
    }

    internal fun endSessions(user: User) {
        accessTokens.entries.removeIf { it.value == user.email }
        refreshTokens.entries.removeIf { it.value == user.email }
    }

    // --- other state ------------------------------------------------------------------------------

    internal val carts = ConcurrentHashMap<String, Cart>()

    /** Post-booking purchase sessions (Session-id header) of the reservation upsells. */
    internal val upsellSessions = ConcurrentHashMap<String, UpsellSession>()

    /** Complaints sent, by reservation number. */
    internal val complaints = ConcurrentHashMap<String, MutableList<JsonObject>>()

    /** Push player ids registered. */
    internal val pushPlayers: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Ratings, e-mails and other plain posts the app sent, for tests to look at. */
    internal val received = CopyOnWriteArrayList<Pair<String, JsonElement>>()

    private val sequence = AtomicLong(1000)

    internal fun nextId(): Long = sequence.incrementAndGet()

    companion object {
        internal const val DEFAULT_MARKET = "pl"
        internal const val TOKEN_LIFETIME_SECONDS = 3600L

        fun load(dir: File): DataSet {
            require(File(dir, "versions.json").isFile) {
                "Backend stand-in data set not found in ${dir.absolutePath} (set -Dstandin.backend.data)"
            }
            return DataSet(dir)
        }
    }
}

/** One market (pl, cz): its currency and the texts the CMS gives it. */
internal class Market(val code: String, val json: JsonObject) {
    val currency: String = json.need("currency")
    val eurRate: Double = json.dbl("eurRate") ?: 1.0
    val country: String = json.need("country")

    fun content(key: String): JsonElement? = json.get(key)

    fun text(element: JsonElement?): String? = localized(element, code)

    /** An amount in euro in this market's currency, rounded to whole units. */
    fun price(eur: Double): Double = Math.round(eur * eurRate).toDouble()
}

/** A value that may be one text or one per market ({"pl": "...", "cz": "..."}). */
internal fun localized(element: JsonElement?, market: String): String? = when {
    element == null || element.isJsonNull -> null
    element.isJsonObject -> element.asJsonObject.let { it.str(market) ?: it.str(DataSet.DEFAULT_MARKET) }
    else -> element.asString
}

internal class User(json: JsonObject) {
    var email: String = json.need("email")
    var password: String = json.need("password")
    val market: String = json.str("market") ?: DataSet.DEFAULT_MARKET
    /** The channel of the account's codes (EMAIL or SMS); a sign-in asks for a code where [mfaRequired]. */
    var mfa: String? = json.str("mfa")
    val mfaRequired: Boolean = json.bool("mfaRequired") ?: false
    var mfaPhone: String? = json.obj("profile")?.str("phone")
    val mfaCode: String = json.str("mfaCode") ?: "000000"
    val accountType: String = json.str("accountType") ?: "STANDARD"
    val socialTokens: List<String> = json.strs("socialTokens")
    var active: Boolean = json.bool("active") ?: true
    val profile: JsonObject = json.obj("profile") ?: JsonObject()
    var marketingAgreement: String = json.str("marketingAgreement") ?: "UNKNOWN"
    val reservations: MutableList<String> = CopyOnWriteArrayList(json.strs("reservations"))
    val favourites: MutableList<String> = CopyOnWriteArrayList(json.strs("favourites"))
    val readMessages: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val sentInboxMessages = CopyOnWriteArrayList<Pair<String, JsonObject>>()
}

/** One reservation of the data set; its dates count from the data set's day. */
internal class Reservation(val json: JsonObject, today: LocalDate) {
    val number: String = json.need("number")
    val owner: String = json.need("owner")
    val market: String = json.str("market") ?: DataSet.DEFAULT_MARKET
    var status: String = json.str("status") ?: "LATEST"
    val hotelCode: String = json.need("hotel")
    val roomCode: String = json.need("room")
    val boardCode: String = json.need("board")
    val airportCode: String? = json.str("airport")
    val start: LocalDate = today.plusDays((json.int("startInDays") ?: 0).toLong())
    val nights: Int = json.int("nights") ?: 7
    val end: LocalDate = start.plusDays(nights.toLong())
    val participants: List<JsonObject> = json.objs("participants")
    val totalPrice: Double = json.dbl("totalPrice") ?: 0.0
    val currency: String = json.str("currency") ?: "PLN"
    val payments: MutableList<JsonObject> = CopyOnWriteArrayList(json.objs("payments"))
    val paid: MutableSet<Int> = ConcurrentHashMap.newKeySet<Int>().apply {
        payments.forEachIndexed { index, payment -> if (payment.bool("paid") == true) add(index) }
    }
    val chat = CopyOnWriteArrayList<ChatMessage>()
    val specialRequests = CopyOnWriteArrayList<String>()
    val airportTaxForms = CopyOnWriteArrayList<JsonObject>()
    val participantDocuments = ConcurrentHashMap<String, Map<String, String>>()
    val baggage = CopyOnWriteArrayList<JsonObject>()
    var baggageConfirmed = false
    val orderedUpsells = CopyOnWriteArrayList<String>()
    var owners: JsonObject = json.obj("ownerData") ?: JsonObject()

    init {
        val loadedAt = nowLocal()
        json.objs("chat").forEachIndexed { index, message ->
            chat += ChatMessage(
                id = index + 1L,
                author = message.need("author"),
                text = message.need("text"),
                time = loadedAt.minusHours((message.int("hoursAgo") ?: 0).toLong()),
                fromUser = message.bool("fromUser") ?: false,
                fetched = false,
            )
        }
    }

    val adults: List<JsonObject> get() = participants.filter { it.str("type") != "CHILD" && it.str("type") != "INFANT" }
    val children: List<JsonObject> get() = participants.filter { it.str("type") == "CHILD" || it.str("type") == "INFANT" }
}

internal class ChatMessage(
    val id: Long,
    val author: String,
    val text: String,
    val time: LocalDateTime,
    val fromUser: Boolean,
    @Volatile var fetched: Boolean,
)

/** A checkout cart (Cart-Id header): the offer, the upsells, seats and trips added, the payment option. */
internal class Cart(val id: String, val offer: Offer, val market: Market) {
    val created: LocalDateTime = nowLocal()
    val upsells: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val seats = ConcurrentHashMap<String, List<String>>()
    val trips = ConcurrentHashMap<String, JsonObject>()
    @Volatile var paymentOption: String = "full_payment"

    /** Opened through the older checkout view, so its summary answers in the older model. */
    @Volatile var legacy: Boolean = false
    @Volatile var orderNumber: String? = null
}

/** A post-booking purchase of one reservation, under the Session-id the app sends. */
internal class UpsellSession(val reservation: String) {
    val upsells: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val seats = ConcurrentHashMap<String, List<String>>()
    val trips = ConcurrentHashMap<String, JsonObject>()
}

internal fun weekday(name: String): DayOfWeek = DayOfWeek.valueOf(name.uppercase())
