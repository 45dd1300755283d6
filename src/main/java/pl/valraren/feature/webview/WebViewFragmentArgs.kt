/*
 * Carries the web view's navigation arguments: a required url and two flags that default to false.
 * toBundle and toSavedStateHandle write them under the keys url, isBasicAuthEnabled and
 * refreshOnStart. fromBundle and fromSavedStateHandle read the same keys back, so the key strings
 * must match in all four methods.
 */
package pl.valraren.feature.webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
  val url: String,
  val isBasicAuthEnabled: Boolean = false,
  val refreshOnStart: Boolean = false
) : NavArgs {
  /**
   * Every field is written, defaults included, so fromBundle never takes its missing-key branches
   * for a bundle built here.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putBoolean("isBasicAuthEnabled", this.isBasicAuthEnabled)
    result.putBoolean("refreshOnStart", this.refreshOnStart)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    result.set("isBasicAuthEnabled", this.isBasicAuthEnabled)
    result.set("refreshOnStart", this.refreshOnStart)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // Sets the class loader before any read so the bundle can unparcel its values.
      bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
      // A url key that is absent, or present with a null value, throws; an empty string passes.
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      // A missing flag becomes false, and getBoolean also gives false when the key holds something
      // that is not a boolean.
      val __isBasicAuthEnabled : Boolean
      if (bundle.containsKey("isBasicAuthEnabled")) {
        __isBasicAuthEnabled = bundle.getBoolean("isBasicAuthEnabled")
      } else {
        __isBasicAuthEnabled = false
      }
      val __refreshOnStart : Boolean
      if (bundle.containsKey("refreshOnStart")) {
        __refreshOnStart = bundle.getBoolean("refreshOnStart")
      } else {
        __refreshOnStart = false
      }
      return WebViewFragmentArgs(__url, __isBasicAuthEnabled, __refreshOnStart)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      // Unlike fromBundle, where getBoolean turns a stored null into false, a flag key holding
      // null throws here; an absent key still gives false.
      val __isBasicAuthEnabled : Boolean?
      if (savedStateHandle.contains("isBasicAuthEnabled")) {
        __isBasicAuthEnabled = savedStateHandle["isBasicAuthEnabled"]
        if (__isBasicAuthEnabled == null) {
          throw IllegalArgumentException("Argument \"isBasicAuthEnabled\" of type boolean does not support null values")
        }
      } else {
        __isBasicAuthEnabled = false
      }
      val __refreshOnStart : Boolean?
      if (savedStateHandle.contains("refreshOnStart")) {
        __refreshOnStart = savedStateHandle["refreshOnStart"]
        if (__refreshOnStart == null) {
          throw IllegalArgumentException("Argument \"refreshOnStart\" of type boolean does not support null values")
        }
      } else {
        __refreshOnStart = false
      }
      // Example: a handle with only url set gives that url and false for both flags.
      return WebViewFragmentArgs(__url, __isBasicAuthEnabled, __refreshOnStart)
    }
  }
}
