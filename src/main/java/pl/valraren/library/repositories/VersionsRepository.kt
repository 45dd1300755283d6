/*
 * Declares one suspend call that returns the SupportedVersions.
 */
package pl.valraren.library.repositories

import pl.valraren.library.repositories.domain.model.versions.SupportedVersions

interface VersionsRepository {

    suspend fun getSupportedVersions(): SupportedVersions
}
