/*
 * Carries one message string, set in the constructor and never changed here.
 */
package com.syveza.tui.events;

public class MessageEvent {
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
