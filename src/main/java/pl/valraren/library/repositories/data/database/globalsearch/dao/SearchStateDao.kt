/*
 * Saves and loads the stored global search state with suspend calls. upsert takes any number of
 * entities and inserts each one or, if its id exists, updates it.
 */
package pl.valraren.library.repositories.data.database.globalsearch.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import pl.valraren.library.repositories.data.database.globalsearch.entity.SearchStateEntity

@Dao
interface SearchStateDao {

    @Upsert
    suspend fun upsert(vararg entity: SearchStateEntity)

    @Query("SELECT * FROM searchState")
    suspend fun getSearchStateEntities(): List<SearchStateEntity>
}
