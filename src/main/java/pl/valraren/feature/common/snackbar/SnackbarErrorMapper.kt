/*
 * Turns a Throwable into what a top snackbar needs: a string resource id for its message and a
 * TopSnackbarType for its look. Both functions compare the receiver by equality against a fixed
 * set of error values, and anything unmatched falls to a default. Their results fit the
 * messageResId and topSnackbarType fields of TopSnackbarUiModel, whose message toSnackbarModel
 * later resolves into text.
 */
package pl.valraren.feature.common.snackbar

import androidx.annotation.StringRes

import pl.valraren.core.localization.R
import pl.valraren.library.design.topsnackbar.TopSnackbarType
import pl.valraren.library.repositories.domain.error.AccountAlreadyActive
import pl.valraren.library.repositories.domain.error.AccountDisabled
import pl.valraren.library.repositories.domain.error.AccountTemporaryDisabled
import pl.valraren.library.repositories.domain.error.AuthLimitExceeded
import pl.valraren.library.repositories.domain.error.BadCredentials
import pl.valraren.library.repositories.domain.error.CodeExpired
import pl.valraren.library.repositories.domain.error.NoInternet
import pl.valraren.library.repositories.domain.error.OldAndNewPasswordsAreSameError
import pl.valraren.library.repositories.domain.error.OldPasswordMismatchError
import pl.valraren.library.repositories.domain.error.PostNotificationPermissionNotGranted
import pl.valraren.library.repositories.domain.error.ReservationAlreadyExists
import pl.valraren.library.repositories.domain.error.ReservationEmailMismatch
import pl.valraren.library.repositories.domain.error.ReservationWithOtherEmail
import pl.valraren.library.repositories.domain.error.ReservationsLimitExceeded
import pl.valraren.library.repositories.domain.error.StoragePermissionNotGranted
import pl.valraren.library.repositories.domain.error.TokenOutdated

/**
 * Maps [Throwable] to snack bar error string resource.
 * @param defaultErrorMessageResId string resource returned when the given [Throwable] has no dedicated message.
 */
@StringRes
fun Throwable.mapToSnackBarErrorMessage(@StringRes defaultErrorMessageResId: Int = R.string.common_snackbar_genericError_body): Int {
    // Each branch is an equality (==) check against the listed value, not an is-type check. A
    // Throwable equal to none of them, such as an IllegalStateException, reaches else and returns
    // defaultErrorMessageResId, which is the generic error body unless the caller passes its own.
    return when (this) {
        NoInternet -> R.string.common_snackbar_noInternetError_body
        StoragePermissionNotGranted -> R.string.common_snackbar_writeFilePermissionNotGrantedError_body
        PostNotificationPermissionNotGranted -> R.string.common_snackbar_postNotificationPermissionNotGrantedError_body

        // Password, credential, account and code errors map to their own common snackbar strings.
        OldPasswordMismatchError -> R.string.common_snackbar_oldPasswordMismatchError_body
        OldAndNewPasswordsAreSameError -> R.string.common_snackbar_oldNewPasswordsSameError_body
        BadCredentials -> R.string.common_snackbar_badCredentials_body
        AccountDisabled -> R.string.common_snackbar_accountDisabled_body
        AccountTemporaryDisabled -> R.string.common_snackbar_accountTemporaryDisabled_body
        TokenOutdated -> R.string.common_snackbar_tokenOutdated_body
        CodeExpired -> R.string.common_snackbar_codeExpired_body
        AuthLimitExceeded -> R.string.common_snackbar_authLimitExceeded_body
        AccountAlreadyActive -> R.string.common_snackbar_accountAlreadyActive_body

        // Reservation errors resolve to reservation_add strings rather than common ones, so their
        // wording belongs to the add-reservation flow.
        ReservationWithOtherEmail -> R.string.reservation_add_snackbar_reservationWithOtherEmail_body
        ReservationAlreadyExists -> R.string.reservation_add_snackbar_reservationExists_body
        ReservationEmailMismatch -> R.string.reservation_add_snackbar_reservationEmailMismatch_body
        ReservationsLimitExceeded -> R.string.reservation_add_snackbar_reservationsLimitExceeded_body

        else -> defaultErrorMessageResId
    }
}

/**
 * Maps [Throwable] to [TopSnackbarType].
 */
fun Throwable.mapToTopSnackBarType(): TopSnackbarType {
    // Only NoInternet is shown as ERROR. Every other Throwable is shown as CRITICAL, including all
    // the errors that have their own message above.
    return when (this) {
        NoInternet -> TopSnackbarType.ERROR
        else -> TopSnackbarType.CRITICAL
    }
}
