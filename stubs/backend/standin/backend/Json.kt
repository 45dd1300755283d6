/*
 * Part of the backend stand-in (see BackendStandIn.kt): small helpers to read the data set's JSON and to
 * build the JSON answers in the shapes of the app's response models.
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** An object of the given fields; null values are left out, as Gson leaves them out. */
internal fun obj(vararg fields: Pair<String, Any?>): JsonObject = JsonObject().apply {
    fields.forEach { (key, value) -> if (value != null) add(key, value.toJson()) }
}

internal fun arr(items: Iterable<Any?>): JsonArray = JsonArray().apply { items.forEach { add(it.toJson()) } }

internal fun Any?.toJson(): JsonElement = when (this) {
    null -> JsonNull.INSTANCE
    is JsonElement -> this
    is String -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    is Char -> JsonPrimitive(this.toString())
    is Enum<*> -> JsonPrimitive(name)
    is LocalDate, is LocalDateTime -> JsonPrimitive(toString())
    is Map<*, *> -> JsonObject().also { o -> forEach { (k, v) -> if (v != null) o.add(k.toString(), v.toJson()) } }
    is Iterable<*> -> arr(this)
    is Array<*> -> arr(this.asIterable())
    else -> error("No JSON form for ${this::class}")
}

internal fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.let {
    if (it.isJsonPrimitive) it.asString else it.toString()
}

internal fun JsonObject.int(key: String): Int? = get(key)?.takeIf { it.isJsonPrimitive }?.asNumber?.toInt()
internal fun JsonObject.dbl(key: String): Double? = get(key)?.takeIf { it.isJsonPrimitive }?.asNumber?.toDouble()
internal fun JsonObject.bool(key: String): Boolean? = get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean
internal fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject
internal fun JsonObject.list(key: String): List<JsonElement> =
    get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty()

internal fun JsonObject.objs(key: String): List<JsonObject> = list(key).filter { it.isJsonObject }.map { it.asJsonObject }
internal fun JsonObject.strs(key: String): List<String> = list(key).filter { it.isJsonPrimitive }.map { it.asString }
internal fun JsonObject.ints(key: String): List<Int> = list(key).filter { it.isJsonPrimitive }.map { it.asInt }

internal fun JsonObject.need(key: String): String = str(key) ?: error("Data set: '$key' missing in $this")

/** A deep copy with the given fields set. */
internal fun JsonObject.with(vararg fields: Pair<String, Any?>): JsonObject = deepCopy().apply {
    fields.forEach { (key, value) -> if (value == null) remove(key) else add(key, value.toJson()) }
}

/** Dates as the app sends them: ISO ("2025-06-14", also with a time part) or the legacy "14.06.2025". */
internal fun parseDate(text: String?): LocalDate? {
    val value = text?.trim().orEmpty()
    if (value.isEmpty()) return null
    return runCatching { LocalDate.parse(value.take(10)) }.getOrNull()
        ?: runCatching { LocalDate.parse(value.take(10), LEGACY_DATE) }.getOrNull()
}

internal val LEGACY_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
internal val LEGACY_DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")
internal val MYTUI_DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
internal val COMPACT_DATE: DateTimeFormatter = DateTimeFormatter.BASIC_ISO_DATE

/** LegacyLocalDate's form, "dd.MM.yyyy". */
internal fun LocalDate.legacy(): String = format(LEGACY_DATE)

/** The zone of both markets' clocks; the data set's local times (flights, messages) are in it. */
internal val MARKET_ZONE: ZoneId = ZoneId.of("Europe/Warsaw")

/** A local time of the markets as the instant the *Iso fields carry, e.g. "2025-06-14T04:15:00Z". */
internal fun LocalDateTime.instant(): String = atZone(MARKET_ZONE).toInstant().toString()

internal fun nowLocal(): LocalDateTime = LocalDateTime.now(MARKET_ZONE).withNano(0)

internal fun nowInstant(): String = Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()
