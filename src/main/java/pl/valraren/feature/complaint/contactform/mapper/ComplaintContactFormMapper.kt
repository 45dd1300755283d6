package pl.valraren.feature.complaint.contactform.mapper

/**
 * The phone number as the domain keeps it: the digits and signs typed, without the spaces the
 * input shows.
 */
internal fun String.toDomainModel(): String = filterNot { it.isWhitespace() }
