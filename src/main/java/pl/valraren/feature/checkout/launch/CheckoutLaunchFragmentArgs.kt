/*
 * Holds the checkout launch fragment's navigation arguments and copies them to and from a Bundle
 * or a SavedStateHandle under the same two string keys. offerCode is required and must be non-null
 * on both read paths, while insuranceUpsellCode is optional and becomes null when absent. The
 * write and read methods must keep matching key strings, or a round trip loses or rejects values.
 */
package pl.valraren.feature.checkout.launch

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CheckoutLaunchFragmentArgs(
    val offerCode: String,
    val insuranceUpsellCode: String? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle =
        Bundle().apply {
            this.putString("offerCode", this@CheckoutLaunchFragmentArgs.offerCode)
            // The key is written even when the value is null, so fromBundle finds it and reads
            // null back.
            this.putString("insuranceUpsellCode", this@CheckoutLaunchFragmentArgs.insuranceUpsellCode)
        }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            this["offerCode"] = this@CheckoutLaunchFragmentArgs.offerCode
            this["insuranceUpsellCode"] = this@CheckoutLaunchFragmentArgs.insuranceUpsellCode
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutLaunchFragmentArgs {
            // Sets this class's loader on the bundle before any read, so its contents can be
            // unparcelled.
            bundle.setClassLoader(CheckoutLaunchFragmentArgs::class.java.classLoader)
            val __offerCode : String?
            if (bundle.containsKey("offerCode")) {
                __offerCode = bundle.getString("offerCode")
                if (__offerCode == null) {
                    throw IllegalArgumentException("Argument \"offerCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerCode\" is missing and does not have an android:defaultValue")
            }
            val __insuranceUpsellCode : String?
            if (bundle.containsKey("insuranceUpsellCode")) {
                __insuranceUpsellCode = bundle.getString("insuranceUpsellCode")
            } else {
                __insuranceUpsellCode = null
            }
            return CheckoutLaunchFragmentArgs(__offerCode, __insuranceUpsellCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CheckoutLaunchFragmentArgs {
            val __offerCode : String?
            if (savedStateHandle.contains("offerCode")) {
                __offerCode = savedStateHandle["offerCode"]
                if (__offerCode == null) {
                    throw IllegalArgumentException("Argument \"offerCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerCode\" is missing and does not have an android:defaultValue")
            }
            val __insuranceUpsellCode : String?
            if (savedStateHandle.contains("insuranceUpsellCode")) {
                __insuranceUpsellCode = savedStateHandle["insuranceUpsellCode"]
            } else {
                __insuranceUpsellCode = null
            }
            return CheckoutLaunchFragmentArgs(__offerCode, __insuranceUpsellCode)
        }
    }
}
