/*
 * Maps the feature-flag response onto FeatureFlags, renaming mailbox to inbox and multiroom to
 * multiRoom, with each flag passed through orFalse.
 */
package pl.valraren.library.repositories.data.mapper.featureflags

import pl.valraren.app.core.extensions.orFalse
import pl.valraren.library.repositories.data.model.featureflags.FeatureFlagsResponse
import pl.valraren.library.repositories.domain.model.featureflags.FeatureFlags

fun FeatureFlagsResponse.toDomain() = FeatureFlags(
    inbox = mailboxEnabled.orFalse(),
    multiRoom = multiroomEnabled.orFalse(),
    twoStepLogin = twoStepLoginEnabled.orFalse(),
)
