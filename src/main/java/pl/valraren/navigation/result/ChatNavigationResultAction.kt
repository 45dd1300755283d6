package pl.valraren.navigation.result

/**
 * What the screen that opened the chat does once the chat is closed.
 */
enum class ChatNavigationResultAction {
    NAVIGATE_TO_DIGITAL_CARE,
}
