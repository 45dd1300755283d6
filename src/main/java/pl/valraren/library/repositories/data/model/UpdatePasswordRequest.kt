/*
 * Holds the new and old password sent together in one password-change request.
 */
package pl.valraren.library.repositories.data.model

data class UpdatePasswordRequest(
    val newPassword: String,
    val oldPassword: String
)
