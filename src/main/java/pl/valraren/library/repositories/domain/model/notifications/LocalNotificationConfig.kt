/*
 * Immutable settings for one local notification: a type from a fixed set, a display frequency,
 * optional text and image, and optional display-hour bounds.
 */
package pl.valraren.library.repositories.domain.model.notifications

data class LocalNotificationConfig(
    val title: String,
    val type: Type,
    val displayFrequency: Int,
    val configuration: List<ConfigParams>,
    val text: String? = null,
    val imageUrl: String? = null,
    val maxDisplayHour: Int? = null,
    val minDisplayHour: Int? = null,
) {

    /**
     * One configuration entry; both key and value are non-null strings.
     */
    data class ConfigParams(
        val key: String,
        val value: String,
    )

    enum class Type {
        LAST_SEEN,
        OFFICE,
        OFFER_PRICE_CHANGE,
        CHECKOUT_REMINDER,
        UNKNOWN,
    }
}
