/*
 * Builds a parcelable view model for one upsell group and answers questions about its kind and the
 * state of its variants. It can be built by copying another instance, by mapping a reservation
 * resource, or by mapping a checkout domain group. The two mapping factories turn each variant
 * into a SingleUpsellViewModel and drop variants that map to null. When the display type is
 * "FULL", they then remove, in place, every variant whose shouldBeIncluded is false. The type
 * checks compare groupType with fixed strings, while the state checks aggregate over the upsells
 * list.
 */
package pl.valraren.app.components.model.upsell

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.library.repositories.data.mapper.toDomain
import pl.valraren.library.repositories.data.model.upsell.ReservationUpsellGroupResource
import pl.valraren.library.repositories.domain.model.upsell.CheckoutUpsellGroup
import pl.valraren.library.repositories.domain.model.upsell.UpsellSection

/**
 * upsells is a var MutableList because removeUnnecessaryVariants deletes entries from it in place
 * after construction.
 */
@Parcelize
data class UpsellContainerViewModel(
    val headerImageUrl: String? = null,
    val roomIndex: Int? = null,
    val name: String = emptyString(),
    val headerTitle: String = emptyString(),
    val headerDesc: String? = null,
    val displayType: String? = null,
    val type: String? = null,
    val groupType: String? = null,
    val popupImageUrl: String? = null,
    val popupTitle: String? = null,
    val disadvantagesHeader: String? = null,
    val disadvantages: List<String>? = null,
    val upsellAvailabilityMessage: String? = null,
    val popupText: String = emptyString(),
    val discouragingSection: UpsellSection? = null,
    val recommendingSection: UpsellSection? = null,
    var upsells: MutableList<SingleUpsellViewModel> = mutableListOf(),
    val attachments: List<UpsellAttachmentViewModel> = mutableListOf(),
    val additionalInformationList: List<String> = mutableListOf(),
    val iconUrl: String? = null
) : Parcelable {
    companion object {
        /**
         * A displayType equal to this value marks a multi-variant container, and only such
         * containers have their variants pruned.
         */
        const val UPSELL_FULL = "FULL"

        /**
         * Group types checked by isHeaderlessContainer; the match is exact and case-sensitive.
         */
        private val HEADERLESS_CONTAINER_TYPES: List<String> = listOf(
            "PLANE_SEATS_RESERVATION",
            "ALL_INCLUSIVE_INSURANCE",
            "TRANSFER"
        )

        /**
         * Builds a shallow copy: the new instance holds the same upsells list object as res, so a
         * removal through either one is seen by both. iconUrl is not passed here and stays null.
         */
        fun from(res: UpsellContainerViewModel) = UpsellContainerViewModel(
            headerImageUrl = res.headerImageUrl,
            name = res.name,
            roomIndex = res.roomIndex,
            headerTitle = res.headerTitle,
            headerDesc = res.headerDesc,
            displayType = res.displayType,
            type = res.type,
            groupType = res.groupType,
            popupImageUrl = res.popupImageUrl,
            popupTitle = res.popupTitle,
            popupText = res.popupText,
            disadvantagesHeader = res.disadvantagesHeader,
            disadvantages = res.disadvantages,
            upsells = res.upsells,
            discouragingSection = res.discouragingSection,
            recommendingSection = res.recommendingSection,
            upsellAvailabilityMessage = res.upsellAvailabilityMessage,
            attachments = res.attachments,
            additionalInformationList = res.additionalInformationList
        )

        /**
         * Gives true only for a non-null value starting with "INSURANCE_"; for null, the safe call
         * yields null and orFalse turns it into false.
         */
        fun isInsuranceUpsell(groupType: String?) =
            groupType?.startsWith("INSURANCE_").orFalse()

        /**
         * Enum fields are stored by their name, and a missing name, title or popupText becomes an
         * empty string. A null variants or attachments list becomes an empty list rather than
         * null.
         */
        fun from(res: ReservationUpsellGroupResource) = UpsellContainerViewModel(
            headerImageUrl = res.headerImageUrl,
            name = res.name.orEmpty(),
            headerTitle = res.title.orEmpty(),
            headerDesc = res.description,
            roomIndex = res.roomIndex,
            displayType = res.displayType?.name,
            type = res.type?.name,
            groupType = res.groupType?.name,
            popupImageUrl = res.popupImageUrl,
            popupTitle = res.popupImageTitle,
            popupText = res.popupText.orEmpty(),
            discouragingSection = res.discouragingText?.toDomain(),
            recommendingSection = res.recommendingText?.toDomain(),
            upsellAvailabilityMessage = res.upsellAvailabilityMessage,
            additionalInformationList = res.additionalInformation.orEmpty().toList(),
            attachments = res.attachments?.map { UpsellAttachmentViewModel.from(it.toDomain()) }.orEmpty(),
            upsells =
            res.variants?.mapNotNull {
                // The group type name, or an empty string when it is missing, goes to every
                // variant's mapping; results that are null are skipped by mapNotNull.
                SingleUpsellViewModel.from(
                    res.groupType?.name.orEmpty(),
                    it
                )
            }.orEmpty().toMutableList()
        ).also { removeUnnecessaryVariants(it) }

        /**
         * Fields are taken as domain values without enum conversion; name keeps its empty default
         * because the checkout group supplies none here.
         */
        fun from(res: CheckoutUpsellGroup) = UpsellContainerViewModel(
            headerImageUrl = res.headerImageUrl,
            headerTitle = res.title,
            headerDesc = res.description,
            roomIndex = res.roomIndex,
            displayType = res.displayType,
            type = res.type,
            groupType = res.groupType,
            popupImageUrl = res.popupImageUrl,
            popupTitle = res.popupImageTitle,
            popupText = res.popupText.orEmpty(),
            discouragingSection = res.discouragingSection,
            recommendingSection = res.recommendingSection,
            upsellAvailabilityMessage = res.upsellAvailabilityMessage,
            disadvantagesHeader = res.disadvantagesHeader,
            disadvantages = res.disadvantages,
            additionalInformationList = res.additionalInformationList.orEmpty().toList(),
            attachments = res.attachments?.map { UpsellAttachmentViewModel.from(it) }.orEmpty(),
            upsells = res.variants.orEmpty()
                .mapNotNull { SingleUpsellViewModel.from(res.groupType, it) }.toMutableList(),
            iconUrl = res.iconUrl
        ).also { removeUnnecessaryVariants(it) }

        // Multi-variant containers keep only the variants that should be included
        private fun removeUnnecessaryVariants(upsell: UpsellContainerViewModel) {
            // Containers with any other display type, including null, keep all their mapped
            // variants.
            if (upsell.isMultiVariantContainer()) {
                // The loop walks backwards so removeAt does not shift elements still to be
                // visited. Walking forwards over [a, b, c] and removing b would move c to index 1,
                // and c would never be checked.
                for (i in upsell.upsells.indices.reversed()) {
                    if (!upsell.upsells[i].shouldBeIncluded) {
                        upsell.upsells.removeAt(i)
                    }
                }
            }
        }
    }

    val isInsuranceUpsell get() = isInsuranceUpsell(this.groupType)

    val isTransferUpsell get() = "TRANSFER" == groupType

    /**
     * A null groupType is not in the list, so the result is false.
     */
    fun isHeaderlessContainer() = groupType in HEADERLESS_CONTAINER_TYPES

    val isGTZWUpsell get() = "GTZW" == groupType

    val isSeatReservationUpsell get() = "PLANE_SEATS_RESERVATION" == groupType

    val isBaggageUpsell get() = "BAGGAGE_CHECKED" == groupType

    val isFlightClassIncreaseUpsell get() = "FLIGHT_CLASS" == groupType

    val isFacultativeTripsUpsell get() = "FACULTATIVE_TRIPS" == groupType

    val isDigitalCareUpsell get() = "DIGITAL_CARE" == groupType

    val isAllInclusiveUpsell get() = "ALL_INCLUSIVE_INSURANCE" == groupType

    val isFlexiblePriceUpsell get() = "FLEXIBLE_GUARANTEE" == groupType

    fun isCarRental() = "CAR_RENTAL" == groupType

    fun isMeal() = "MEAL" == groupType

    fun isParking() = "PARKING" == groupType

    fun isMultiVariantContainer() = UPSELL_FULL == displayType

    /**
     * On an empty upsells list, every any-based check here returns false.
     */
    fun isSoldAndAvailable() = upsells.any { it.isSoldAndAvailable }

    fun isSold() = upsells.any { it.isSold }

    fun isAvailable() = upsells.any { it.isAvailable }

    /**
     * The result is true when at least one variant is unavailable, so isAvailable and
     * isNotAvailable can both be true for a mixed list.
     */
    fun isNotAvailable() = upsells.any { !it.isAvailable }

    /**
     * all returns true on an empty list, so a container with no variants counts as hidden.
     */
    fun isHidden() = upsells.all { it.isHidden }

    fun isOrdered() = upsells.any { it.isOrdered }
}
