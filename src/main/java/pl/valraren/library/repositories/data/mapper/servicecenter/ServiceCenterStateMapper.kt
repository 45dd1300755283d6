/*
 * Maps the resource's contact and chat states onto the three domain contact states, where a
 * missing state means the contact is hidden.
 */
package pl.valraren.library.repositories.data.mapper.servicecenter

import pl.valraren.library.repositories.data.model.ServiceCenterContactResource
import pl.valraren.library.repositories.domain.model.servicecenter.ServiceCenter

internal fun ServiceCenterContactResource.ContactState?.toDomain(): ServiceCenter.ContactState =
    when (this) {
        ServiceCenterContactResource.ContactState.ACTIVE -> ServiceCenter.ContactState.ENABLED
        ServiceCenterContactResource.ContactState.DISABLED -> ServiceCenter.ContactState.DISABLED
        // A null state hides the contact rather than showing it as disabled.
        null -> ServiceCenter.ContactState.HIDDEN
    }

internal fun ServiceCenterContactResource.ChatState?.toDomain(): ServiceCenter.ContactState =
    when (this) {
        // Read-only and archived chats both become ENABLED, because the domain has no finer
        // distinction.
        ServiceCenterContactResource.ChatState.ACTIVE,
        ServiceCenterContactResource.ChatState.READ_ONLY,
        ServiceCenterContactResource.ChatState.ARCHIVED -> ServiceCenter.ContactState.ENABLED

        ServiceCenterContactResource.ChatState.DISABLED -> ServiceCenter.ContactState.DISABLED
        ServiceCenterContactResource.ChatState.HIDDEN -> ServiceCenter.ContactState.HIDDEN
        // Null gives the same result as an explicit HIDDEN.
        null -> ServiceCenter.ContactState.HIDDEN
    }
