/*
 * Turns upsell container view models into UpsellListItem rows for a list screen, picking icons,
 * variant titles, prices, button labels and attachment actions, with all text coming from the
 * injected resolver. mapUpsell is the base mapping. mapAllInclusiveUpsell and
 * mapFlightClassIncreaseUpsell start from its result and replace the variants. Clicks go through
 * the four mutable listener properties. The row lambdas read these properties only when they are
 * invoked, so a listener assigned after mapping still receives later clicks.
 */
package pl.valraren.app.ui.upsells

import com.syveza.tui.R.drawable as Drawables
import com.syveza.tui.R.plurals as Plurals
import com.syveza.tui.R.string as StringResources
import javax.inject.Inject
import pl.valraren.app.components.R
import pl.valraren.app.components.model.upsell.SingleUpsellViewModel
import pl.valraren.app.components.model.upsell.UpsellContainerViewModel
import pl.valraren.app.components.model.upsell.UpsellExtraInformation
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.ui.upsells.list.UpsellListItem
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.repositories.domain.model.Occupancy

open class UpsellToListMapper @Inject constructor(val resourceResolver: StringResourceResolver) {

    /**
     * All four listeners default to no-ops, so rows mapped before a screen assigns them ignore
     * clicks instead of failing.
     */
    var onAddUpsellClickListener: (upsellId: String) -> Unit = {}
    var onInfoTooltipClickListener: (title: String, tooltipText: String) -> Unit = { _, _ -> }
    var onAttachmentClickListener: (attachmentName: String, attachmentUrl: String) -> Unit = { _, _ -> }
    var onUrlClickListener: (title: String, url: String) -> Unit = { _, _ -> }

    /**
     * Only the first two extra-information entries are used. If both give the same flight text,
     * the same-flights string is built from one copy; otherwise both are shown. With zero or one
     * entry, the plain title is used, or an empty string if it is null.
     */
    private fun getFlightClassVariantTitle(upsell: SingleUpsellViewModel): String =
        if (upsell.extraInformation.size > 1) {
            val firstFlightTitle = getFlightInfo(upsell.title, upsell.extraInformation[0])
            val secondFlightTitle = getFlightInfo(upsell.title, upsell.extraInformation[1])
            if (firstFlightTitle == secondFlightTitle) {
                resourceResolver.getString(StringResources.flight_class_same_flights, firstFlightTitle)
            } else {
                resourceResolver.getString(StringResources.flight_class_two_flights, firstFlightTitle, secondFlightTitle)
            }
        } else {
            upsell.title.orEmpty()
        }

    /**
     * The flight text prefers the entry's secondaryName, then the upsell title, then an empty
     * string.
     */
    private fun getFlightInfo(title: String?, info: UpsellExtraInformation) =
        resourceResolver.getString(
            StringResources.flight_info, info.name, info.secondaryName ?: title.orEmpty(),
        )

    /**
     * The first matching flag wins, so an upsell flagged as both insurance and baggage gets the
     * insurance icon. When no flag matches, the result is null and the row has no left icon.
     */
    private fun getIcon(upsell: UpsellContainerViewModel) = when {
        upsell.isInsuranceUpsell -> R.drawable.ic_upsell_insurance_header
        upsell.isAllInclusiveUpsell -> R.drawable.ic_insurance_all_inclusive
        upsell.isFlightClassIncreaseUpsell -> R.drawable.ic_upsell_flight_class_header
        upsell.isSeatReservationUpsell -> R.drawable.ic_upsell_seat_reservation_header
        upsell.isTransferUpsell -> R.drawable.ic_bus
        upsell.isBaggageUpsell -> R.drawable.ic_baggage
        upsell.isFlexiblePriceUpsell -> R.drawable.ic_flex_price
        upsell.isGTZWUpsell -> R.drawable.ic_flex_price
        upsell.isDigitalCareUpsell -> Drawables.ic_digital_care
        else -> null
    }

    /**
     * Only insurance upsells get a right icon; every other type returns null.
     */
    private fun getRightIcon(upsell: UpsellContainerViewModel) = when {
        upsell.isInsuranceUpsell -> R.drawable.allianz_blue_rectangle_button_small
        else -> null
    }

