/*
 * Turns the contact's opening days into one JSON array string with Gson and back. A null list is
 * written as null, and a null column reads back as an empty list.
 */
package pl.valraren.library.repositories.data.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pl.valraren.library.repositories.data.database.contact.entity.ContactInfoEntity

class ContactInfoConverter {

    private val gson = Gson()

    @TypeConverter
    fun fromDays(days: List<ContactInfoEntity.ContactDay>?): String? = days?.let { gson.toJson(it) }

    @TypeConverter
    fun toDays(value: String?): List<ContactInfoEntity.ContactDay> =
        value?.let {
            // The TypeToken keeps the element type, so array items become ContactDay objects.
            gson.fromJson<List<ContactInfoEntity.ContactDay>>(it, object : TypeToken<List<ContactInfoEntity.ContactDay>>() {}.type)
        }.orEmpty()
}
