package com.syveza.tui.events;

/**
 * Posted when the payment form page is shown; the form validates itself without showing messages and answers with a FlagEvent.
 */
public class ValidationSilenceStartEvent {
}
