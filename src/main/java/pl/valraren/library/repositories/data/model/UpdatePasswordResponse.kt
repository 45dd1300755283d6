/*
 * Describes a password-change outcome; links and status both default to null.
 */
package pl.valraren.library.repositories.data.model

data class UpdatePasswordResponse(
    val links: Array<LinkResource>? = null,
    val status: Status? = null
) {
    /**
     * Each value repeats its constant's name as a string.
     */
    enum class Status(val value: Any) {
        SUCCESS("SUCCESS"),
        PASSWORD_MISMATCH("PASSWORD_MISMATCH"),
        SAME_PASSWORD("SAME_PASSWORD"),
        NOT_LOGGED_IN("NOT_LOGGED_IN"),
        BAD_PASSWORD("BAD_PASSWORD"),
        ERROR("ERROR")
    }
}
