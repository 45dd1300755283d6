/*
 * Keeps only the views whose validation state is INVALID. Every view in the sequence must
 * implement FormValidationInput, because the cast throws otherwise.
 */
package pl.valraren.library.design.form

import android.view.View

import kotlin.sequences.Sequence

import pl.valraren.library.design.form.input.FormValidationInput
import pl.valraren.library.design.form.input.model.FormInputValidationState

val Sequence<View>.invalidForms
    get() = filter { (it as FormValidationInput).validationState == FormInputValidationState.INVALID }
