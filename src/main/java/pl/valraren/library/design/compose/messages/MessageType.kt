package pl.valraren.library.design.compose.messages

/**
 * Tone of a [Message]: picks its default background colour.
 */
enum class MessageType {
    Success,
    Error,
    Info,
}
