/*
 * Translates the resource variant type to the domain enum one-to-one and treats a missing variant
 * as LEGACY.
 */
package pl.valraren.library.repositories.data.mapper.servicecenter

import pl.valraren.library.repositories.data.model.ServiceCenterContactResource
import pl.valraren.library.repositories.domain.model.servicecenter.ServiceCenter

internal fun ServiceCenterContactResource.VariantType?.toDomain(): ServiceCenter.VariantType =
    when(this) {
        ServiceCenterContactResource.VariantType.BASIC -> ServiceCenter.VariantType.BASIC
        ServiceCenterContactResource.VariantType.FULL -> ServiceCenter.VariantType.FULL
        ServiceCenterContactResource.VariantType.LEGACY -> ServiceCenter.VariantType.LEGACY
        // Null falls back to LEGACY, the same value an explicit LEGACY gives.
        null -> ServiceCenter.VariantType.LEGACY
    }
