/*
 * Reads every stored contact row with a suspend call and upserts one row with a blocking call that
 * Room refuses on the main thread.
 */
package pl.valraren.library.repositories.data.database.contact.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import pl.valraren.library.repositories.data.database.contact.entity.ContactInfoEntity

@Dao
interface ContactInfoDao {

    @Query("SELECT * FROM ContactInfo")
    suspend fun getContactInfoEntities(): List<ContactInfoEntity>

    @Upsert
    fun upsert(entity: ContactInfoEntity)
}
