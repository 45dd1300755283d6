/*
 * Converts a service-center contact resource into the domain ServiceCenter. Each channel's state,
 * label and value are grouped into one contact, and every missing string becomes an empty one.
 */
package pl.valraren.library.repositories.data.mapper.servicecenter

import pl.valraren.library.repositories.data.model.ServiceCenterContactResource
import pl.valraren.library.repositories.domain.model.servicecenter.ServiceCenter
import pl.valraren.library.repositories.domain.model.servicecenter.ServiceCenterContact

internal fun ServiceCenterContactResource.toDomain(): ServiceCenter = ServiceCenter(
    chatContact = ServiceCenterContact(chatState.toDomain(), chatLabel.orEmpty(), chatValue.orEmpty()),
    phoneContact = ServiceCenterContact(phoneState.toDomain(), phoneLabel.orEmpty(), phoneValue.orEmpty()),
    smsContact = ServiceCenterContact(smsState.toDomain(), smsLabel.orEmpty(), smsValue.orEmpty()),
    variantType = variant.toDomain(),
    variantName = variantName.orEmpty(),
    variantDescription = description.orEmpty(),
    upgradeButtonLabel = buttonLabel.orEmpty(),
)
