/*
 * Caches one user's reservation list, with a reservation_list row as parent and banner and
 * reservation rows as children, written through the vararg insert overloads and read back together
 * as a ReservationListWrapper. The parent row has to be inserted before its children, because
 * child entities such as AdvertisingBannerEntity carry a foreign key to reservation_list.id and an
 * insert naming a missing parent is rejected.
 */
package pl.valraren.library.repositories.data.database.reservations.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import pl.valraren.library.repositories.data.database.reservations.entities.AdvertisingBannerEntity
import pl.valraren.library.repositories.data.database.reservations.entities.CanceledReservationEntity
import pl.valraren.library.repositories.data.database.reservations.entities.HistoricalReservationEntity
import pl.valraren.library.repositories.data.database.reservations.entities.InfoBannerEntity
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationListEntity
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationListWrapper
import pl.valraren.library.repositories.data.database.reservations.entities.UpcomingReservationEntity

@Dao
interface ReservationListDao {
    @Query("SELECT * FROM reservation_list where id = :userId")
    @Transaction
    suspend fun getReservationList(userId: Long): ReservationListWrapper

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg entity: ReservationListEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg entity: AdvertisingBannerEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg entity: InfoBannerEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg entity: UpcomingReservationEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg entity: HistoricalReservationEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg entity: CanceledReservationEntity)

    /**
     * Clears every cached list; child tables declared with ON DELETE CASCADE, such as advertising
     * banners and canceled reservations, lose their rows too.
     */
    @Query("DELETE FROM reservation_list")
    suspend fun deleteAll()

}
