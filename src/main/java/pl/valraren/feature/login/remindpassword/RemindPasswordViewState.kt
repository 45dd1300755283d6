/*
 * Holds the typed email, mutable so the view can write it, and the send-button progress flag.
 */
package pl.valraren.feature.login.remindpassword

data class RemindPasswordViewState(
    var email: String = "",
    val isSendButtonProgressVisible: Boolean = false,
)
