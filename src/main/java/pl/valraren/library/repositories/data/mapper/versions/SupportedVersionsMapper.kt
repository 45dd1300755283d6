/*
 * Builds SupportedVersions from the response, using an empty list when the version list is missing
 * and passing both app version numbers through orZero before narrowing them to Int.
 */
package pl.valraren.library.repositories.data.mapper.versions

import pl.valraren.app.core.extensions.orZero
import pl.valraren.library.repositories.data.model.versions.SupportedVersionsResponse
import pl.valraren.library.repositories.domain.model.versions.SupportedVersions

internal fun SupportedVersionsResponse.toDomain(): SupportedVersions = SupportedVersions(
    apiVersionList = versionList.orEmpty(),
    androidAppVersion = androidVersion.orZero().toInt(),
    minAndroidAppVersion = minAndroidAppVersion.orZero().toInt(),
)
