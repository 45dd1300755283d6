/*
 * Channel an auth code goes through, with UNKNOWN beside e-mail and SMS.
 */
package pl.valraren.library.repositories.domain.model.login

enum class AuthCodeType { EMAIL, SMS, UNKNOWN }
