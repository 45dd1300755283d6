package pl.valraren.library.repositories

import pl.valraren.library.repositories.data.datasource.featureflags.FeatureFlagsRemoteDataSource

interface FeatureFlagsRepository {

    suspend fun getFeatureFlags(): Nothing // TODO_RETURN
}
