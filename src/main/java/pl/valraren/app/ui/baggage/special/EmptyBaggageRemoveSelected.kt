/*
 * Wraps the view model's remove-baggage handler as a one-argument function value, so list code can
 * call it with an Int.
 */
package pl.valraren.app.ui.baggage.special

import kotlin.jvm.internal.FunctionReferenceImpl

internal class EmptyBaggageRemoveSelected(viewModel: SpecialBaggageViewModel) :
    FunctionReferenceImpl(1, viewModel, SpecialBaggageViewModel::class.java,
        "onRemoveBaggageSelected", "onRemoveBaggageSelected(I)V", 0),
    (Int) -> Any? {
    /**
     * The cast holds because the constructor always passes the view model as the receiver.
     */
    override fun invoke(p1: Int) = (receiver as SpecialBaggageViewModel).onRemoveBaggageSelected(p1)
}