    /**
     * The popup-image action comes first, followed by one enabled action per attachment in
     * attachment order.
     */
    private fun mapExtras(upsell: UpsellContainerViewModel): List<UpsellListItem.Extra> {

        val popupImageUrl = upsell.popupImageUrl

        // Without a popup image URL there is no leading action, and the list holds only the
        // attachments.
        val popupImageAction = popupImageUrl?.let {
            UpsellListItem.Action(resourceResolver.getString(R.string.check_details), true) {
                onAttachmentClickListener(upsell.popupTitle.orEmpty(), popupImageUrl)
            }
        }

        return listOfNotNull(popupImageAction) + upsell.attachments.map {
            UpsellListItem.Action(it.attachmentLabel, true) {
                onAttachmentClickListener(it.attachmentLabel, it.attachmentUrl)
            }
        }
    }

    private fun mapVariant(
        variant: SingleUpsellViewModel,
        radioType: Boolean,
        showTitle: Boolean = true
    ): UpsellListItem.Variant {
        // recommendedText overrides title, and the chosen text is uppercased. Call-center variants
        // get no price and show ccMessage as their description; all other variants get a null
        // description.
        return UpsellListItem.Variant(
            id = variant.id,
            title = (variant.recommendedText ?: variant.title ?: "").uppercase(),
            showTitle = showTitle,
            isSelected = variant.isSelected,
            price = if (variant.isCallCenter) null else mapVariantPrice(variant),
            description = variant.ccMessage.takeIf { variant.isCallCenter },
            ribbonText = variant.ribbonText,
            action = mapVariantAddAction(variant),
            options = variant.bullets.map { UpsellListItem.Option(it, R.drawable.ic_check_green) },
            type = if (radioType) UpsellListItem.Variant.Type.Radio else UpsellListItem.Variant.Type.Standalone,
        )
    }

    private fun mapVariantAddAction(variant: SingleUpsellViewModel): UpsellListItem.Action {
        // Sold-out takes precedence over selected, and both take precedence over the configured
        // button text. The enabled state comes from isAvailable alone, whatever the label says.
        val text = when {
            variant.isSold -> resourceResolver.getString(StringResources.upsell_sold_out)
            variant.isSelected -> resourceResolver.getString(StringResources.upsell_selected)
            else -> setActionButtonText(variant.buttonText)
        }

        return UpsellListItem.Action(text, variant.isAvailable) {
            onAddUpsellClickListener(variant.id)
        }
    }

    private fun mapVariantPrice(variant: SingleUpsellViewModel) =
        UpsellListItem.Price(
            value = variant.price.takeUnless { variant.isSold || variant.isCallCenter || variant.price == 0.0 },
            prefix = resourceResolver.getString(StringResources.upsell_price_label).uppercase(),
            infoLabel = if (!variant.isAvailable && !variant.isSold) {
                // The unavailable label is shown only when a variant is unavailable but not sold,
                // because sold variants already say so on their button.
                resourceResolver.getString(StringResources.upsell_unavailable).uppercase()
            } else null,
            tooltipClickListener = { onInfoTooltipClickListener(variant.title.orEmpty(), variant.variantPopupText.orEmpty()) }
                .takeUnless { variant.isSold || variant.variantPopupText == null }
        )

    /**
     * An empty button text falls back to the default add label.
     */
    private fun setActionButtonText(buttonText: String) =
        if (buttonText.isEmpty()) resourceResolver.getString(StringResources.upsell_add) else buttonText

    /**
     * A header is returned only for insurance upsells with known occupancy; otherwise the result
     * is null. The room index is shown 1-based, and a null index counts as 0. For example, 2
     * adults, 1 child, no names and roomIndex 0 give the adults and children plurals joined by ",
     * ", shown for room 1.
     */
    fun getMultiRoomHeader(upsell: UpsellContainerViewModel, occupancy: Occupancy?) =
        if (upsell.isInsuranceUpsell && occupancy != null) {
            val adultsCount = occupancy.adultsCount
            // Null birth dates count as zero children, so the children part is left out.
            val childrenCount = occupancy.childrenBirthDates?.size ?: 0

            val occupancyDetails = mutableListOf(
                resourceResolver.getQuantityString(Plurals.adults_count, adultsCount, adultsCount),
            )
            if (childrenCount > 0) {
                occupancyDetails.add(resourceResolver.getQuantityString(Plurals.children_count, childrenCount, childrenCount))
            }
            // A non-empty list of person names replaces the counts entirely.
            val personNames = occupancy.personNames.takeUnless { it.isNullOrEmpty() }?.joinToString(", ")
            val occupancyText = personNames ?: occupancyDetails.joinToString(", ")
            resourceResolver.getString(StringResources.multi_room_header, (upsell.roomIndex ?: 0) + 1, occupancyText)
        } else null

