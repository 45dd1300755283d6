/*
 * Wraps Room access to the notifications_configurations table: the companion SQL strings feed the
 * @Query annotations, and deleteAllRx adapts the blocking deleteAll so callers can chain it with
 * the Single-returning reads.
 */
package pl.valraren.library.repositories.data.database.notification

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import pl.valraren.library.repositories.data.database.BaseDao

@Dao
abstract class NotificationConfigurationDao : BaseDao<NotificationConfiguration> {

    companion object {
        const val DELETE_ALL = "DELETE FROM notifications_configurations"
        const val GET_ALL = "SELECT * FROM notifications_configurations"
        const val GET_BY_TYPE = "SELECT * FROM notifications_configurations WHERE type == :type"
    }

    /**
     * Defer delays deleteAll until subscription, so it runs on the subscribing scheduler, and an
     * exception it throws reaches subscribers as onError.
     */
    fun deleteAllRx(): Completable = Completable.defer {
        deleteAll()
        Completable.complete()
    }

    @Query(DELETE_ALL)
    abstract fun deleteAll()

    @Query(GET_ALL)
    abstract fun getAll(): Single<List<NotificationConfiguration>>

    @Query(GET_BY_TYPE)
    abstract fun getByTypeRx(type: String): Single<List<NotificationConfiguration>>

}
