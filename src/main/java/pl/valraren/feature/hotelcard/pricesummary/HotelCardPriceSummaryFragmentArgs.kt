/*
 * Typed wrapper for the price summary's one required argument, the offer code, converting it to
 * and from a Bundle or SavedStateHandle under the key "offerCode". Both factories reject a missing
 * key and a null value with IllegalArgumentException, so an instance built through them always
 * holds a non-null code.
 */
package pl.valraren.feature.hotelcard.pricesummary

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HotelCardPriceSummaryFragmentArgs(
    val offerCode: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one fromBundle reads; renaming it on one side only breaks the
        // round trip with a missing-argument exception.
        result.putString("offerCode", this.offerCode)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("offerCode", this.offerCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelCardPriceSummaryFragmentArgs {
            // Sets the class loader before any read so unparcelling resolves classes through this
            // app's loader.
            bundle.classLoader = HotelCardPriceSummaryFragmentArgs::class.java.classLoader
            val offerCode : String?
            if (bundle.containsKey("offerCode")) {
                offerCode = bundle.getString("offerCode")
                // A key that is present with a null value, e.g. after putString("offerCode",
                // null), lands here instead of in the missing-key branch.
                if (offerCode == null) {
                    throw IllegalArgumentException("Argument \"offerCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerCode\" is missing and does not have an android:defaultValue")
            }
            return HotelCardPriceSummaryFragmentArgs(offerCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HotelCardPriceSummaryFragmentArgs {
            val offerCode : String?
            if (savedStateHandle.contains("offerCode")) {
                offerCode = savedStateHandle["offerCode"]
                if (offerCode == null) {
                    throw IllegalArgumentException("Argument \"offerCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerCode\" is missing and does not have an android:defaultValue")
            }
            return HotelCardPriceSummaryFragmentArgs(offerCode)
        }
    }
}
