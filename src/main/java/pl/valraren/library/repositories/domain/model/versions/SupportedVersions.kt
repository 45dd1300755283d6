/*
 * Plain value holding API version strings and two Android app version integers.
 */
package pl.valraren.library.repositories.domain.model.versions

data class SupportedVersions(
    val apiVersionList: List<String>,
    val androidAppVersion: Int,
    val minAndroidAppVersion: Int
)
