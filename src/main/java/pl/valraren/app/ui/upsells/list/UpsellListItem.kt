/*
 * Models the items of an upsell list: Upsell, Trips and the Spacing object are the subtypes of the
 * sealed UpsellListItem, and Variant, Price, Option, Trip, Action and Section are nested models
 * those items hold. An Upsell carries its Variants and a list of Extras. Each Variant may own a
 * Price, an Action and Options, and Trips holds a list of Trip. Click behaviour travels inside the
 * models as nullable lambdas. Several fields are var, so selection, visibility and validation
 * state can change in place after an item is built.
 */
package pl.valraren.app.ui.upsells.list

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.library.design.ValidationStatus
import pl.valraren.library.design.price.DiscountPriceModel

sealed class UpsellListItem {
    /**
     * validationStatus and iconUrl are var but are also constructor fields, so they feed equals
     * and hashCode, and changing them in place changes how this item compares.
     */
    data class Upsell(
        val roomIndex: Int? = null,
        val groupType: String,
        @DrawableRes
        val leftIcon: Int? = null,
        @DrawableRes
        val rightIcon: Int? = null,
        val title: String,
        val description: String? = null,
        val header: String? = null,
        val isOrdered: Boolean = false,
        val variants: List<Variant> = listOf(),
        val extras: List<Extra> = listOf(),
        val urlClickListener: ((String) -> Unit)? = null,
        var validationStatus: ValidationStatus = ValidationStatus.Initial,
        var iconUrl: String? = null
    ) : UpsellListItem()

    data class Variant(
        val id: String,
        val title: String = emptyString(),
        val showTitle: Boolean = true,
        var isSelected: Boolean = false,
        var isVisible: Boolean = true,
        val price: Price? = null,
        val titleDescription: String? = null,
        val description: String? = null,
        val ribbonText: String? = null,
        val action: Action? = null,
        val options: List<Option> = listOf(),
        val type: Type = Type.Standalone
    ) {
        sealed class Type {
            object Radio : Type()
            object Standalone : Type()
        }
    }

    data class Price(
        val value: Double? = null,
        val prefix: String? = null,
        val postfix: String? = null,
        val infoLabel: String? = null,
        val tooltipClickListener: (() -> Unit)? = null,
        @ColorRes
        val infoLabelColorRes: Int? = null
    )

    data class Option(
        val value: String,
        @DrawableRes
        val iconRes: Int
    )

    data class Trips(
        val isLoading: Boolean,
        val title: String,
        val trips: List<Trip>,
        var selectedItemPosition: Int = 0
    ) : UpsellListItem()

    data class Trip(
        val title: String,
        val imageUrl: String?,
        val price: DiscountPriceModel,
        val isBought: Boolean = false,
        var isSelected: Boolean = false,
        val checkProgramAction: Action? = null,
        val action: Action? = null
    )

    object Spacing : UpsellListItem()

    sealed class Extra

    /**
     * Action is both an Extra and the button model used by Variant.action, Trip.action and
     * Trip.checkProgramAction. An Action with no clickListener still counts as active unless
     * isActive is set to false.
     */
    data class Action(
        val text: String? = null,
        val isActive: Boolean = true,
        val clickListener: (() -> Unit)? = null
    ) : Extra()

    data class Section(
        val advantage: Boolean,
        val title: String,
        val text: String,
        val button: String? = null,
        val clickListener: (() -> Unit)? = null
    ) : Extra()
}
