/*
 * Runs one of two suspending callbacks, picked by where the search was opened from, and returns
 * that callback's Result unchanged.
 */
package pl.valraren.feature.search

import pl.valraren.library.repositories.domain.model.search.SourceType

internal suspend fun <Type> getFilterUseCase(
    sourceType: SourceType,
    onGlobalSearch: suspend () -> Result<Type>,
    onOfferDetails: suspend () -> Result<Type>,
): Result<Type> {
    return when (sourceType) {
        SourceType.GLOBAL_SEARCH -> onGlobalSearch()
        SourceType.OFFER_DETAILS -> onOfferDetails()
    }
}
