package pl.valraren.library.repositories.data.database.notification

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A local notification definition as received from the backend; type holds the name of
 * LocalNotificationConfig.Type.
 */
@Entity(tableName = "notifications_configurations")
data class NotificationConfiguration(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val configuration: Map<String, String>,
    val displayFrequency: Int,
    val header: String,
    val type: String,
    val imageUrl: String?,
    val maxDisplayHour: Int?,
    val minDisplayHour: Int?,
    val text: String?,
    val lastOccurred: Long? = null
)
