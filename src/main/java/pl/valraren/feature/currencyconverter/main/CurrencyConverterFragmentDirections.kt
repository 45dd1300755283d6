/*
 * Builds the navigation action that opens the currency selection dialog. The companion factory
 * wraps a CurrencySelectionNavigationModel in a private data class that supplies the action id and
 * an arguments bundle. The bundle is built again on each read of arguments. The model's type is
 * checked at run time: Parcelable first, then Serializable. A model that is neither throws when
 * arguments is read, not when the directions are created.
 */
package pl.valraren.feature.currencyconverter.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.valraren.feature.currencyconverter.R
import pl.valraren.feature.currencyconverter.main.navigation.model.CurrencySelectionNavigationModel

/**
 * Private constructor: directions are built only through the companion factory.
 */
class CurrencyConverterFragmentDirections private constructor() {
    companion object {
        /**
         * The only way to get these directions, since both the outer constructor and the data
         * class are private.
         */
        fun toCurrencySelectionDialogFragment(
            currencySelectionNavigationModel: CurrencySelectionNavigationModel
        ): NavDirections = ToCurrencySelectionDialogFragment(currencySelectionNavigationModel)
    }

    private data class ToCurrencySelectionDialogFragment(
        val currencySelectionNavigationModel: CurrencySelectionNavigationModel
    ) : NavDirections {
        /**
         * Must match the action id declared in the navigation graph, or navigation to it fails.
         */
        override val actionId: Int = R.id.to_currency_selection_dialog_fragment

        /**
         * Stored under the key CurrencySelectionDialogFragmentArgs.fromBundle reads.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() = Bundle().apply {
                // Parcelable is checked first, so a model that implements both interfaces is
                // stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(CurrencySelectionNavigationModel::class.java)) {
                    putParcelable(
                        "currencySelectionNavigationModel",
                        this@ToCurrencySelectionDialogFragment.currencySelectionNavigationModel as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(CurrencySelectionNavigationModel::class.java)) {
                    putSerializable(
                        "currencySelectionNavigationModel",
                        this@ToCurrencySelectionDialogFragment.currencySelectionNavigationModel as Serializable
                    )
                } else {
                    // Thrown from the arguments getter, so the failure shows up only at the moment
                    // of navigation.
                    throw UnsupportedOperationException(
                        CurrencySelectionNavigationModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }
}
