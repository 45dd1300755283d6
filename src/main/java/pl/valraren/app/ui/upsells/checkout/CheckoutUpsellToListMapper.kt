/*
 * Turns checkout upsell view models into list items and appends to each a radio option for
 * declining the upsell, which keeps its own selection state. Every public mapper calls the
 * inherited mapUpsell, reads which regular variant is selected, builds a resign id and reconciles
 * the shared selectedResignVariantIds set before building the extra variant. Because that set
 * lives in the mapper instance, a resign choice made by a click survives later re-mapping of the
 * same upsell. It is cleared only when the freshly mapped item shows a regular variant as
 * selected.
 */
package pl.valraren.app.ui.upsells.checkout

import com.syveza.tui.R.drawable as Drawables
import com.syveza.tui.R.string as StringResources
import pl.valraren.app.components.model.upsell.UpsellContainerViewModel
import pl.valraren.app.ui.upsells.UpsellToListMapper
import pl.valraren.app.ui.upsells.list.UpsellListItem
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.design.R
import pl.valraren.library.repositories.domain.model.Occupancy
import java.util.Locale
import javax.inject.Inject

class CheckoutUpsellToListMapper @Inject constructor(
    resourceResolver: StringResourceResolver,
) : UpsellToListMapper(resourceResolver) {

    /**
     * Holds ids of resign options the user has chosen, such as "TRANSFER1" for a transfer upsell
     * with roomIndex 1. Ids from every upsell type and room share this one set, and the enum
     * prefix keeps them apart.
     */
    private val selectedResignVariantIds = hashSetOf<String>()

    /**
     * Invoked from a resign click only when no regular variant of that upsell was selected at
     * mapping time. The argument is then always true because the id was just added to the set.
     */
    var resignUpsellSelectedListener: ((isResignAvailability: Boolean) -> Unit) = {}

    /**
     * Wired only to the recommending section of seat reservation upsells.
     */
    var showSelectedSeatsListener: (() -> Unit) = {}

    fun mapInsuranceUpsell(
        upsell: UpsellContainerViewModel,
        occupancy: Occupancy?,
        isInsurancePreSelected: Boolean = false,
    ): UpsellListItem.Upsell {
        // The base mapping gives the regular variants; the resign option is appended afterwards,
        // so getSelectedVariantId never sees it.
        val upsellItem = mapUpsell(upsell)
        val selectedUpsellVariantId = upsellItem.getSelectedVariantId()
        val resignVariantId = ResignVariant.INSURANCE.name + upsell.roomIndex

        // Must run before the selection check below so that a regular variant selected in the new
        // data unmarks the resign option.
        onResignVariantUpdated(selectedUpsellVariantId, resignVariantId)

        val isAvailabilityResignSelected = isResignVariantSelected(resignVariantId)
        val insuranceVariant = UpsellListItem.Variant(
            id = resignVariantId,
            title = resourceResolver.getString(StringResources.insuranceResignTitle),
            isSelected = isAvailabilityResignSelected,
            type = UpsellListItem.Variant.Type.Radio,
            description = resourceResolver.getString(StringResources.insuranceResignInfo),
            action = UpsellListItem.Action(
                clickListener = {
                    onResignVariantSelected(selectedUpsellVariantId, resignVariantId)
                },
            ),
        )
        // When insurance is pre-selected the resign option is left out entirely, and the header is
        // replaced for multi-room occupancy in either case.
        return upsellItem.copy(
            header = getMultiRoomHeader(upsell, occupancy),
            variants = if (!isInsurancePreSelected) upsellItem.variants + insuranceVariant else upsellItem.variants,
        )
    }

    fun mapSeatReservationUpsell(
        upsell: UpsellContainerViewModel,
    ): UpsellListItem.Upsell {
        val upsellItem = mapUpsell(upsell)
        val selectedUpsellVariantId = upsellItem.getSelectedVariantId()
        val resignVariantId = ResignVariant.SEAT_RESERVATION.name + upsell.roomIndex

        onResignVariantUpdated(selectedUpsellVariantId, resignVariantId)

        // Built before the variant list below, and it is added after the loop, so it never
        // receives the unselected price prefix.
        val seatReservationVariant = UpsellListItem.Variant(
            id = resignVariantId,
            title = (upsell.disadvantagesHeader ?: "").uppercase(Locale.ROOT),
            isSelected = isResignVariantSelected(resignVariantId),
            type = UpsellListItem.Variant.Type.Radio,
            price = UpsellListItem.Price(
                infoLabel = resourceResolver.getString(StringResources.resignPriceSuffix).uppercase(Locale.ROOT),
                infoLabelColorRes = R.color.cherry,
            ),
            options = upsell.disadvantages?.map { disadvantage ->
                UpsellListItem.Option(disadvantage, Drawables.disadvantage_icon)
            } ?: emptyList(),
            action = UpsellListItem.Action(
                clickListener = {
                    onResignVariantSelected(selectedUpsellVariantId, resignVariantId)
                },
            ),
        )

        // A section is added to extras only when mapSeatReservationSections returns one; otherwise
        // extras stay unchanged.
        return upsellItem.copy(
            extras = upsellItem.extras + listOfNotNull(
                mapSeatReservationSections(upsellItem, upsell, isResignVariantSelected(resignVariantId)) {
                    showSelectedSeatsListener()
                },
            ),
            variants = upsellItem.variants.map { variant ->
                if (!variant.isSelected) {
                    // Only variants that have a price get the prefix, because price?.copy leaves a
                    // null price null.
                    variant.copy(
                        price = variant.price?.copy(
                            prefix = resourceResolver.getString(StringResources.unselectedSeatPricePrefix),
                        ),
                    )
                } else {
                    variant
                }
            } + seatReservationVariant,
        )
    }

    fun mapTransferUpsell(upsell: UpsellContainerViewModel): UpsellListItem.Upsell {
        val upsellItem = mapUpsell(upsell)
        val selectedUpsellVariantId = upsellItem.getSelectedVariantId()
        val resignVariantId = ResignVariant.TRANSFER.name + upsell.roomIndex

        onResignVariantUpdated(selectedUpsellVariantId, resignVariantId)

        val transferVariant = UpsellListItem.Variant(
            id = resignVariantId,
            title = resourceResolver.getString(StringResources.transferResignTitle),
            isSelected = isResignVariantSelected(resignVariantId),
            type = UpsellListItem.Variant.Type.Radio,
            description = resourceResolver.getString(StringResources.transferResignInfo),
            action = UpsellListItem.Action(
                clickListener = {
                    onResignVariantSelected(selectedUpsellVariantId, resignVariantId)
                },
            ),
        )
        // Unlike seat reservation, the section here gets no click listener, so its button does
        // nothing.
        return upsellItem.copy(
            variants = upsellItem.variants + transferVariant,
            extras = upsellItem.extras + listOfNotNull(
                mapSeatReservationSections(upsellItem, upsell, isResignVariantSelected(resignVariantId)),
            ),
        )
    }

    fun mapFlexibleGuaranteeUpsell(
        upsell: UpsellContainerViewModel,
    ): UpsellListItem.Upsell {
        val upsellItem = mapUpsell(upsell)
        val selectedUpsellVariantId = upsellItem.getSelectedVariantId()
        val resignVariantId = ResignVariant.FLEXIBLE_GUARANTEE.name + upsell.roomIndex

        onResignVariantUpdated(selectedUpsellVariantId, resignVariantId)

        val insuranceVariant = UpsellListItem.Variant(
            id = resignVariantId,
            title = resourceResolver.getString(StringResources.flexibleGuaranteeResignTitle),
            isSelected = isResignVariantSelected(resignVariantId),
            type = UpsellListItem.Variant.Type.Radio,
            action = UpsellListItem.Action(
                clickListener = {
                    onResignVariantSelected(selectedUpsellVariantId, resignVariantId)
                },
            ),
        )
        // The availability message is joined with a space, so a null message leaves a trailing
        // space after the base description.
        return upsellItem.copy(
            description = "${upsellItem.description} ${upsell.upsellAvailabilityMessage.orEmpty()}",
            variants = upsellItem.variants + insuranceVariant,
        )
    }

    fun mapDigitalCareUpsell(
        upsell: UpsellContainerViewModel,
    ): UpsellListItem.Upsell {
        val upsellItem = mapUpsell(upsell)
        val selectedUpsellVariantId = upsellItem.getSelectedVariantId()
        val resignVariantId = ResignVariant.DIGITAL_CARE.name + upsell.roomIndex

        onResignVariantUpdated(selectedUpsellVariantId, resignVariantId)

        // Disadvantages are shown as one newline-joined description here, whereas seat reservation
        // renders them as icon options.
        val digitalCareVariant = UpsellListItem.Variant(
            id = resignVariantId,
            title = (upsell.disadvantagesHeader ?: "").uppercase(Locale.ROOT),
            isSelected = isResignVariantSelected(resignVariantId),
            type = UpsellListItem.Variant.Type.Radio,
            price = UpsellListItem.Price(
                infoLabel = resourceResolver.getString(StringResources.resignPriceSuffix).uppercase(Locale.ROOT),
                infoLabelColorRes = R.color.cherry,
            ),
            description = (upsell.disadvantages?.joinToString("\n") ?: ""),
            action = UpsellListItem.Action(
                clickListener = {
                    onResignVariantSelected(selectedUpsellVariantId, resignVariantId)
                },
            ),
        )
        return upsellItem.copy(
            description = "${upsellItem.description} ${upsell.upsellAvailabilityMessage.orEmpty()}",
            variants = upsellItem.variants + digitalCareVariant,
        )
    }

    // Recommending section when an upsell variant is chosen, discouraging one when the resign option is chosen
    private fun mapSeatReservationSections(
        item: UpsellListItem.Upsell,
        upsell: UpsellContainerViewModel,
        isResignSelected: Boolean,
        recommendingClickListener: (() -> Unit)? = null,
    ): UpsellListItem.Section? =
        when {
            // A selected regular variant takes priority over the resign flag. item holds the base
            // variants only, so the resign variant is not counted here. A missing section on the
            // view model yields null, not a fallback.
            item.variants.any { it.isSelected } -> upsell.recommendingSection?.let { section ->
                UpsellListItem.Section(
                    advantage = true,
                    title = section.title,
                    text = section.text,
                    button = section.actionText,
                    clickListener = recommendingClickListener,
                )
            }
            // Reached only when no regular variant is selected. For example, isResignSelected true
            // with recommendingSection set still yields the discouraging section.
            isResignSelected -> upsell.discouragingSection?.let { section ->
                UpsellListItem.Section(
                    advantage = false,
                    title = section.title,
                    text = section.text,
                    button = section.actionText,
                )
            }
            else -> null
        }

    /**
     * selectedUpsellVariantId was captured when the item was mapped, so the click acts on the
     * selection as it was then, not as it is now.
     */
    private fun onResignVariantSelected(selectedUpsellVariantId: String?, resignVariantId: String) {
        // The id is recorded before either callback runs, so the next mapping shows the resign
        // option as selected unless the new data has a regular variant selected.
        selectedResignVariantIds.add(resignVariantId)
        // With a regular variant selected, the inherited add-upsell handler gets that variant's
        // id; otherwise resignUpsellSelectedListener is invoked.
        selectedUpsellVariantId?.let { itemId ->
            onAddUpsellClickListener(itemId)
        } ?: resignUpsellSelectedListener(isResignVariantSelected(resignVariantId))
    }

    private fun onResignVariantUpdated(selectedUpsellVariantId: String?, resignVariantId: String) {
        // Clears the resign choice only when a regular variant is selected; with none selected an
        // earlier resign choice stays in the set.
        selectedUpsellVariantId?.let {
            selectedResignVariantIds.remove(resignVariantId)
        }
    }

    /**
     * Returns null when no variant is selected; when several are, the first in list order wins.
     */
    private fun UpsellListItem.Upsell.getSelectedVariantId(): String? =
        variants.firstOrNull { it.isSelected }?.id

    private fun isResignVariantSelected(id: String) =
        id in selectedResignVariantIds

    /**
     * Enum names serve as prefixes of resign variant ids, which are then suffixed with the room
     * index.
     */
    private enum class ResignVariant {
        SEAT_RESERVATION,
        INSURANCE,
        TRANSFER,
        FLEXIBLE_GUARANTEE,
        DIGITAL_CARE,
    }
}
