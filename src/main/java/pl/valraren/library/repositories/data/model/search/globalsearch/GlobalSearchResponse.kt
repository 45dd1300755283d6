/*
 * Carries the filters a global search returns, as a non-null list.
 */
package pl.valraren.library.repositories.data.model.search.globalsearch

data class GlobalSearchResponse(
    val filters: List<GlobalSearchFilterResponse>
)
