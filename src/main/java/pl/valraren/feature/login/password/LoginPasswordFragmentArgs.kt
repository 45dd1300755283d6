/*
 * Holds the single required argument of the password screen, a LoginEmailNavigationModel, and
 * converts it to and from a Bundle or a SavedStateHandle under the key loginEmailNavigationModel.
 * Writers pick putParcelable, putSerializable or an exception by checking the model class at
 * runtime. Readers check that the key exists, read the value, and reject a stored null. Every
 * writer and reader depends on the same key string, so renaming it in one place breaks the others.
 */
package pl.valraren.feature.login.password

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import pl.valraren.feature.login.email.navigation.model.LoginEmailNavigationModel

data class LoginPasswordFragmentArgs(
  val loginEmailNavigationModel: LoginEmailNavigationModel
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // LoginEmailNavigationModel implements Parcelable, so this branch is the one taken. The
    // Serializable and exception branches are reached only if the model stops being Parcelable.
    if (Parcelable::class.java.isAssignableFrom(LoginEmailNavigationModel::class.java)) {
      result.putParcelable("loginEmailNavigationModel", this.loginEmailNavigationModel as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoginEmailNavigationModel::class.java)) {
      result.putSerializable("loginEmailNavigationModel", this.loginEmailNavigationModel as
          Serializable)
    } else {
      throw UnsupportedOperationException(LoginEmailNavigationModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle but writes into a new SavedStateHandle, so fromSavedStateHandle finds the
   * same key and value.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LoginEmailNavigationModel::class.java)) {
      result.set("loginEmailNavigationModel", this.loginEmailNavigationModel as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoginEmailNavigationModel::class.java)) {
      result.set("loginEmailNavigationModel", this.loginEmailNavigationModel as
          Serializable)
    } else {
      throw UnsupportedOperationException(LoginEmailNavigationModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LoginPasswordFragmentArgs {
      // The class loader is set before reading so that the Parcelable model can be unmarshalled
      // with this class's loader.
      bundle.setClassLoader(LoginPasswordFragmentArgs::class.java.classLoader)
      val __loginEmailNavigationModel : LoginEmailNavigationModel?
      if (bundle.containsKey("loginEmailNavigationModel")) {
        if (Parcelable::class.java.isAssignableFrom(LoginEmailNavigationModel::class.java) ||
            Serializable::class.java.isAssignableFrom(LoginEmailNavigationModel::class.java)) {
          // Bundle.get returns an untyped value. The cast throws ClassCastException if another
          // type is stored under the key, while a stored null passes through to the check below.
          __loginEmailNavigationModel = bundle.get("loginEmailNavigationModel") as
              LoginEmailNavigationModel?
        } else {
          throw UnsupportedOperationException(LoginEmailNavigationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected because the argument is non-null. A
        // missing key fails separately below with its own message.
        if (__loginEmailNavigationModel == null) {
          throw IllegalArgumentException("Argument \"loginEmailNavigationModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loginEmailNavigationModel\" is missing and does not have an android:defaultValue")
      }
      return LoginPasswordFragmentArgs(__loginEmailNavigationModel)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginPasswordFragmentArgs {
      // Repeats the checks of fromBundle against a SavedStateHandle. Here contains separates an
      // absent key from a key stored as null.
      val __loginEmailNavigationModel : LoginEmailNavigationModel?
      if (savedStateHandle.contains("loginEmailNavigationModel")) {
        if (Parcelable::class.java.isAssignableFrom(LoginEmailNavigationModel::class.java) ||
            Serializable::class.java.isAssignableFrom(LoginEmailNavigationModel::class.java)) {
          __loginEmailNavigationModel = savedStateHandle.get<LoginEmailNavigationModel?>("loginEmailNavigationModel")
        } else {
          throw UnsupportedOperationException(LoginEmailNavigationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__loginEmailNavigationModel == null) {
          throw IllegalArgumentException("Argument \"loginEmailNavigationModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loginEmailNavigationModel\" is missing and does not have an android:defaultValue")
      }
      // Reaching this line means the value was present and non-null, so the smart cast satisfies
      // the non-null constructor.
      return LoginPasswordFragmentArgs(__loginEmailNavigationModel)
    }
  }
}
