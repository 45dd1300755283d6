/*
 * Parcelable result pairing the chosen auth code type argument with a phone number string.
 */
package pl.valraren.navigation.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.navigation.result.arg.AuthCodeTypeArg

@Parcelize
data class MfaPickerNavigationResult(
    val authCodeType: AuthCodeTypeArg,
    val phoneNumber: String,
) : Parcelable
