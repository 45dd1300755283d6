/*
 * Inbox message states: sent by either side, being sent, or not sent.
 */
package pl.valraren.library.repositories.domain.model.inbox

enum class MessageStatus { SENT_BY_USER, SENT_BY_TUI, SENDING, NOT_SENT_BY_USER }
