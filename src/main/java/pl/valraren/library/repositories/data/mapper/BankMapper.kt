/*
 * Turns a bank resource into the domain Bank by copying its code, name, display position and logo
 * URL.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.BankResource
import pl.valraren.library.repositories.domain.model.offers.Bank

fun BankResource.toDomain(): Bank = Bank(
    code = code,
    name = name,
    displayPosition = displayPosition,
    logoURL = logoURL,
)
