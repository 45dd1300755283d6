/*
 * Maps a service-center chat state to the domain chat state one for one, and also accepts a
 * missing state.
 */
package pl.valraren.library.repositories.data.mapper.chat

import pl.valraren.library.repositories.data.model.ServiceCenterContactResource
import pl.valraren.library.repositories.domain.model.chat.ChatConfiguration

fun ServiceCenterContactResource.ChatState?.toDomain() = when (this) {
    ServiceCenterContactResource.ChatState.ACTIVE -> ChatConfiguration.State.ACTIVE
    ServiceCenterContactResource.ChatState.HIDDEN -> ChatConfiguration.State.HIDDEN
    ServiceCenterContactResource.ChatState.READ_ONLY -> ChatConfiguration.State.READ_ONLY
    ServiceCenterContactResource.ChatState.ARCHIVED -> ChatConfiguration.State.ARCHIVED
    ServiceCenterContactResource.ChatState.DISABLED -> ChatConfiguration.State.DISABLED
    // A missing state counts as DISABLED, so a resource without the field yields a disabled chat
    // configuration.
    null -> ChatConfiguration.State.DISABLED
}
