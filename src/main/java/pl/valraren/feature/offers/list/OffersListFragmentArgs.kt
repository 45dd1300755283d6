/*
 * Holds the optional searchCriteriaId navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle. Both forms use the same key, so either round trip gives back an equal
 * object.
 */
package pl.valraren.feature.offers.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OffersListFragmentArgs(
    val searchCriteriaId: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even when the value is null. fromBundle then finds the key and reads
        // null, which gives the same result as an absent key.
        result.putString("searchCriteriaId", this.searchCriteriaId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("searchCriteriaId", this.searchCriteriaId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OffersListFragmentArgs {
            bundle.classLoader = OffersListFragmentArgs::class.java.classLoader
            val __searchCriteriaId : String?
            if (bundle.containsKey("searchCriteriaId")) {
                __searchCriteriaId = bundle.getString("searchCriteriaId")
            } else {
                __searchCriteriaId = null
            }
            return OffersListFragmentArgs(__searchCriteriaId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OffersListFragmentArgs {
            val __searchCriteriaId : String?
            if (savedStateHandle.contains("searchCriteriaId")) {
                // This reads the value without a type check, so a non-String value under this key
                // would fail when it is cast to String?.
                __searchCriteriaId = savedStateHandle["searchCriteriaId"]
            } else {
                __searchCriteriaId = null
            }
            return OffersListFragmentArgs(__searchCriteriaId)
        }
    }
}
