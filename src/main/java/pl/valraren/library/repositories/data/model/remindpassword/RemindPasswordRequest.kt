/*
 * Request body for a password reminder; it carries only the email.
 */
package pl.valraren.library.repositories.data.model.remindpassword

data class RemindPasswordRequest(
    val email: String
)
