/*
 * Pairs a new password with the old password in one value.
 */
package pl.valraren.library.repositories.domain.model.changepassword

data class ChangePasswordModel (
    val newPassword: String,
    val oldPassword: String
)
