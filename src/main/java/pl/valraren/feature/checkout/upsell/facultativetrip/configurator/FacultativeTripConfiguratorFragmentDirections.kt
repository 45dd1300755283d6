/*
 * Builds the NavDirections the configurator uses to leave its screen. One action opens the single
 * choice picker carrying a SingleChoicePickerArg; the other goes to checkout main with no
 * arguments. The class cannot be instantiated, so callers use the companion factories.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.valraren.feature.checkout.R
import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerArg

class FacultativeTripConfiguratorFragmentDirections private constructor() {
    @Suppress("ClassName")
    private data class ToSingleChoicePicker(
        val singleChoicePickerArg: SingleChoicePickerArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_single_choice_picker

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The argument type is checked at runtime each time arguments is read, and a new
                // Bundle is built on every read. Parcelable is tried first, so a type implementing
                // both is stored as Parcelable. Otherwise Serializable is used, and any other type
                // throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(SingleChoicePickerArg::class.java)) {
                    result.putParcelable("singleChoicePickerArg", this.singleChoicePickerArg as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SingleChoicePickerArg::class.java)) {
                    result.putSerializable("singleChoicePickerArg", this.singleChoicePickerArg as Serializable)
                } else {
                    throw UnsupportedOperationException(SingleChoicePickerArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toSingleChoicePicker(singleChoicePickerArg: SingleChoicePickerArg): NavDirections =
                ToSingleChoicePicker(singleChoicePickerArg)

        fun toCheckoutMain(): NavDirections = ActionOnlyNavDirections(R.id.to_checkout_main)
    }
}
