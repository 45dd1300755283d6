/*
 * Carries the single required string argument, confirmationName, for the payment confirmation
 * destination. It writes and reads that argument through a Bundle and through a SavedStateHandle,
 * both under the same key. Both readers throw IllegalArgumentException when the key is missing or
 * its value is null, so every instance they build holds a non-null name.
 */
package pl.valraren.feature.checkout.payment.confirmation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PaymentConfirmationFragmentArgs(
  val confirmationName: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key must match the one the readers look up. Renaming it on one side only makes
    // fromBundle throw the missing-argument error.
    result.putString("confirmationName", this.confirmationName)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("confirmationName", this.confirmationName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentConfirmationFragmentArgs {
      bundle.setClassLoader(PaymentConfirmationFragmentArgs::class.java.classLoader)
      val __confirmationName : String?
      if (bundle.containsKey("confirmationName")) {
        __confirmationName = bundle.getString("confirmationName")
        if (__confirmationName == null) {
          throw IllegalArgumentException("Argument \"confirmationName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmationName\" is missing and does not have an android:defaultValue")
      }
      return PaymentConfirmationFragmentArgs(__confirmationName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentConfirmationFragmentArgs {
      val __confirmationName : String?
      if (savedStateHandle.contains("confirmationName")) {
        __confirmationName = savedStateHandle["confirmationName"]
        if (__confirmationName == null) {
          throw IllegalArgumentException("Argument \"confirmationName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmationName\" is missing and does not have an android:defaultValue")
      }
      return PaymentConfirmationFragmentArgs(__confirmationName)
    }
  }
}
