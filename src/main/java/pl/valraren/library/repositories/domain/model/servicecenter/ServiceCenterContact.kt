/*
 * Pairs one ServiceCenter.ContactState with the label and value for a single contact channel.
 */
package pl.valraren.library.repositories.domain.model.servicecenter

data class ServiceCenterContact(
  val state: ServiceCenter.ContactState, val label: String, val value: String
)
