/*
 * The outcomes a login can report, from success or a required MFA step to several kinds of
 * failure.
 */
package pl.valraren.library.repositories.data.model.login

enum class LoginStatus { SUCCESS, MFA_REQUIRED, BAD_CREDENTIALS, ACCOUNT_DISABLED, ACCOUNT_TEMPORARY_DISABLED, TOKEN_OUTDATED, ERROR }
