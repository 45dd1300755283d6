/*
 * Turns XML attribute sets into attribute models for the input and selector widgets. Each reader
 * resolves its own styleable through the context theme and copies every value it needs into a
 * model object. It then recycles the TypedArray in a finally block. Absent attributes take fixed
 * defaults: null for strings and drawables, true for the enabled flag, 0 for heights and colors,
 * and -1 for inputType, imeOptions and maxLength. InputView calls its reader once, from its init
 * block, and only when an AttributeSet is present.
 */
package pl.valraren.library.design.input.extensions

import android.content.Context
import android.util.AttributeSet
import pl.valraren.library.design.R
import pl.valraren.library.design.input.edittext.model.InputEditTextAttrs
import pl.valraren.library.design.input.inputview.model.InputAttrs
import pl.valraren.library.design.selector.textselector.model.TextSelectorAttrs
import pl.valraren.library.design.selector.textview.model.TextSelectorTextViewAttrs

/**
 * Reads the full input field set, including the label and helper text that sit around the edit
 * text.
 */
internal fun AttributeSet.obtainInputAttributes(context: Context): InputAttrs {
    // Passing 0 for both defStyleAttr and defStyleRes means values come only from the layout tag,
    // its style attribute and the theme; no default widget style is consulted.
    val typedArray = context.theme.obtainStyledAttributes(this, R.styleable.Input, 0, 0)

    // The model is fully built inside try before finally runs, so recycle never happens while a
    // getter still needs the array, and it still runs if a getter throws.
    try {
        // The -1 defaults for inputType, imeOptions and maxLength are not replaced here; InputView
        // passes them unchanged to its edit text setters.
        return InputAttrs(
            text = typedArray.getString(R.styleable.Input_input_text),
            hint = typedArray.getString(R.styleable.Input_input_hint),
            isEnabled = typedArray.getBoolean(R.styleable.Input_input_enabled, true),
            startIcon = typedArray.getDrawable(R.styleable.Input_input_startIconDrawable),
            endIcon = typedArray.getDrawable(R.styleable.Input_input_endIconDrawable),
            minHeight = typedArray.getDimensionPixelSize(R.styleable.Input_input_minHeight, 0),
            maxHeight = typedArray.getDimensionPixelSize(R.styleable.Input_input_maxHeight, 0),
            inputType = typedArray.getInt(R.styleable.Input_android_inputType, -1),
            imeOptions = typedArray.getInt(R.styleable.Input_android_imeOptions, -1),
            maxLength = typedArray.getInt(R.styleable.Input_android_maxLength, -1),
            labelText = typedArray.getString(R.styleable.Input_input_labelText),
            helperText = typedArray.getString(R.styleable.Input_input_helperText)
        )
    } finally {
        // After recycle the array must not be read again; the returned model keeps only the values
        // copied out above.
        typedArray.recycle()
    }
}

/**
 * Reads the same fields as obtainInputAttributes from the InputEditText styleable, minus label and
 * helper text, with the same defaults.
 */
internal fun AttributeSet.obtainInputEditTextAttributes(context: Context): InputEditTextAttrs {
    val typedArray = context.theme.obtainStyledAttributes(this, R.styleable.InputEditText, 0, 0)

    try {
        // As in the Input reader, every getter runs while building the model, before finally
        // recycles the array.
        return InputEditTextAttrs(
            text = typedArray.getString(R.styleable.InputEditText_inputEditText_text),
            hint = typedArray.getString(R.styleable.InputEditText_inputEditText_hint),
            isEnabled = typedArray.getBoolean(R.styleable.InputEditText_inputEditText_enabled, true),
            startIcon = typedArray.getDrawable(R.styleable.InputEditText_inputEditText_startIconDrawable),
            endIcon = typedArray.getDrawable(R.styleable.InputEditText_inputEditText_endIconDrawable),
            minHeight = typedArray.getDimensionPixelSize(R.styleable.InputEditText_inputEditText_minHeight, 0),
            maxHeight = typedArray.getDimensionPixelSize(R.styleable.InputEditText_inputEditText_maxHeight, 0),
            inputType = typedArray.getInt(R.styleable.InputEditText_android_inputType, -1),
            imeOptions = typedArray.getInt(R.styleable.InputEditText_android_imeOptions, -1),
            maxLength = typedArray.getInt(R.styleable.InputEditText_android_maxLength, -1)
        )
    } finally {
        // Recycles on both the normal return and the exception path, as in the other readers.
        typedArray.recycle()
    }
}

/**
 * Reads the TextSelector styleable. A missing start icon color falls back to 0, and missing heights
 * read as 0.
 */
internal fun AttributeSet.obtainTextSelectorAttributes(context: Context): TextSelectorAttrs {
    val typedArray = context.theme.obtainStyledAttributes(this, R.styleable.TextSelector, 0, 0)

    try {
        // Unlike the input readers, there is no enabled flag, end icon, inputType, imeOptions or
        // maxLength; a start icon color is read instead.
        return TextSelectorAttrs(
            text = typedArray.getString(R.styleable.TextSelector_selector_text),
            hint = typedArray.getString(R.styleable.TextSelector_selector_hint),
            startIconColor = typedArray.getColor(R.styleable.TextSelector_selector_startIconColor, 0),
            startIcon = typedArray.getDrawable(R.styleable.TextSelector_selector_startIconDrawable),
            minHeight = typedArray.getDimensionPixelSize(R.styleable.TextSelector_selector_minHeight, 0),
            maxHeight = typedArray.getDimensionPixelSize(R.styleable.TextSelector_selector_maxHeight, 0),
            labelText = typedArray.getString(R.styleable.TextSelector_selector_labelText),
            helperText = typedArray.getString(R.styleable.TextSelector_selector_helperText)
        )
    } finally {
        typedArray.recycle()
    }
}

/**
 * Reads the TextSelectorText styleable. As in the TextSelector reader, maxHeight comes from its own
 * maxHeight attribute.
 */
internal fun AttributeSet.obtainTextSelectorTextAttributes(context: Context): TextSelectorTextViewAttrs {
    val typedArray = context.theme.obtainStyledAttributes(this, R.styleable.TextSelectorText, 0, 0)

    try {
        // Carries the TextSelectorAttrs fields without labelText and helperText.
        return TextSelectorTextViewAttrs(
            text = typedArray.getString(R.styleable.TextSelectorText_selectorText_text),
            hint = typedArray.getString(R.styleable.TextSelectorText_selectorText_hint),
            startIconColor = typedArray.getColor(R.styleable.TextSelectorText_selectorText_startIconColor, 0),
            startIcon = typedArray.getDrawable(R.styleable.TextSelectorText_selectorText_startIconDrawable),
            minHeight = typedArray.getDimensionPixelSize(R.styleable.TextSelectorText_selectorText_minHeight, 0),
            maxHeight = typedArray.getDimensionPixelSize(R.styleable.TextSelectorText_selectorText_maxHeight, 0)
        )
    } finally {
        typedArray.recycle()
    }
}
