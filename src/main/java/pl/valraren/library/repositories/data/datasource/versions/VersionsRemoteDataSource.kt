package pl.valraren.library.repositories.data.datasource.versions

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.repositories.data.api.VersionsApi
import pl.valraren.library.repositories.data.mapper.versions.toDomain
import pl.valraren.library.repositories.domain.model.versions.SupportedVersions

/**
 * This is a single shared instance. Each call fetches from the API and maps the result, with no
 * caching.
 */
@Singleton
class VersionsRemoteDataSource @Inject constructor(
    private val versionsApi: VersionsApi,
) {
    suspend fun getSupportedVersions(): SupportedVersions = versionsApi.getSupportedVersions().toDomain()
}
