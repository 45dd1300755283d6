/*
 * Carries one boolean flag, fixed at construction since no setter exists.
 */
package com.syveza.tui.events;

/**
 * Simple event with flag.
 */
public class FlagEvent {
    private boolean enabled;

    public FlagEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
