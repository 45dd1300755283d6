/*
 * Moves guest data to the logged-in user once, using LoginRepository's first-login flag as the
 * guard.
 */
package pl.valraren.app.repositories

import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import pl.valraren.library.repositories.LoginRepository
import pl.valraren.library.repositories.OfficeRepository
import pl.valraren.library.repositories.domain.apprepositoriesbridge.AppRepositoriesBridge

@Deprecated("All repositories from the monolith are moved to the repository module. It should be removed during https://issues.example/browse/AP-8575")
class AppRepositoriesBridgeImpl @Inject constructor(
    private val loginRepository: LoginRepository,
    private val officeRepository: OfficeRepository,
) : AppRepositoriesBridge {

    override suspend fun migrateUserData() {
        if (loginRepository.isFirstLogin()) {
            // The flag is cleared before the Rx migration is awaited, so a later call returns
            // without migrating even if this migration throws.
            loginRepository.setFirstLogin(false)
            officeRepository.migrateGuestToUser().await()
        }
    }
}
