/*
 * The MFA code channel, used both in the registration request and in the customer details
 * response.
 */
package pl.valraren.library.repositories.data.model.login

enum class AuthCodeTypeRequestResponse { EMAIL, SMS }
