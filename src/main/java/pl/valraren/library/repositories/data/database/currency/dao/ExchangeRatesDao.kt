package pl.valraren.library.repositories.data.database.currency.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import pl.valraren.library.repositories.data.database.currency.entities.ExchangeRateEntity

@Dao
interface ExchangeRatesDao {

    @Query("SELECT * FROM currencyExchangeRates")
    suspend fun getExchangeRatesEntities(): List<ExchangeRateEntity>

    /**
     * One row per currency code: a newer rate replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: ExchangeRateEntity)
}
