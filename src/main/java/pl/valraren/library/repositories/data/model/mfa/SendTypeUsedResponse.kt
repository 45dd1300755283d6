/*
 * The channel, email or SMS, through which an MFA code was sent.
 */
package pl.valraren.library.repositories.data.model.mfa

enum class SendTypeUsedResponse { EMAIL, SMS }
