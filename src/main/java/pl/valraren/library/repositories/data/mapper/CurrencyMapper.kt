/*
 * Maps currency data from the rates response into domain objects, and moves each ExchangeRate to
 * and from its database entity.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.database.currency.entities.ExchangeRateEntity
import pl.valraren.library.repositories.data.model.currency.ExchangeRateResponse
import pl.valraren.library.repositories.data.model.currency.RatesResponse
import pl.valraren.library.repositories.domain.model.currency.CurrencyRates
import pl.valraren.library.repositories.domain.model.currency.ExchangeRate

/**
 * Copies the default source and target currencies and maps every rate through the
 * ExchangeRateResponse mapper below.
 */
internal fun RatesResponse.toDomain() = CurrencyRates(
    defaultSourceCurrency = defaultSourceCurrency,
    defaultTargetCurrency = defaultTargetCurrency,
    exchangeRates = exchangeRates.map { it.toDomain() }
)

/**
 * Copies all seven rate fields by name.
 */
internal fun ExchangeRateResponse.toDomain() = ExchangeRate(
    mainCurrency = mainCurrency,
    effectiveDate = effectiveDate,
    currencyCode = currencyCode,
    rate = rate,
    currencyName = currencyName,
    table = table,
    source = source
)

/**
 * Builds the stored form of a domain rate from the same seven fields.
 */
internal fun ExchangeRate.toEntity() = ExchangeRateEntity(
    currencyCode = currencyCode,
    mainCurrency = mainCurrency,
    effectiveDate = effectiveDate,
    table = table,
    rate = rate,
    currencyName = currencyName,
    source = source
)

/**
 * Restores a domain rate from its stored entity, so toEntity followed by this keeps every field.
 */
internal fun ExchangeRateEntity.toDomain() = ExchangeRate(
    mainCurrency = mainCurrency,
    effectiveDate = effectiveDate,
    currencyCode = currencyCode,
    rate = rate,
    currencyName = currencyName,
    table = table,
    source = source
)
