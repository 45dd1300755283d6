/*
 * Turns login-related responses into LoginData and builds the resend-code request. The login and
 * auth-code mappers both build LoginData from the optional OAuth2 token first. They then check the
 * status fields and either return that data or throw a typed exception, so callers get failures as
 * exceptions rather than as status values. Token responses map directly, with no status checks.
 */
package pl.valraren.library.repositories.data.mapper.login

import pl.valraren.library.repositories.data.exception.AccountDisabledException
import pl.valraren.library.repositories.data.exception.AccountTemporaryDisabledException
import pl.valraren.library.repositories.data.exception.AuthLimitExceededException
import pl.valraren.library.repositories.data.exception.BadCredentialsException
import pl.valraren.library.repositories.data.exception.CodeExpiredException
import pl.valraren.library.repositories.data.exception.GeneralException
import pl.valraren.library.repositories.data.exception.TokenMismatchException
import pl.valraren.library.repositories.data.exception.TokenOutdatedException
import pl.valraren.library.repositories.data.model.TokenResponse
import pl.valraren.library.repositories.data.model.login.LoginAuthorizationStatus
import pl.valraren.library.repositories.data.model.login.LoginResponse
import pl.valraren.library.repositories.data.model.login.LoginStatus
import pl.valraren.library.repositories.data.model.login.ResendAuthCodeRequest
import pl.valraren.library.repositories.data.model.mfa.SendTypeUsedResponse
import pl.valraren.library.repositories.domain.model.login.AuthCodeType
import pl.valraren.library.repositories.domain.model.login.LoginData

/**
 * isTokenExpired is left null rather than derived from expiresIn, and a null email becomes empty.
 */
fun TokenResponse.toDomain() = LoginData(
    isTokenExpired = null,
    tokenExpiresIn = expiresIn,
    refreshToken = refreshToken,
    email = email.orEmpty(),
    accessToken = accessToken,
    jud2 = jud2,
)

fun LoginResponse.toDomainForLogin(): LoginData {
    // The token's email wins; contactEmail is used only when the token or its email is null, and
    // the result is empty when both are missing.
    val email = oAuth2AccessToken?.email ?: contactEmail.orEmpty()
    // A missing send type maps to UNKNOWN instead of failing.
    val authCodeType = when (sendTypeUsedResponse) {
        SendTypeUsedResponse.EMAIL -> AuthCodeType.EMAIL
        SendTypeUsedResponse.SMS -> AuthCodeType.SMS
        null -> AuthCodeType.UNKNOWN
    }
    // isContactPhoneAvailable is false for a null, empty or whitespace-only phone such as "  ".
    val loginData = LoginData(
        isTokenExpired = oAuth2AccessToken?.expired,
        tokenExpiresIn = oAuth2AccessToken?.expiresIn,
        refreshToken = oAuth2AccessToken?.refreshToken,
        email = email,
        accessToken = oAuth2AccessToken?.accessToken,
        jud2 = oAuth2AccessToken?.jud2,
        authCodeType = authCodeType,
        contactPhone = contactPhone,
        isContactPhoneAvailable = !contactPhone.isNullOrBlank()
    )

    // The status is checked only after LoginData is built, so any failing status discards it.
    // SUCCESS and MFA_REQUIRED both return the same data, so the status itself is not passed on.
    when (status) {
        LoginStatus.ERROR -> throw GeneralException("Unknown error occurred.")
        LoginStatus.BAD_CREDENTIALS -> throw BadCredentialsException()
        LoginStatus.ACCOUNT_DISABLED -> throw AccountDisabledException()
        LoginStatus.ACCOUNT_TEMPORARY_DISABLED -> throw AccountTemporaryDisabledException()
        LoginStatus.TOKEN_OUTDATED -> throw TokenOutdatedException()
        LoginStatus.SUCCESS -> { // no action needed
        }
        LoginStatus.MFA_REQUIRED -> { // no action needed
        }
        // A missing status is treated as a malformed response.
        null -> throw IllegalStateException("Status cannot be null.")
    }
    return loginData

}

fun LoginResponse.toDomainForAuthCode(): LoginData {
    // Unlike the login mapper, email has no contactEmail fallback, and authCodeType and the
    // contact phone are not passed.
    val email = oAuth2AccessToken?.email.orEmpty()
    val loginData = LoginData(
        isTokenExpired = oAuth2AccessToken?.expired,
        tokenExpiresIn = oAuth2AccessToken?.expiresIn,
        refreshToken = oAuth2AccessToken?.refreshToken,
        email = email,
        accessToken = oAuth2AccessToken?.accessToken,
        jud2 = oAuth2AccessToken?.jud2
    )

    // Only TOKEN_OUTDATED is rejected here; every other status, including ERROR, BAD_CREDENTIALS
    // and null, falls through to the authorization check.
    when (status) {
        LoginStatus.TOKEN_OUTDATED -> throw TokenOutdatedException()
        else -> { // no action needed
        }
    }

    // The authorization status decides the outcome: only OK returns the data, and a null status
    // throws.
    when (authorizationStatus) {
        LoginAuthorizationStatus.LIMIT_EXCEEDED -> throw AuthLimitExceededException()

        LoginAuthorizationStatus.TOKEN_MISMATCH -> throw TokenMismatchException()

        LoginAuthorizationStatus.CODE_EXPIRED -> throw CodeExpiredException()

        LoginAuthorizationStatus.OK -> { // no action needed
        }
        null -> throw IllegalStateException("AuthorizationStatus cannot be null.")
    }
    return loginData

}

/**
 * The login token is sent as the request's username, as in the auth-code login; UNKNOWN is passed
 * on as the literal string rather than rejected.
 */
fun toResendAuthCodeRequest(authCodeType: AuthCodeType, password: String, token: String) =
    ResendAuthCodeRequest(
        mfaCodeSendType = when (authCodeType) {
            AuthCodeType.EMAIL -> "EMAIL"
            AuthCodeType.SMS -> "SMS"
            AuthCodeType.UNKNOWN -> "UNKNOWN"
        },
        password = password,
        userName = token
    )
