package pl.valraren.library.repositories.data.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a list of strings as one JSON array; a missing value reads back as an empty list.
 */
class ListConverter {

    private val gson = Gson()

    @TypeConverter
    fun toString(list: List<String>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun fromString(value: String?): List<String> =
        value?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }.orEmpty()
}
