/*
 * Four inbox message categories, with ordinals in declaration order.
 */
package pl.valraren.library.repositories.domain.model.inbox

enum class MessageType { DOCUMENTS, IMPORTANT_INFO, NOTIFICATIONS, OTHERS }
