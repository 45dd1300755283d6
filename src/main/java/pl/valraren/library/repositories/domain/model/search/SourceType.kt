/*
 * Where a search starts: the global search or an offer's details.
 */
package pl.valraren.library.repositories.domain.model.search

enum class SourceType { GLOBAL_SEARCH, OFFER_DETAILS }