    fun mapAllInclusiveUpsell(upsell: UpsellContainerViewModel): UpsellListItem {
        // Variants are mapped as standalone and without titles. The return inside with exits
        // mapAllInclusiveUpsell directly.
        return with(mapUpsell(upsell, false, false)) {
            val options = upsell.additionalInformationList.map {
                UpsellListItem.Option(it, R.drawable.ic_check_green)
            }

            val hasAvailableVariants = upsell.upsells.any { !it.isHidden }
            return if (hasAvailableVariants) {
                // When any variant is not hidden, every mapped variant's bullets are replaced by
                // the container's additionalInformationList.
                copy(variants = variants.map { it.copy(options = options) })
            } else {
                // When every variant is hidden, a single placeholder variant is shown instead. It
                // has an empty id, a disabled add action, a not-selected label, and a tooltip
                // showing the header title and popup text.
                copy(
                    variants = listOf(
                        UpsellListItem.Variant(
                            id = emptyString(),
                            showTitle = false,
                            price = UpsellListItem.Price(
                                infoLabel = resourceResolver.getString(StringResources.insurance_not_selected),
                                tooltipClickListener = { onInfoTooltipClickListener(upsell.headerTitle, upsell.popupText) },
                            ),
                            action = UpsellListItem.Action(resourceResolver.getString(StringResources.upsell_add), false),
                            options = options,
                        ),
                    )
                )
            }
        }
    }

    fun mapFlightClassIncreaseUpsell(
        upsell: UpsellContainerViewModel,
        selectClickListener: (UpsellListItem.Variant) -> Unit
    ): UpsellListItem.Upsell {
        // Variants are filtered here by isHidden and rebuilt from upsell.upsells, which replaces
        // the list mapUpsell produced. Each title becomes the flight text.
        return with(mapUpsell(upsell, false, true)) {
            copy(
                variants = upsell.upsells
                    .sortedWith(compareBy(nullsLast(naturalOrder<String>()), SingleUpsellViewModel::ribbonText))
                    .filter { !it.isHidden }.map {
                        val variant = mapVariant(it, false, true)
                        variant.copy(
                            title = getFlightClassVariantTitle(it),
                            action = variant.action?.copy(clickListener = { selectClickListener(variant) })
                        )
                    }
            )
        }
    }

    fun mapUpsell(
        upsell: UpsellContainerViewModel,
        variantRadioType: Boolean = true,
        variantsWithTitle: Boolean = true
    ) = upsell.run {
        // A single ordered variant marks the whole container as ordered. Its row then shows no
        // variants and no extras.
        val isOrdered = upsells.any { it.isOrdered }

        UpsellListItem.Upsell(
            roomIndex = roomIndex,
            groupType = groupType.orEmpty(),
            leftIcon = getIcon(upsell).takeIf { iconUrl.isNullOrEmpty() },
            rightIcon = getRightIcon(upsell),
            title = headerTitle,
            description = listOfNotNull(headerDesc, upsellAvailabilityMessage).joinToString(" "),
            isOrdered = isOrdered,
            variants = if (!isOrdered) {
                upsells
                    .sortedWith(compareBy(nullsLast(naturalOrder<String>()), SingleUpsellViewModel::ribbonText))
                    .filter(SingleUpsellViewModel::shouldBeIncluded)
                    .map { mapVariant(it, variantRadioType, variantsWithTitle) }
            } else emptyList(),
            extras = if (!isOrdered) mapExtras(upsell) else emptyList(),
            urlClickListener = { onUrlClickListener(headerTitle, it) },
            iconUrl = iconUrl,
        )
    }
}
