/*
 * Holds a password-reminder outcome as one of five fixed statuses.
 */
package pl.valraren.library.repositories.data.model.remindpassword

data class RemindPasswordResponse(
    val status: Status
) {
    /**
     * Each value repeats the constant's name.
     */
    enum class Status(val value: Any) {
        SUCCESS("SUCCESS"),
        BAD_EMAIL("BAD_EMAIL"),
        USER_NOT_FOUND("USER_NOT_FOUND"),
        ERROR("ERROR"),
        ACCOUNT_DISABLED("ACCOUNT_DISABLED")
    }
}
