/*
 * Models one filter option; nested options reuse this type, so options form a tree of any depth.
 */
package pl.valraren.library.repositories.data.model.search.globalsearch

/**
 * Only enabled and selected lack defaults.
 */
data class GlobalSearchFilterOptionResponse (

        val assignedTags: List<String>? = null,
        val value: String? = null,
        val code: String? = null,
        val enabled: Boolean,
        val label: String? = null,
        val latitude: String? = null,
        val longitude: String? = null,
        val options: List<GlobalSearchFilterOptionResponse>? = null,
        val selected: Boolean

)
