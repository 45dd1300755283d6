/*
 * The four kinds of inbox message, matched by constant name.
 */
package pl.valraren.library.repositories.data.model.inbox

enum class MessageType { BO, INFO, NOTIFICATION, OTHER }
