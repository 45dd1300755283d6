package pl.valraren.library.repositories.data.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One row per signed-in e-mail; its id keys the cached responses of that user.
 */
@Entity(tableName = "users_table", indices = [Index(value = ["email"], unique = true)])
data class User(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val email: String
)
