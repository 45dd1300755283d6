/*
 * Holds the MFA picker's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "authCodeType" and "phoneNumber". Every read requires a non-null
 * authCodeType, while phoneNumber may be absent or null and then becomes null.
 */
package pl.valraren.feature.mfa

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MfaPickerFragmentArgs(
  val authCodeType: String,
  val phoneNumber: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("authCodeType", this.authCodeType)
    result.putString("phoneNumber", this.phoneNumber)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("authCodeType", this.authCodeType)
    result.set("phoneNumber", this.phoneNumber)
    return result
  }

  /**
   * Equal only for the same runtime class with equal authCodeType and phoneNumber, which keeps it
   * consistent with hashCode below.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as MfaPickerFragmentArgs

    if (authCodeType != other.authCodeType) return false
    if (phoneNumber != other.phoneNumber) return false

    return true
  }

  override fun hashCode(): Int {
    var result = authCodeType.hashCode()
    // A null phoneNumber contributes 0, so ("sms", null) hashes to 31 times "sms".hashCode().
    result = 31 * result + (phoneNumber?.hashCode() ?: 0)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MfaPickerFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.classLoader = MfaPickerFragmentArgs::class.java.classLoader
      val __authCodeType : String?
      if (bundle.containsKey("authCodeType")) {
        __authCodeType = bundle.getString("authCodeType")
        // A key that is present but holds null is rejected just like a missing key, and both cases
        // throw IllegalArgumentException.
        if (__authCodeType == null) {
          throw IllegalArgumentException("Argument \"authCodeType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authCodeType\" is missing and does not have an android:defaultValue")
      }
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
      } else {
        __phoneNumber = null
      }
      return MfaPickerFragmentArgs(__authCodeType, __phoneNumber)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MfaPickerFragmentArgs {
      val __authCodeType : String?
      if (savedStateHandle.contains("authCodeType")) {
        __authCodeType = savedStateHandle["authCodeType"]
        if (__authCodeType == null) {
          throw IllegalArgumentException("Argument \"authCodeType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authCodeType\" is missing and does not have an android:defaultValue")
      }
      val __phoneNumber : String?
      if (savedStateHandle.contains("phoneNumber")) {
        __phoneNumber = savedStateHandle["phoneNumber"]
      } else {
        __phoneNumber = null
      }
      return MfaPickerFragmentArgs(__authCodeType, __phoneNumber)
    }
  }
}
