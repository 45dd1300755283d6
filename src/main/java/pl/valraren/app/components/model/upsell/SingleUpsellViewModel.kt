/*
 * Holds one upsell variant as a mutable, parcelable UI model and builds it from one of three
 * source types: a checkout domain variant, a reservation variant resource, or a plain variant
 * resource. Each companion from overload copies its source's fields into the constructor. The two
 * overloads that take a nullable source return null when that source is null. Extra information is
 * filled only for the "FLIGHT_CLASS" group type, through two private helpers. Status checks
 * compare the status string against fixed values, ignoring case.
 */
package pl.valraren.app.components.model.upsell

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.core.extensions.whenNotNull
import pl.valraren.library.repositories.data.model.upsell.ReservationUpsellVariantResource
import pl.valraren.library.repositories.data.model.upsell.UpsellVariantResource
import pl.valraren.library.repositories.domain.model.upsell.CheckoutUpsellVariant
import pl.valraren.library.repositories.domain.model.upsell.UpsellInformation
import pl.valraren.library.repositories.data.model.upsell.ReservationUpsellInformationResource
import kotlin.text.equals

/**
 * Only the constructor properties are parcelled and take part in equals and copy; the getters
 * below have no backing fields and are recomputed from status, isHidden and isSelected on every
 * read.
 */
@Parcelize
data class SingleUpsellViewModel(
    var id: String = emptyString(),
    var isSelected: Boolean = false,
    var isHidden: Boolean = false,
    var recommendedText: String? = null,
    var title: String? = null,
    var ribbonText: String? = null,
    var code: String? = null,
    var price: Double? = null,
    var status: String? = null,
    var variantPopupText: String? = null,
    var extraInformation: List<UpsellExtraInformation> = ArrayList(),
    var bullets: List<String> = ArrayList(),
    var ccMessage: String = emptyString(),
    var roomIndex: Int? = null,
    var buttonText: String = emptyString()
) : Parcelable {

    /**
     * False only when the variant is hidden and not selected; a hidden but selected variant is
     * still included.
     */
    val shouldBeIncluded: Boolean
        get() = !isHidden || isSelected

    /**
     * A null status makes this and every other status check false, because equals with ignoreCase
     * returns false for a null argument.
     */
    val isAvailable: Boolean
        get() = "available".equals(status, ignoreCase = true)

    val isCallCenter: Boolean
        get() = "callcenter".equals(status, ignoreCase = true)

    val isOrdered: Boolean
        get() = "ordered".equals(status, ignoreCase = true)

    /**
     * Such a variant also passes shouldBeIncluded, since isSelected overrides isHidden there.
     */
    val isPreSelected: Boolean
        get() = isHidden && isSelected

    val isSold: Boolean
        get() = "sold".equals(status, ignoreCase = true)

    /**
     * Each check matches the whole string, so isSold is false for "sold_and_available".
     */
    val isSoldAndAvailable: Boolean
        get() = "sold_and_available".equals(status, ignoreCase = true)

    /**
     * The value has no separator, so "not_available" would not count as unavailable.
     */
    val isUnavailable: Boolean
        get() = "notavailable".equals(status, ignoreCase = true)

    companion object {
        // Leaves ccMessage at its empty default and passes id, selected and buttonText through
        // without null fallbacks.
        fun from(groupType: String, upsell: CheckoutUpsellVariant?) = upsell?.let {
            SingleUpsellViewModel(
                id = upsell.upsellId,
                isSelected = upsell.selected,
                isHidden = upsell.hidden.orFalse(),
                title = upsell.title,
                recommendedText = upsell.recommendedText,
                ribbonText = upsell.ribbon,
                price = upsell.price,
                code = upsell.code,
                status = upsell.status,
                variantPopupText = upsell.popupImageTitle,
                extraInformation = checkoutExtraInformation(groupType, upsell.upsellInformations),
                bullets = upsell.options,
                roomIndex = upsell.roomIndex,
                buttonText = upsell.buttonText
            )
        }

        // Leaves recommendedText and buttonText at their defaults, and copies options into a new
        // list through toList, so a null options value becomes an empty list.
        fun from(groupType: String, varRes: ReservationUpsellVariantResource?) = varRes?.let {
            SingleUpsellViewModel(
                id = varRes.upsellId.orEmpty(),
                isSelected = varRes.selected.orFalse(),
                isHidden = varRes.hidden.orFalse(),
                title = varRes.title.orEmpty(),
                ribbonText = varRes.ribbon,
                price = varRes.price,
                status = varRes.status,
                bullets = varRes.options.orEmpty().toList(),
                code = varRes.code,
                variantPopupText = varRes.popupImageTitle,
                extraInformation = reservationExtraInformation(groupType, varRes.upsellInformations),
                ccMessage = varRes.ccMessage.orEmpty(),
                roomIndex = varRes.roomIndex
            )
        }

        // Variants without a price are skipped.
        fun from(varRes: UpsellVariantResource) = varRes.price?.let { price ->
            SingleUpsellViewModel(
                id = varRes.upsellId.orEmpty(),
                isSelected = varRes.selected.orFalse(),
                title = varRes.name.orEmpty(),
                price = price.toDouble(),
                status = varRes.status,
                isHidden = varRes.hidden.orFalse(),
                roomIndex = varRes.roomIndex
            )
        }

        // For any other group type the source information is dropped, and a null list also yields
        // an empty result.
        private fun checkoutExtraInformation(
            groupType: String,
            upsellInformation: List<UpsellInformation>?
        ): List<UpsellExtraInformation> = when (groupType) {
            "FLIGHT_CLASS" -> upsellInformation?.map {
                // The arguments are positional, so their order must match the parameter order of
                // the UpsellExtraInformation constructor.
                UpsellExtraInformation(
                    it.code,
                    it.name,
                    it.secondaryName,
                    it.options
                )
            }.orEmpty()

            else -> emptyList()
        }

        // Entries without a code or carrier name are left out.
        private fun reservationExtraInformation(
            groupType: String,
            upsellInformation: List<ReservationUpsellInformationResource>?
        ): List<UpsellExtraInformation> = when (groupType) {
            "FLIGHT_CLASS" -> upsellInformation?.mapNotNull { info ->
                (whenNotNull(
                    info.code,
                    info.carrierName,
                    ReservationExtraInformationFunction(info)
                ))
            }.orEmpty()

            else -> emptyList()
        }
    }
}
