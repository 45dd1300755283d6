/*
 * Holds the one required navigation argument of ReservationPaymentWebViewFragment, a url, and
 * converts it to and from a Bundle and a SavedStateHandle under the key "url". Both readers reject
 * an absent key and a stored null with IllegalArgumentException, so any instance they return has a
 * non-null url.
 */
package pl.valraren.feature.reservation.details.payment.webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReservationPaymentWebViewFragmentArgs(
  val url: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Uses the same "url" key that fromBundle reads, so toBundle followed by fromBundle returns an
    // equal object.
    result.putString("url", this.url)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same key as fromSavedStateHandle, so the two round-trip as well.
    result.set("url", this.url)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReservationPaymentWebViewFragmentArgs {
      bundle.setClassLoader(ReservationPaymentWebViewFragmentArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return ReservationPaymentWebViewFragmentArgs(__url)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReservationPaymentWebViewFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        // The contains check above separates an absent key from one stored with a null value.
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return ReservationPaymentWebViewFragmentArgs(__url)
    }
  }
}
