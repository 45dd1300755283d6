/*
 * Supplies the supported versions through one suspend call to the remote versions data source,
 * with no caching or transformation in between.
 */
package pl.valraren.library.repositories.data.repository

import javax.inject.Inject
import pl.valraren.library.repositories.VersionsRepository
import pl.valraren.library.repositories.data.datasource.versions.VersionsRemoteDataSource
import pl.valraren.library.repositories.domain.model.versions.SupportedVersions

internal class VersionsRepositoryImpl @Inject constructor(
    private val versionsRemoteDataSource: VersionsRemoteDataSource
) : VersionsRepository {

    override suspend fun getSupportedVersions(): SupportedVersions =
        versionsRemoteDataSource.getSupportedVersions()
}
