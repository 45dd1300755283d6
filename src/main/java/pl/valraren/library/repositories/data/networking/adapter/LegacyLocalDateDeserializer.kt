/*
 * Reads a LegacyLocalDate from JSON by taking the element's string exactly as it is, with no
 * parsing or check of its format.
 */
package pl.valraren.library.repositories.data.networking.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import pl.valraren.library.repositories.data.model.date.LegacyLocalDate

/**
 * Must be registered with Gson for LegacyLocalDate, alongside LegacyLocalDateSerializer.
 */
class LegacyLocalDateDeserializer : JsonDeserializer<LegacyLocalDate> {

    /**
     * A number arrives as its text, while an object makes asString throw.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): LegacyLocalDate =
        LegacyLocalDate(json.asString)
}
