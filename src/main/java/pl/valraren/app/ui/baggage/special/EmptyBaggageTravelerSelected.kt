/*
 * Wraps the view model's traveler handler as a two-argument function value. Invoke passes the Int
 * and the String through unchanged and in order.
 */
package pl.valraren.app.ui.baggage.special

import kotlin.jvm.internal.FunctionReferenceImpl

internal class EmptyBaggageTravelerSelected(viewModel: SpecialBaggageViewModel) :
    FunctionReferenceImpl(2, viewModel, SpecialBaggageViewModel::class.java,
        "onTravelerSelected", "onTravelerSelected(ILjava/lang/String;)V", 0),
    (Int, String) -> Any? {
    override fun invoke(p1: Int, p2: String) = (receiver as SpecialBaggageViewModel).onTravelerSelected(p1, p2)
}
