package pl.valraren.library.repositories.data.database.chat.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import pl.valraren.library.repositories.data.database.chat.entities.ChatMessageEntity

@Dao
interface ChatMessagesDao {

    @Query("SELECT * FROM chatMessages WHERE reservationNumber = :reservationNumber ORDER BY date")
    suspend fun getChatMessageEntities(reservationNumber: String): List<ChatMessageEntity>

    /**
     * A message already stored under the same id is replaced, so a status change overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: ChatMessageEntity)
}
