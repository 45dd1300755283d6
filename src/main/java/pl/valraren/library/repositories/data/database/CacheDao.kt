package pl.valraren.library.repositories.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single

@Dao
abstract class CacheDao {

    /**
     * Fails with EmptyResultSetException when nothing is cached for this user and endpoint.
     */
    @Query(
        "SELECT api_cache_table.* FROM api_cache_table INNER JOIN users_table " +
            "ON api_cache_table.userId = users_table.id " +
            "WHERE users_table.email = :email AND api_cache_table.endpoint = :endpoint " +
            "ORDER BY api_cache_table.dateTime DESC LIMIT 1"
    )
    abstract fun getResponse(email: String, endpoint: String): Single<ResponseCache>

    @Query("DELETE FROM api_cache_table WHERE userId = :userId AND endpoint = :endpoint")
    abstract fun delete(userId: Long, endpoint: String)

    @Insert
    abstract fun insert(cache: ResponseCache): Long

    /**
     * Keeps one row per user and endpoint: the earlier response is replaced by this one.
     */
    @Transaction
    open fun removeOldAndInsert(cache: ResponseCache): Long {
        delete(cache.userId, cache.endpoint)
        return insert(cache)
    }
}
