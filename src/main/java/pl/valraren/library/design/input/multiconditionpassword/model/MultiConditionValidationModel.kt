/*
 * Immutable display data for one validation condition: optional id, text and icon, plus color
 * resources.
 */
package pl.valraren.library.design.input.multiconditionpassword.model

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes

data class MultiConditionValidationModel(
    val id: Int?,
    val text: String?,
    val icon: Drawable?,
    @ColorRes val textColor: Int,
    @ColorRes val iconColor: Int
)
