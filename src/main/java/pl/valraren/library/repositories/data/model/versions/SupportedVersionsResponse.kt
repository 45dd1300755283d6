/*
 * Holds a nullable version list and two nullable Android version numbers, all defaulting to null.
 */
package pl.valraren.library.repositories.data.model.versions

data class SupportedVersionsResponse(

        val versionList: List<String>? = null,

        val androidVersion: Int? = null,

        val minAndroidAppVersion: Int? = null

)
