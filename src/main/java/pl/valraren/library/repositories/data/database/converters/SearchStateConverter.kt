/*
 * Converts the two structured columns of SearchStateEntity to JSON text with Gson and back: the
 * occupancy list and the selected filter map.
 */
package pl.valraren.library.repositories.data.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pl.valraren.library.repositories.data.database.globalsearch.entity.SearchStateEntity

/**
 * JSON columns of the search state; missing values read back empty.
 */
class SearchStateConverter {

    private val gson = Gson()

    @TypeConverter
    fun fromOccupancies(occupancies: List<SearchStateEntity.OccupancyEntity>?): String? =
        occupancies?.let { gson.toJson(it) }

    @TypeConverter
    fun toOccupancies(value: String?): List<SearchStateEntity.OccupancyEntity> =
        value?.let {
            gson.fromJson<List<SearchStateEntity.OccupancyEntity>>(
                it,
                object : TypeToken<List<SearchStateEntity.OccupancyEntity>>() {}.type
            )
        }.orEmpty()

    /**
     * Each filter key maps to its chosen values; for example, key a with values x and y is written
     * as {"a":["x","y"]}.
     */
    @TypeConverter
    fun fromSelectedFilterValues(values: Map<String, List<String>>?): String? = values?.let { gson.toJson(it) }

    @TypeConverter
    fun toSelectedFilterValues(value: String?): Map<String, List<String>> =
        value?.let {
            // The TypeToken spells out both levels of nesting, so the inner values come back as
            // lists of strings.
            gson.fromJson<Map<String, List<String>>>(it, object : TypeToken<Map<String, List<String>>>() {}.type)
        }.orEmpty()
}
