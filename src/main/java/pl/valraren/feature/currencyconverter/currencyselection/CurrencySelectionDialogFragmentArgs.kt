/*
 * Holds the single required argument of the currency selection dialog and moves it into and out of
 * a Bundle or a SavedStateHandle under the key "currencySelectionNavigationModel". The to-methods
 * write the model and the from-methods read it back and rebuild the args, so both sides must use
 * that same key. Each method chooses how to store or accept the model by checking at run time
 * whether its class is Parcelable, else Serializable. If the class is neither, the method throws
 * UnsupportedOperationException.
 */
package pl.valraren.feature.currencyconverter.currencyselection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.valraren.feature.currencyconverter.main.navigation.model.CurrencySelectionNavigationModel

data class CurrencySelectionDialogFragmentArgs(
  public val currencySelectionNavigationModel: CurrencySelectionNavigationModel
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a model class that implements both interfaces is always
    // stored with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(CurrencySelectionNavigationModel::class.java)) {
      result.putParcelable("currencySelectionNavigationModel",
          this.currencySelectionNavigationModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CurrencySelectionNavigationModel::class.java)) {
      result.putSerializable("currencySelectionNavigationModel",
          this.currencySelectionNavigationModel as Serializable)
    } else {
      throw UnsupportedOperationException(CurrencySelectionNavigationModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same storage rule as toBundle but sets the value on a fresh SavedStateHandle, so
   * fromSavedStateHandle can read the result back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CurrencySelectionNavigationModel::class.java)) {
      result.set("currencySelectionNavigationModel",
          this.currencySelectionNavigationModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CurrencySelectionNavigationModel::class.java)) {
      result.set("currencySelectionNavigationModel",
          this.currencySelectionNavigationModel as Serializable)
    } else {
      throw UnsupportedOperationException(CurrencySelectionNavigationModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CurrencySelectionDialogFragmentArgs {
      // The bundle needs this class loader to unmarshal the model class when it was stored as a
      // Parcelable; without it, reading the value can fail with a class-not-found error.
      bundle.setClassLoader(CurrencySelectionDialogFragmentArgs::class.java.classLoader)
      val __currencySelectionNavigationModel : CurrencySelectionNavigationModel?
      if (bundle.containsKey("currencySelectionNavigationModel")) {
        if (Parcelable::class.java.isAssignableFrom(CurrencySelectionNavigationModel::class.java) ||
            Serializable::class.java.isAssignableFrom(CurrencySelectionNavigationModel::class.java)) {
          // The raw value is cast to the model type, so a value of some other type under this key
          // fails with ClassCastException before the null check below runs.
          __currencySelectionNavigationModel =
              bundle.get("currencySelectionNavigationModel") as CurrencySelectionNavigationModel?
          if (__currencySelectionNavigationModel == null) {
            throw IllegalArgumentException("Argument \"currencySelectionNavigationModel\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(CurrencySelectionNavigationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currencySelectionNavigationModel\" is missing and does not have an android:defaultValue")
      }
      return CurrencySelectionDialogFragmentArgs(__currencySelectionNavigationModel)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CurrencySelectionDialogFragmentArgs {
      val __currencySelectionNavigationModel : CurrencySelectionNavigationModel?
      if (savedStateHandle.contains("currencySelectionNavigationModel")) {
        if (Parcelable::class.java.isAssignableFrom(CurrencySelectionNavigationModel::class.java) ||
            Serializable::class.java.isAssignableFrom(CurrencySelectionNavigationModel::class.java)) {
          __currencySelectionNavigationModel =
              savedStateHandle.get<CurrencySelectionNavigationModel?>("currencySelectionNavigationModel")
          if (__currencySelectionNavigationModel == null) {
            throw IllegalArgumentException("Argument \"currencySelectionNavigationModel\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(CurrencySelectionNavigationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currencySelectionNavigationModel\" is missing and does not have an android:defaultValue")
      }
      return CurrencySelectionDialogFragmentArgs(__currencySelectionNavigationModel)
    }
  }
}
