/*
 * Declares a single suspending migrateUserData operation; the interface is marked deprecated and
 * suppresses one lint check.
 */
package pl.valraren.library.repositories.domain.apprepositoriesbridge

@Suppress("LibraryEntitiesShouldNotBePublic")
@Deprecated("All repositories from the monolith are moved to the repository module. It should be removed during https://issues.example/browse/AP-8575")
interface AppRepositoriesBridge {

    suspend fun migrateUserData()
}
