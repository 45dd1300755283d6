package pl.valraren.feature.chat.navigation

/**
 * Chat navigation directions.
 */
internal sealed class ChatDirection {

    /**
     * Navigate back to digital care.
     */
    object ToDigitalCare : ChatDirection()

    /**
     * Navigate up or finish.
     */
    object NavigateUp : ChatDirection()
}
