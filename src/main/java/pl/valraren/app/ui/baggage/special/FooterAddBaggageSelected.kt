/*
 * Wraps the view model's add-baggage handler as a no-argument function value.
 */
package pl.valraren.app.ui.baggage.special

import kotlin.jvm.internal.AdaptedFunctionReference

internal class FooterAddBaggageSelected(viewModel: SpecialBaggageViewModel) :
    AdaptedFunctionReference(0, viewModel, SpecialBaggageViewModel::class.java,
        "onAddBaggageSelected", "onAddBaggageSelected(Z)V", 0),
    () -> Any? {
    /**
     * The reference names a Boolean parameter but invoke passes none, so the call relies on that
     * parameter's default value.
     */
    override fun invoke() = (receiver as SpecialBaggageViewModel).onAddBaggageSelected()
}
