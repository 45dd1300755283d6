package com.syveza.tui.ui.images

import android.widget.ImageView

/**
 * Вспомогательный энам для работы с масштабированием изображений.
 */
enum class ImageScaleTypeParser {
    CENTER_CROP,
    FIT_XY,
    FIT_CENTER;

    /**
     * Позволяет получить энам [ImageView.ScaleType] из текущего значения.
     */
    fun toScaleType(): ImageView.ScaleType =
        when (this) {
            // The when is exhaustive over the entries, so adding an entry fails to compile until
            // it is mapped here.
            CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
            FIT_XY -> ImageView.ScaleType.FIT_XY
            FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
        }

    /**
     * These integers are the stored form of each entry; changing one changes which entry an
     * already stored number resolves to.
     */
    companion object {
        /**
         * Целочисленное значение для [ImageScaleTypeParser.CENTER_CROP].
         */
        internal const val SCALE_CENTER_CROP = 0

        /**
         * Целочисленное значение для [ImageScaleTypeParser.FIT_XY].
         */
        internal const val SCALE_FIT_XY = 1

        /**
         * Целочисленное значение для [ImageScaleTypeParser.FIT_CENTER].
         */
        internal const val SCALE_FIT_CENTER = 2

        /**
         * Возвращает значение перечисления по целочисленному значению;
         * для неизвестных значений возвращает [CENTER_CROP].
         */
        fun fromValue(value: Int): ImageScaleTypeParser =
            when (value) {
                // Only 0, 1 and 2 map to their own entries; any other value, including negatives,
                // falls through to CENTER_CROP, so a bad input never throws.
                SCALE_CENTER_CROP -> CENTER_CROP
                SCALE_FIT_XY -> FIT_XY
                SCALE_FIT_CENTER -> FIT_CENTER
                else -> CENTER_CROP
            }
    }
}
