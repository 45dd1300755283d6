/*
 * Wraps the view model's send-form handler as a no-argument function value that calls
 * onSendFormPressed on the bound view model.
 */
package pl.valraren.app.ui.baggage.special

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FooterSendFormPressed(viewModel: SpecialBaggageViewModel) :
    FunctionReferenceImpl(0, viewModel, SpecialBaggageViewModel::class.java,
        "onSendFormPressed", "onSendFormPressed()V", 0),
    () -> Any? {
    override fun invoke() = (receiver as SpecialBaggageViewModel).onSendFormPressed()
}
