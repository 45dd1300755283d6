package com.syveza.tui.ui.images

import android.widget.ImageView.ScaleType

/**
 * Declaration of the supported scale modes.
 */
enum class ScaleMode {
    CENTER_CROP,
    FIT_XY,
    FIT_CENTER;

    companion object {
        /**
         * These ids match the integer values of the scale mode attribute used by fromIndex.
         */
        const val CENTER_CROP_ID = 0
        const val FIT_XY_ID = 1
        const val FIT_CENTER_ID = 2

        /**
         * Searches the scale mode value by the specified id.
         *
         * @param scaleModeId scale mode attribute value
         * @return the found value, [CENTER_CROP] if not found
         */
        fun fromIndex(scaleModeId: Int): ScaleMode {
            // Unknown ids, including negative ones, fall back to CENTER_CROP rather than failing.
            return when (scaleModeId) {
                CENTER_CROP_ID -> CENTER_CROP
                FIT_XY_ID -> FIT_XY
                FIT_CENTER_ID -> FIT_CENTER
                else -> CENTER_CROP
            }
        }
    }

    /**
     * Converts this item to the corresponding [ScaleType].
     *
     * @return the corresponding scale type
     */
    fun toScaleType(): ScaleType {
        // The when is exhaustive over the enum, so adding a constant fails to compile until it is
        // mapped here.
        return when (this) {
            CENTER_CROP -> ScaleType.CENTER_CROP
            FIT_XY -> ScaleType.FIT_XY
            FIT_CENTER -> ScaleType.FIT_CENTER
        }
    }
}
