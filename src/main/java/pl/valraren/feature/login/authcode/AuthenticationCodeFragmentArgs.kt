/*
 * Carries the one required LoginAuthCodeNavigationModel argument for the authentication-code
 * screen and converts it to and from a Bundle or a SavedStateHandle under the key
 * "loginAuthCodeNavigationModel". On writing, it checks the model's class at runtime and tries
 * Parcelable first, then Serializable. On reading, it accepts either form and casts the value
 * back. Both readers reject a missing key and a null value, so every instance they return holds a
 * non-null model.
 */
package pl.valraren.feature.login.authcode

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.valraren.feature.login.password.navigation.LoginAuthCodeNavigationModel

public data class AuthenticationCodeFragmentArgs(
  public val loginAuthCodeNavigationModel: LoginAuthCodeNavigationModel,
) : NavArgs {
  /**
   * Encodes the model as navigation arguments, and fromBundle reads it back under the same key.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a model type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(LoginAuthCodeNavigationModel::class.java)) {
      result.putParcelable("loginAuthCodeNavigationModel",
          this.loginAuthCodeNavigationModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoginAuthCodeNavigationModel::class.java)) {
      result.putSerializable("loginAuthCodeNavigationModel",
          this.loginAuthCodeNavigationModel as Serializable)
    } else {
      // Reached only if the model type implements neither interface; the check is on the class,
      // not the instance, so every call fails the same way.
      throw UnsupportedOperationException(LoginAuthCodeNavigationModel::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same branching as toBundle but writes into a SavedStateHandle, which
   * fromSavedStateHandle reads back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LoginAuthCodeNavigationModel::class.java)) {
      result.set("loginAuthCodeNavigationModel",
          this.loginAuthCodeNavigationModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoginAuthCodeNavigationModel::class.java)) {
      result.set("loginAuthCodeNavigationModel",
          this.loginAuthCodeNavigationModel as Serializable)
    } else {
      throw UnsupportedOperationException(LoginAuthCodeNavigationModel::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AuthenticationCodeFragmentArgs {
      // Uses this class's class loader so the bundle can rebuild the model's class when reading
      // the Parcelable or Serializable value.
      bundle.classLoader = AuthenticationCodeFragmentArgs::class.java.classLoader
      val __loginAuthCodeNavigationModel : LoginAuthCodeNavigationModel?
      if (bundle.containsKey("loginAuthCodeNavigationModel")) {
        if (Parcelable::class.java.isAssignableFrom(LoginAuthCodeNavigationModel::class.java) ||
            Serializable::class.java.isAssignableFrom(LoginAuthCodeNavigationModel::class.java)) {
          // The cast targets the nullable type, so a stored null passes the cast and reaches the
          // explicit null check below.
          __loginAuthCodeNavigationModel =
              bundle.get("loginAuthCodeNavigationModel") as LoginAuthCodeNavigationModel?
        } else {
          throw UnsupportedOperationException(LoginAuthCodeNavigationModel::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null gets its own error, distinct from the missing-key
        // error further down.
        if (__loginAuthCodeNavigationModel == null) {
          throw IllegalArgumentException("Argument \"loginAuthCodeNavigationModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loginAuthCodeNavigationModel\" is missing and does not have an android:defaultValue")
      }
      return AuthenticationCodeFragmentArgs(__loginAuthCodeNavigationModel)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthenticationCodeFragmentArgs {
      val __loginAuthCodeNavigationModel : LoginAuthCodeNavigationModel?
      if (savedStateHandle.contains("loginAuthCodeNavigationModel")) {
        if (Parcelable::class.java.isAssignableFrom(LoginAuthCodeNavigationModel::class.java) ||
            Serializable::class.java.isAssignableFrom(LoginAuthCodeNavigationModel::class.java)) {
          __loginAuthCodeNavigationModel =
              savedStateHandle.get<LoginAuthCodeNavigationModel?>("loginAuthCodeNavigationModel")
        } else {
          throw UnsupportedOperationException(LoginAuthCodeNavigationModel::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__loginAuthCodeNavigationModel == null) {
          throw IllegalArgumentException("Argument \"loginAuthCodeNavigationModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loginAuthCodeNavigationModel\" is missing and does not have an android:defaultValue")
      }
      return AuthenticationCodeFragmentArgs(__loginAuthCodeNavigationModel)
    }
  }
}
