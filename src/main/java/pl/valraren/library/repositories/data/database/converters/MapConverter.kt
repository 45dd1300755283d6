package pl.valraren.library.repositories.data.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A string map stored as one JSON object; a missing value reads back as an empty map.
 */
class MapConverter {

    private val gson = Gson()

    @TypeConverter
    fun fromMap(map: Map<String, String>?): String? = map?.let { gson.toJson(it) }

    @TypeConverter
    fun toMap(value: String?): Map<String, String> =
        value?.let { gson.fromJson<Map<String, String>>(it, object : TypeToken<Map<String, String>>() {}.type) }.orEmpty()
}
