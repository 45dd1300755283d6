package com.syveza.tui.events;

/**
 * Posted when a request of the payment form ends; the payment activity hides its progress view.
 */
public class StopProgressEvent {
}
