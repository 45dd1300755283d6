/*
 * Parcelable result wrapping one ChatNavigationResultAction, which @Parcelize must be able to
 * write.
 */
package pl.valraren.navigation.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatNavigationResult(val action: ChatNavigationResultAction) : Parcelable
