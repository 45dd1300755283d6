/*
 * A reservation's chat message, keyed by its string id. status is stored by constant name, so
 * renaming a Status value breaks reading rows already stored.
 */
package pl.valraren.library.repositories.data.database.chat.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.datetime.Instant

@Entity(tableName = "chatMessages")
data class ChatMessageEntity(
    @PrimaryKey val id: String,
    val reservationNumber: String,
    val date: Instant?,
    val author: String,
    val text: String,
    val status: Status
) {
    enum class Status { READ, NEW, SENT, CACHED_SENT, SENDING, SENDING_ERROR }
}
