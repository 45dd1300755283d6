/*
 * Wraps the view model's tooltip handler as a no-argument function value that calls
 * onTooltipSelected on the bound view model.
 */
package pl.valraren.app.ui.baggage.special

import kotlin.jvm.internal.FunctionReferenceImpl

internal class EmptyBaggageTooltipSelected(viewModel: SpecialBaggageViewModel) :
    FunctionReferenceImpl(0, viewModel, SpecialBaggageViewModel::class.java,
        "onTooltipSelected", "onTooltipSelected()V", 0),
    () -> Any? {
    override fun invoke() = (receiver as SpecialBaggageViewModel).onTooltipSelected()
}
