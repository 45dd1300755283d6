/*
 * Translates exceptions from the network and data layers into the domain's error objects, and logs
 * the original throwable with Timber on every call. Connection, socket, SSL and unknown-host
 * failures all collapse into one no-internet error. Each recognised data-layer exception maps one
 * to one to its own domain error, and anything else becomes a general error.
 */
package pl.valraren.library.repositories.domain.error

import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import pl.valraren.library.repositories.data.exception.AccountAlreadyActiveException
import pl.valraren.library.repositories.data.exception.AccountDisabledException
import pl.valraren.library.repositories.data.exception.AccountTemporaryDisabledException
import pl.valraren.library.repositories.data.exception.AddToFavouritesLimitExceededException
import pl.valraren.library.repositories.data.exception.AuthLimitExceededException
import pl.valraren.library.repositories.data.exception.BadCredentialsException
import pl.valraren.library.repositories.data.exception.CodeExpiredException
import pl.valraren.library.repositories.data.exception.EmailMismatchException
import pl.valraren.library.repositories.data.exception.MissingTokenException
import pl.valraren.library.repositories.data.exception.PasswordMismatchException
import pl.valraren.library.repositories.data.exception.ReservationExistsException
import pl.valraren.library.repositories.data.exception.ReservationFromOtherMarketException
import pl.valraren.library.repositories.data.exception.ReservationNotFoundException
import pl.valraren.library.repositories.data.exception.ReservationWithOtherEmailException
import pl.valraren.library.repositories.data.exception.ReservationsLimitException
import pl.valraren.library.repositories.data.exception.SamePasswordException
import pl.valraren.library.repositories.data.exception.TokenMismatchException
import pl.valraren.library.repositories.data.exception.TokenOutdatedException
import pl.valraren.library.repositories.data.exception.UsernameAlreadyTakenException
import timber.log.Timber

/**
 * Always returns a replacement error and never rethrows. Any type not listed, including unchecked
 * runtime errors, becomes GeneralError, so callers lose the original type.
 */
internal fun Throwable.mapError(): Throwable {
    // Branches are tested top to bottom and the first matching type wins. If one listed exception
    // class extends another, the subclass branch must stay above its parent or it will never be
    // reached. The four transport failures share one result, so callers cannot tell a DNS failure
    // from a TLS failure.
    val mappedThrowable = when (this) {
        is ConnectException,
        is SocketException,
        is SSLException,
        is UnknownHostException -> NoInternet

        is PasswordMismatchException -> OldPasswordMismatchError
        is SamePasswordException -> OldAndNewPasswordsAreSameError
        is MissingTokenException -> MissingToken
        is BadCredentialsException -> BadCredentials
        is AccountTemporaryDisabledException -> AccountTemporaryDisabled
        is AccountDisabledException -> AccountDisabled
        is TokenOutdatedException -> TokenOutdated
        is TokenMismatchException -> TokenMismatch
        is CodeExpiredException -> CodeExpired
        is AuthLimitExceededException -> AuthLimitExceeded
        is UsernameAlreadyTakenException -> UsernameAlreadyTaken
        is AccountAlreadyActiveException -> AccountAlreadyActive
        is ReservationNotFoundException -> ReservationNotFound
        is ReservationWithOtherEmailException -> ReservationWithOtherEmail
        is ReservationExistsException -> ReservationAlreadyExists
        is EmailMismatchException -> ReservationEmailMismatch
        is ReservationsLimitException -> ReservationsLimitExceeded
        is ReservationFromOtherMarketException -> ReservationFromOtherMarketError
        is AddToFavouritesLimitExceededException -> AddToFavouritesLimitExceeded
        else -> GeneralError
    }

    // Logs the original exception rather than the mapped one, so the log keeps the real type and
    // stack trace that the mapping discards.
    Timber.e(this)

    return mappedThrowable
}
