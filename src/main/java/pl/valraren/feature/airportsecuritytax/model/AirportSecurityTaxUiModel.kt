/*
 * Immutable display state for one section: title, description, two visibility flags, and Int
 * values for button text, icon and background.
 */
package pl.valraren.feature.airportsecuritytax.model

data class AirportSecurityTaxUiModel(
    val sectionTitle: String,
    val sectionDescription: String,
    val buttonTextIdResource: Int,
    val buttonVisibility: Boolean,
    val descriptionVisibility: Boolean,
    val iconIdResource: Int,
    val rootLayoutBackground: Int,
)
