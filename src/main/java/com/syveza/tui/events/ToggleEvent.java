/*
 * Carries one final boolean chosen at construction and exposed through getEnabled.
 */
package com.syveza.tui.events;

/**
 * Simple event with flag.
 */
public class ToggleEvent {
    private final boolean enabled;

    public ToggleEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

}
