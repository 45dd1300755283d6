/*
 * Closed set of session events that carry no data; each case is a singleton, so an exhaustive
 * `when` needs no else branch.
 */
package pl.valraren.library.repositories.domain.model.sessionchangeevent

sealed class SessionChangeEvent {

  data object LoggedInUserEvent : SessionChangeEvent()

  data object MarketChangedEvent : SessionChangeEvent()

  data object LoggedOutUserEvent : SessionChangeEvent()

  data object AccountRemovedEvent : SessionChangeEvent()

  data object UserUnauthorizedEvent : SessionChangeEvent()

  data object None : SessionChangeEvent()
}
