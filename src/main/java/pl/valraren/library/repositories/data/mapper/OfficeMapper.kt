/*
 * Copies an office resource into the domain Office field by field. Only `links` is transformed:
 * null entries are dropped, each remaining link is converted, and a null list stays null.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.OfficeResource
import pl.valraren.library.repositories.domain.model.Office

fun OfficeResource.toDomain() = Office(
    address = address,
    city = city,
    code = code,
    country = country,
    email = email,
    fax = fax,
    googleMapsId = googleMapsId,
    latitude = latitude,
    links = links?.mapNotNull { it?.toDomain() },
    longitude = longitude,
    name = name,
    officeType = officeType,
    phone = phone,
    postalCode = postalCode,
    region = region,
    workingDays= workingDays
)
