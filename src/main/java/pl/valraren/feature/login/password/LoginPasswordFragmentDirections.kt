/*
 * Builds the navigation actions that leave the password screen. One goes to the authentication
 * code screen and carries a LoginAuthCodeNavigationModel. The other goes to the remind password
 * screen and carries no arguments. The class cannot be instantiated, so callers use the companion
 * factories, which return NavDirections pairing an action id with an argument Bundle.
 */
package pl.valraren.feature.login.password

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.valraren.feature.login.R
import pl.valraren.feature.login.password.navigation.LoginAuthCodeNavigationModel

public class LoginPasswordFragmentDirections private constructor() {
  private data class ToAuthenticationCodeFragment(
    public val loginAuthCodeNavigationModel: LoginAuthCodeNavigationModel
  ) : NavDirections {
    public override val actionId: Int = R.id.to_authentication_code_fragment

    /**
     * The Bundle is built anew on each read, and the model is stored under the key
     * loginAuthCodeNavigationModel. The receiving screen must read it with that same key. Whether
     * putParcelable or putSerializable is used depends on the interfaces the model class
     * implements.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LoginAuthCodeNavigationModel::class.java)) {
          result.putParcelable("loginAuthCodeNavigationModel",
              this.loginAuthCodeNavigationModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginAuthCodeNavigationModel::class.java)) {
          result.putSerializable("loginAuthCodeNavigationModel",
              this.loginAuthCodeNavigationModel as Serializable)
        } else {
          throw UnsupportedOperationException(LoginAuthCodeNavigationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toAuthenticationCodeFragment(loginAuthCodeNavigationModel: LoginAuthCodeNavigationModel):
        NavDirections = ToAuthenticationCodeFragment(loginAuthCodeNavigationModel)

    /**
     * ActionOnlyNavDirections carries only the action id, with an empty argument Bundle.
     */
    public fun toRemindPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_remind_password_fragment)
  }
}
