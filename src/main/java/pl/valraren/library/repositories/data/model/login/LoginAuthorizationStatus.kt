/*
 * OK, or the reason a sign-in code was refused: a mismatched token, an expired code or an exceeded
 * limit.
 */
package pl.valraren.library.repositories.data.model.login

enum class LoginAuthorizationStatus { OK, TOKEN_MISMATCH, CODE_EXPIRED, LIMIT_EXCEEDED }
