package pl.valraren.library.repositories

import pl.valraren.library.repositories.data.datasource.versions.VersionsRemoteDataSource
import pl.valraren.library.repositories.domain.model.versions.SupportedVersions

interface VersionsRepository {

    suspend fun getSupportedVersions(): SupportedVersions
}
