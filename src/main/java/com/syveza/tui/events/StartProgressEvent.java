package com.syveza.tui.events;

/**
 * Posted when a request of the payment form starts; the payment activity shows its progress view.
 */
public class StartProgressEvent {
}
