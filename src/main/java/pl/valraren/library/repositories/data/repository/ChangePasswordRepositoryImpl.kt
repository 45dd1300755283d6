/*
 * Forwards a password change to the remote data source, passing the model on unchanged and
 * returning its result. It holds no state.
 */
package pl.valraren.library.repositories.data.repository

import javax.inject.Inject
import pl.valraren.library.repositories.ChangePasswordRepository
import pl.valraren.library.repositories.data.datasource.password.ChangePasswordRemoteDataSource
import pl.valraren.library.repositories.domain.model.changepassword.ChangePasswordModel

internal class ChangePasswordRepositoryImpl @Inject constructor(
    private val changePasswordRemoteDataSource: ChangePasswordRemoteDataSource
) : ChangePasswordRepository {

    /**
     * Nothing here catches errors, so any exception from the data source reaches the caller.
     */
    override suspend fun changePassword(changePasswordModel: ChangePasswordModel) =
        changePasswordRemoteDataSource.changePassword(changePasswordModel)
}
