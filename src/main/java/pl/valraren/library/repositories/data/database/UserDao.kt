package pl.valraren.library.repositories.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

@Dao
abstract class UserDao {

    @Query("SELECT id FROM users_table WHERE email = :email")
    abstract fun getId(email: String): Long?

    @Insert
    abstract fun insert(user: User): Long

    /**
     * The id of the user with this e-mail; a user seen for the first time is added. Runs on the io
     * scheduler, as Room refuses queries on the main thread that the view models' callers start on.
     */
    fun getIdOrCreate(email: String): Single<Long> = Single.fromCallable {
        getId(email) ?: insert(User(email = email))
    }.subscribeOn(Schedulers.io())
}
