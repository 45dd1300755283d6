/*
 * Builds the NavDirections for the authentication-code screen's one action, which leads to the
 * login email screen and can carry an optional error model. The private data class keeps
 * construction behind the companion factory. The arguments Bundle is rebuilt on every read of the
 * property.
 */
package pl.valraren.feature.login.authcode

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.valraren.feature.login.R
import pl.valraren.feature.login.authcode.navigation.AuthenticationCodeErrorNavigationModel

public class AuthenticationCodeFragmentDirections private constructor() {
  private data class ToLoginEmailFragment(
    public val authenticationCodeErrorNavigationModel: AuthenticationCodeErrorNavigationModel? =
        null,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_login_email_fragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Unlike the argument reader, nothing is thrown if neither interface matches; the bundle
        // is then returned empty. A null model is stored as an explicit null entry under the key.
        if (Parcelable::class.java.isAssignableFrom(AuthenticationCodeErrorNavigationModel::class.java)) {
          result.putParcelable("authenticationCodeErrorNavigationModel",
              this.authenticationCodeErrorNavigationModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AuthenticationCodeErrorNavigationModel::class.java)) {
          result.putSerializable("authenticationCodeErrorNavigationModel",
              this.authenticationCodeErrorNavigationModel as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * The parameter defaults to null, so a caller with no error can call toLoginEmailFragment()
     * with no argument.
     */
    public fun toLoginEmailFragment(
      authenticationCodeErrorNavigationModel: AuthenticationCodeErrorNavigationModel? = null,
    ): NavDirections = ToLoginEmailFragment(authenticationCodeErrorNavigationModel)
  }
}
