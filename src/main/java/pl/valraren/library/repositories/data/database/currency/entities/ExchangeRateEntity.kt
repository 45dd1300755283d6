/*
 * One stored exchange rate, keyed by currency code. Every column is non-null text except rate, a
 * Float kept in a REAL column.
 */
package pl.valraren.library.repositories.data.database.currency.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "currencyExchangeRates")
data class ExchangeRateEntity(
    @PrimaryKey val currencyCode: String,
    val mainCurrency: String,
    val effectiveDate: String,
    val table: String,
    val rate: Float,
    val currencyName: String,
    val source: String
)
