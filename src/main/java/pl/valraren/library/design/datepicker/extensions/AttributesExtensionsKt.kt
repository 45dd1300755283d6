/*
 * Reads the date picker's age limits from XML, using the default ages when an attribute is
 * missing. The typed array is recycled even though the result is returned from inside the try.
 */
package pl.valraren.library.design.datepicker.extensions

import android.content.Context
import android.util.AttributeSet
import pl.valraren.library.design.R
import pl.valraren.library.design.datepicker.model.DEFAULT_MAX_AGE
import pl.valraren.library.design.datepicker.model.DEFAULT_MIN_AGE
import pl.valraren.library.design.datepicker.model.DatePickerAttrs

fun AttributeSet.obtainDatePickerAttributes(context: Context): DatePickerAttrs {
    context.theme.obtainStyledAttributes(
            this,
            R.styleable.DatePickerView,
            0, 0).apply {
        try {
            return DatePickerAttrs(
            minYearsAge = getInt(R.styleable.DatePickerView_minimumYearsAge, DEFAULT_MIN_AGE),
            maxYearsAge = getInt(R.styleable.DatePickerView_maximumYearsAge, DEFAULT_MAX_AGE)
            )
        } finally {
            // This runs after the return value is built, so the array is released before the
            // caller gets the attrs.
            recycle()
        }
    }
}
