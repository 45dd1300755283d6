/*
 * Describes one second-factor option, email or SMS, with selection and list-position flags.
 */
package pl.valraren.feature.mfa.model

data class MfaItemUiModel(
    val type: MfaType,
    val label: String,
    val subheading: String,
    val isSelected: Boolean,
    val isFirst: Boolean,
    val isLast: Boolean,
) {

    enum class MfaType {
        EMAIL, SMS
    }
}
