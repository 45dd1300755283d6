package pl.valraren.feature.chat.model

/**
 * An element of the chat list: a day header or a message.
 */
interface ChatUiModel
