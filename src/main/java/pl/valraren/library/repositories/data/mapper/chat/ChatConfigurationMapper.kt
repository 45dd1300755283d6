/*
 * Builds the domain ChatConfiguration from a service-center contact resource. Null text fields
 * become empty strings, and the interval, author and size-limit fields are copied unchanged.
 */
package pl.valraren.library.repositories.data.mapper.chat

import pl.valraren.library.repositories.data.model.ServiceCenterContactResource
import pl.valraren.library.repositories.domain.model.chat.ChatConfiguration

/**
 * Used only when the resource has no messagesRefreshInterval; the value is passed on as it stands.
 */
private const val DEFAULT_MESSAGE_REFRESH_INTERVAL = 15_000L

/**
 * chatState goes through the nullable ChatState mapper in this package. upgradeVariantLabel fills
 * upgradeMessageLabel and buttonLabel fills upgradeButtonLabel.
 */
fun ServiceCenterContactResource.toDomain() = ChatConfiguration(
    chatState = chatState.toDomain(),
    chatUnavailableMessage = chatUnavailableMessage.orEmpty(),
    countRefreshInterval = countRefreshInterval,
    messageAuthorTui = messageAuthorTui,
    messageAuthorUser = messageAuthorUser,
    messageSizeLimit = messageSizeLimit,
    messagesRefreshInterval = messagesRefreshInterval ?: DEFAULT_MESSAGE_REFRESH_INTERVAL,
    upgradeMessageLabel = upgradeVariantLabel.orEmpty(),
    upgradeButtonLabel = buttonLabel.orEmpty(),
)
