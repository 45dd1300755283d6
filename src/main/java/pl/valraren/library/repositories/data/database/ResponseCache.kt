package pl.valraren.library.repositories.data.database

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import org.joda.time.DateTime

/**
 * The JSON of one endpoint's last response for one user; serializationId tells which shape of the
 * stored type wrote it.
 */
@Entity(
    tableName = "api_cache_table",
    foreignKeys = [
        ForeignKey(
            entity = User::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("userId"),
            onDelete = ForeignKey.CASCADE,
        )
    ]
)
data class ResponseCache(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val userId: Long,
    val serializationId: String,
    val dateTime: DateTime,
    val endpoint: String,
    val json: String
)
