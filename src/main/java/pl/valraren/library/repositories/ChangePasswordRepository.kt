/*
 * Declares one suspending call that takes a ChangePasswordModel and returns nothing.
 */
package pl.valraren.library.repositories

import pl.valraren.library.repositories.domain.model.changepassword.ChangePasswordModel

interface ChangePasswordRepository {

    suspend fun changePassword(changePasswordModel: ChangePasswordModel)
}
