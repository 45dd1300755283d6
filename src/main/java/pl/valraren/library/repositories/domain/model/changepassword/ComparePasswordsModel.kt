/*
 * Pairs a new password with a repeated entry of it.
 */
package pl.valraren.library.repositories.domain.model.changepassword

data class ComparePasswordsModel (
    val newPassword: String,
    val repeatedPassword: String
)
