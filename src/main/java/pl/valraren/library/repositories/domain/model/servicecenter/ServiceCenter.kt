/*
 * Immutable description of a service center: three contact channels, each with its own
 * ContactState, plus a variant type with its name, description and upgrade button text.
 */
package pl.valraren.library.repositories.domain.model.servicecenter

data class ServiceCenter(
  val chatContact: ServiceCenterContact,
  val phoneContact: ServiceCenterContact,
  val smsContact: ServiceCenterContact,
  val variantType: VariantType,
  val variantName: String,
  val variantDescription: String,
  val upgradeButtonLabel: String
) {
  enum class ContactState {
    ENABLED, HIDDEN, DISABLED
  }

  enum class VariantType {
    BASIC, FULL, LEGACY
  }
}
