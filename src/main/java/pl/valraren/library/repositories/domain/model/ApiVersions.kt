/*
 * Holds API version strings plus optional Android version numbers.
 */
package pl.valraren.library.repositories.domain.model

data class ApiVersions(
        val versionList : List<String>,
        val androidVersion : Int? = null,
        val minAndroidAppVersion: Int? = null
)
