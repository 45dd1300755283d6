/*
 * Holds the resource ids that style one input state; the annotations let lint check each id's
 * resource type.
 */
package pl.valraren.library.design.input.edittext.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class InputEditTextStateConfig(@DrawableRes val backgroundDrawableResId: Int,
                                    @ColorRes val textColorResId: Int,
                                    @ColorRes val iconColorResId: Int)
