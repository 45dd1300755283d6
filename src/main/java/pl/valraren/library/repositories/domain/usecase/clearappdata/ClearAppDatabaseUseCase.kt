/*
 * Empties every table of the app database on demand. The Unit input carries nothing, and the
 * outcome is whatever Result the result block builds around the call.
 */
package pl.valraren.library.repositories.domain.usecase.clearappdata

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.data.database.AppDatabase
import pl.valraren.library.repositories.domain.extension.result

class ClearAppDatabaseUseCase @Inject constructor(
    private val appDatabase: AppDatabase
) : UseCase<Unit, Result<Unit>> {

    override suspend fun invoke(input: Unit): Result<Unit> =
        result {
            appDatabase.clearAllTables()
        }
}
