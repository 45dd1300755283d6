/*
 * Holds the picker's navigation arguments, a required hotel code and an optional offer code, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "hotelCode" and
 * "offerCode". Both readers apply the same rules: a missing or null hotel code throws
 * IllegalArgumentException, while a missing offer code becomes null. A round trip through either
 * container therefore gives back an equal object.
 */
package pl.valraren.feature.hotelcard.configurator.sortingpicker

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HotelOfferSortOptionsPickerFragmentArgs(
    val hotelCode: String,
    val offerCode: String? = null
) : NavArgs
{
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle
    {
        val result = Bundle()
        result.putString("hotelCode", this.hotelCode)
        // A null offer code is still written, so the key exists and fromBundle reads it back as
        // null.
        result.putString("offerCode", this.offerCode)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle
    {
        val result = SavedStateHandle()
        result["hotelCode"] = this.hotelCode
        result["offerCode"] = this.offerCode
        return result
    }

    companion object
    {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelOfferSortOptionsPickerFragmentArgs
        {
            // Sets the class loader on the Bundle before any value is read, so the values are read
            // with the class loader that loaded this class.
            bundle.classLoader = HotelOfferSortOptionsPickerFragmentArgs::class.java.classLoader
            val __hotelCode: String?
            if (bundle.containsKey("hotelCode"))
            {
                __hotelCode = bundle.getString("hotelCode")
                if (__hotelCode == null)
                {
                    throw IllegalArgumentException("Argument \"hotelCode\" is marked as non-null but was passed a null value.")
                }
            }
            else
            {
                throw IllegalArgumentException("Required argument \"hotelCode\" is missing and does not have an android:defaultValue")
            }
            val __offerCode: String?
            if (bundle.containsKey("offerCode"))
            {
                __offerCode = bundle.getString("offerCode")
            }
            else
            {
                __offerCode = null
            }
            return HotelOfferSortOptionsPickerFragmentArgs(__hotelCode, __offerCode)
        }

        // Used where the arguments arrive through a SavedStateHandle instead of a Bundle.
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            HotelOfferSortOptionsPickerFragmentArgs {
            val __hotelCode : String?
            if (savedStateHandle.contains("hotelCode")) {
                __hotelCode = savedStateHandle["hotelCode"]
                if (__hotelCode == null) {
                    throw IllegalArgumentException("Argument \"hotelCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hotelCode\" is missing and does not have an android:defaultValue")
            }
            // As in fromBundle, an absent key and a stored null both give a null offer code.
            val __offerCode : String?
            if (savedStateHandle.contains("offerCode")) {
                __offerCode = savedStateHandle["offerCode"]
            } else {
                __offerCode = null
            }
            return HotelOfferSortOptionsPickerFragmentArgs(__hotelCode, __offerCode)
        }
    }
}
