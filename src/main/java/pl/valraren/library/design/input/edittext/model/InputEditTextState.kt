/*
 * Models the input field's visual states as a sealed hierarchy, where each subtype carries a
 * default InputEditTextStateConfig of background drawable, text colour and icon colour resources.
 */
package pl.valraren.library.design.input.edittext.model

import pl.valraren.library.design.R

/**
 * Because the class is sealed, a when over it can be exhaustive across Disabled, Default and
 * Focused; each subtype overrides inputConfig and passes it up to the parent.
 */
sealed class InputEditTextState(open val inputConfig: InputEditTextStateConfig) {

    data class Disabled(override val inputConfig: InputEditTextStateConfig =
                            InputEditTextStateConfig(R.drawable.bg_input_edit_text_shape_disabled,
                                                     R.color.grayscale_4,
                                                     R.color.grayscale_4)) :
        InputEditTextState(inputConfig)

    data class Default(override val inputConfig: InputEditTextStateConfig =
                           InputEditTextStateConfig(R.drawable.bg_input_edit_text_shape,
                                                    R.color.deep_blue_3,
                                                    R.color.deep_blue_3)) :
        InputEditTextState(inputConfig)

    /**
     * Focused uses the same colours as Default and differs only in its background drawable.
     */
    data class Focused(override val inputConfig: InputEditTextStateConfig =
                           InputEditTextStateConfig(R.drawable.bg_input_edit_text_shape_focused,
                                                    R.color.deep_blue_3,
                                                    R.color.deep_blue_3)) :
        InputEditTextState(inputConfig)
}
