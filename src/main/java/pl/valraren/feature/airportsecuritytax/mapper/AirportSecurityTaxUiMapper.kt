/*
 * Converts a domain AirportSecurityTax into its UI model. The section title and description pass
 * through unchanged. Button text, button and description visibility, icon and background are all
 * derived from the status alone, each by a when that lists the statuses with no else branch.
 */
package pl.valraren.feature.airportsecuritytax.mapper

import pl.valraren.feature.airportsecuritytax.R
import pl.valraren.feature.airportsecuritytax.model.AirportSecurityTaxUiModel
import pl.valraren.library.repositories.domain.model.airportsecuritytax.AirportSecurityTax
import pl.valraren.library.repositories.domain.model.airportsecuritytax.Status

fun AirportSecurityTax.toUiModel(): AirportSecurityTaxUiModel {
  return AirportSecurityTaxUiModel(
    sectionTitle = sectionTitle,
    sectionDescription = sectionDescription,
    buttonTextIdResource = when (status) {
      // For example, ENABLED yields the next-button text, a visible button, a hidden description,
      // the important icon and the gray-bordered background.
      Status.ENABLED -> R.string.airport_security_tax_button_next
      Status.DISABLED -> R.string.airport_security_tax_button_open_form
      Status.CHANGED -> R.string.airport_security_tax_button_empty_string
    },
    buttonVisibility = when (status) {
      Status.ENABLED, Status.DISABLED -> true
      Status.CHANGED -> false
    },
    descriptionVisibility = when (status) {
      Status.ENABLED -> false
      Status.DISABLED, Status.CHANGED -> true
    },
    iconIdResource = when (status) {
      Status.ENABLED -> R.drawable.ic_important
      Status.DISABLED -> R.drawable.ic_confirm
      Status.CHANGED -> R.drawable.ic_error_old
    },
    rootLayoutBackground = when (status) {
      Status.ENABLED, Status.DISABLED -> pl.valraren.library.design.R.drawable.bg_gray_bordered_white
      // CHANGED is the only status with the cherry-bordered background; it also hides the button
      // while still naming a string resource for its text.
      Status.CHANGED -> pl.valraren.library.design.R.drawable.bg_cherry_bordered_white
    },
  )
}
