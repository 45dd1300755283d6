/*
 * Builds navigation directions from the filters screen to three picker destinations. Each
 * companion factory wraps its argument in a private data class that pairs a fixed action id with a
 * Bundle holding the argument under the key "pickerArg". The Bundle is rebuilt on every read of
 * arguments. The storage method is chosen from the declared argument class, with Parcelable tried
 * before Serializable. Callers get instances only through the companion functions, because the
 * constructor and the direction classes are private.
 */
package pl.valraren.feature.offers.filter.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.valraren.feature.offers.R
import pl.valraren.feature.offers.filter.amountrange.navigation.FilterAmountRangePickerArg
import pl.valraren.feature.offers.filter.multiplechoice.navigation.FilterMultipleChoicePickerArg
import pl.valraren.feature.offers.filter.singlechoice.navigation.FilterSingleChoicePickerArg

/**
 * The private constructor means this class is never instantiated; only its companion is used.
 */
class OffersFiltersFragmentDirections private constructor() {
    /**
     * As a data class it compares by value, so two directions with equal arguments are equal.
     */
    private data class ToFilterAmountRangePicker(
        val pickerArg: FilterAmountRangePickerArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_filter_amount_range_picker

        @Suppress("CHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(
                    FilterAmountRangePickerArg::class.java
                )
            ) {
                result.putParcelable("pickerArg", this.pickerArg as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(
                    FilterAmountRangePickerArg::class.java
                )
            ) {
                // This branch runs only when the argument type is not Parcelable.
                result.putSerializable("pickerArg", this.pickerArg as Serializable)
            } else {
                // The throw happens when arguments is read, not when the direction is created, so
                // a bad argument type fails only at navigation time.
                throw UnsupportedOperationException(
                    FilterAmountRangePickerArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    /**
     * Uses the same Bundle logic as the amount range direction but a different action id. The
     * receiving side must read the shared "pickerArg" key.
     */
    private data class ToFilterMultipleChoicePicker(
        val pickerArg: FilterMultipleChoicePickerArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_filter_multiple_choice_picker

        @Suppress("CHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(
                    FilterMultipleChoicePickerArg::class.java
                )
            ) {
                result.putParcelable("pickerArg", this.pickerArg as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(
                    FilterMultipleChoicePickerArg::class.java
                )
            ) {
                result.putSerializable("pickerArg", this.pickerArg as Serializable)
            } else {
                throw UnsupportedOperationException(
                    FilterMultipleChoicePickerArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    /**
     * Uses the same pattern for the single choice picker, with the same "pickerArg" key.
     */
    private data class ToFilterSingleChoicePicker(
        val pickerArg: FilterSingleChoicePickerArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_filter_single_choice_picker

        @Suppress("CHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(FilterSingleChoicePickerArg::class.java)) {
                result.putParcelable("pickerArg", this.pickerArg as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(
                    FilterSingleChoicePickerArg::class.java
                )
            ) {
                result.putSerializable("pickerArg", this.pickerArg as Serializable)
            } else {
                throw UnsupportedOperationException(
                    FilterSingleChoicePickerArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    /**
     * The factories return the NavDirections interface, which keeps the private direction classes
     * hidden from callers.
     */
    companion object {
        fun toFilterAmountRangePicker(pickerArg: FilterAmountRangePickerArg): NavDirections =
            ToFilterAmountRangePicker(pickerArg)

        fun toFilterMultipleChoicePicker(pickerArg: FilterMultipleChoicePickerArg): NavDirections =
            ToFilterMultipleChoicePicker(pickerArg)

        fun toFilterSingleChoicePicker(pickerArg: FilterSingleChoicePickerArg): NavDirections =
            ToFilterSingleChoicePicker(pickerArg)
    }
}
