/*
 * The row that the global search box saves and restores through SearchStateDao. Its lists and its
 * filter map are not SQL types and need type converters. occupancies and selectedFilterValues
 * match SearchStateConverter, and the string lists match ListConverter.
 */
package pl.valraren.library.repositories.data.database.globalsearch.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The last search of the global search box; one row with id 0, so saving again replaces it.
 */
@Entity(tableName = "searchState")
data class SearchStateEntity(
    @PrimaryKey val id: Int = 0,
    val adultsCount: Int,
    val childrenBirthDates: List<String>,
    val durationFrom: Int,
    val durationTo: Int,
    val endDate: String,
    val imageUrl: String,
    val multiroomEnabled: Boolean,
    val occupancies: List<OccupancyEntity>,
    val promotedOffersEndpointEnabled: Boolean,
    val searchCriteriaCode: String,
    @ColumnInfo(defaultValue = "") val searchCriteriaName: String,
    val seasonStartDate: String?,
    val selectedAirports: List<String>,
    val selectedDestinationsCodes: List<String>,
    val selectedFilterValues: Map<String, List<String>>,
    val sortCode: String,
    val startDate: String,
    val title: String,
    val tripType: TripTypeEntity,
    val webViewUrl: String
) {
    /**
     * One room's party, kept inside the occupancies JSON rather than in a table of its own.
     */
    data class OccupancyEntity(
        val adultsCount: Int,
        val childrenBirthDates: List<String>,
        val participantsCount: Int
    )

    /**
     * Stored by constant name, so renaming a constant breaks reading saved rows.
     */
    enum class TripTypeEntity { BY_PLANE, BY_CAR, SKI, CHARTER }
}
