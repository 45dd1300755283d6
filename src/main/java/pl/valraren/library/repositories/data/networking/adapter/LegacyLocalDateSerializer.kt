/*
 * Writes a LegacyLocalDate as a bare JSON string holding its value, the reverse of
 * LegacyLocalDateDeserializer, so a value makes the round trip unchanged.
 */
package pl.valraren.library.repositories.data.networking.adapter

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import pl.valraren.library.repositories.data.model.date.LegacyLocalDate

/**
 * Pairs with LegacyLocalDateDeserializer; both must be registered for the same type.
 */
class LegacyLocalDateSerializer : JsonSerializer<LegacyLocalDate> {

    /**
     * The format is not checked; the text goes out exactly as it was stored.
     */
    override fun serialize(src: LegacyLocalDate, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        JsonPrimitive(src.value)
}
