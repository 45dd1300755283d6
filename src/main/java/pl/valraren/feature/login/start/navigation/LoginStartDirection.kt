/*
 * Closed set of stateless destinations the login start screen can request.
 */
package pl.valraren.feature.login.start.navigation

sealed class LoginStartDirection {
  object ToLoginEmail : LoginStartDirection()

  object ToAccountRegistration : LoginStartDirection()

  object ToReservationList : LoginStartDirection()
}
