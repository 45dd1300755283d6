package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.upsell.UpsellGroupResource
import pl.valraren.library.repositories.domain.model.upsell.UpsellGroup

fun UpsellGroupResource.toDomain(): UpsellGroup =
    UpsellGroup(
        groupType = groupType?.toDomain(),
        links = links?.map { it.toDomain() },
        name = name,
        shortName = shortName,
        showIcon = showIcon,
        status = status?.let {
            // Status maps to the domain constant with the same name. A null status stays null, and
            // a null links list also stays null instead of becoming empty.
            when (it) {
                UpsellGroupResource.Status.SOLD_AND_AVAILABLE -> UpsellGroup.Status.SOLD_AND_AVAILABLE
                UpsellGroupResource.Status.AVAILABLE -> UpsellGroup.Status.AVAILABLE
                UpsellGroupResource.Status.SOLD -> UpsellGroup.Status.SOLD
                UpsellGroupResource.Status.ORDERED -> UpsellGroup.Status.ORDERED
            }
        },
        upsellType = type?.toDomain(),
        roomIndex = roomIndex,
    )
