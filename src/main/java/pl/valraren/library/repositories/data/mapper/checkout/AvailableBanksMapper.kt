package pl.valraren.library.repositories.data.mapper.checkout

import pl.valraren.core.kotlin.extension.orFalse
import pl.valraren.library.repositories.data.model.checkout.AvailableBanksResponse
import pl.valraren.library.repositories.domain.model.checkout.AvailableBanks

/** Maps AvailableBanksResponse to domain. */
internal fun AvailableBanksResponse.toDomain() =
    AvailableBanks(
        disabled = disabled.orFalse(),
        paymentMethodId = paymentMethodId.orEmpty(),
    )
