/*
 * Copies every field of a link resource unchanged into the domain Link model.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.LinkResource
import pl.valraren.library.repositories.domain.model.Link

fun LinkResource.toDomain(): Link =
    Link(
        href = href,
        rel = rel,
        label = label,
        templated = templated
    )
