/*
 * Converts contact info and its per-day hours among nullable network responses, domain models and
 * database entities with a nested day type. Responses map only to domain, while domain and entity
 * map both ways field by field.
 */
package pl.valraren.library.repositories.data.mapper.contact

import pl.valraren.library.repositories.data.database.contact.entity.ContactInfoEntity
import pl.valraren.library.repositories.data.model.contact.ContactDayResponse
import pl.valraren.library.repositories.data.model.contact.ContactInfoResponse
import pl.valraren.library.repositories.domain.model.contact.ContactDay
import pl.valraren.library.repositories.domain.model.contact.ContactInfo

/**
 * A null day list becomes empty and a null telephone an empty string, so no null from the response
 * reaches the domain model.
 */
fun ContactInfoResponse.toDomain(): ContactInfo {
    return ContactInfo(
        days = days?.map { it.toDomain() } ?: emptyList(),
        telephone = telephone.orEmpty()
    )
}

fun ContactInfo.toEntity() = ContactInfoEntity(
    days = days.map { it.toEntity() },
    telephone = telephone
)

fun ContactDay.toEntity() = ContactInfoEntity.ContactDay(
    day = day,
    hours = hours
)

fun ContactDayResponse.toDomain() = ContactDay(
    day = day.orEmpty(),
    hours = hours.orEmpty()
)

/**
 * Copies fields unchanged, so an entity round-trips to the same values it was built from.
 */
fun ContactInfoEntity.toDomain() = ContactInfo(
    days = days.map { it.toDomain() },
    telephone = telephone
)

fun ContactInfoEntity.ContactDay.toDomain() = ContactDay(
    day = day,
    hours = hours
)
