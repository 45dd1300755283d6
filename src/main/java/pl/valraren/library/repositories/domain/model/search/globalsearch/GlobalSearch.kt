/*
 * Bundles the settings of one global search into a single immutable value, joining a type filter
 * with airport, region, duration, calendar and participants filters.
 */
package pl.valraren.library.repositories.domain.model.search.globalsearch

import pl.valraren.library.repositories.domain.model.search.globalsearch.airport.AirportFilter
import pl.valraren.library.repositories.domain.model.search.globalsearch.calendar.CalendarFilter
import pl.valraren.library.repositories.domain.model.search.globalsearch.duration.DurationFilter
import pl.valraren.library.repositories.domain.model.search.globalsearch.participants.ParticipantsFilter
import pl.valraren.library.repositories.domain.model.search.globalsearch.region.RegionFilter
import pl.valraren.library.repositories.domain.model.search.globalsearch.type.TypeFilter

/**
 * Only typeFilter is non-null, so the other five filters can each be left out as null; data-class
 * equality and copy cover all six fields.
 */
data class GlobalSearch(
    val typeFilter: TypeFilter,
    val airportFilter: AirportFilter?,
    val regionFilter: RegionFilter?,
    val durationFilter: DurationFilter?,
    val calendarFilter: CalendarFilter?,
    val participantsFilter: ParticipantsFilter?,
)
