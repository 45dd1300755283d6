package pl.valraren.library.repositories.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Single

@Dao
abstract class UserDao {

    @Query("SELECT id FROM users_table WHERE email = :email")
    abstract fun getId(email: String): Long?

    @Insert
    abstract fun insert(user: User): Long

    /**
     * The id of the user with this e-mail; a user seen for the first time is added.
     */
    fun getIdOrCreate(email: String): Single<Long> = Single.fromCallable {
        getId(email) ?: insert(User(email = email))
    }
}
