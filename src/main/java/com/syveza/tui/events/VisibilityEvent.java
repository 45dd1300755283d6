/*
 * Carries a HIDE or OPEN visibility value chosen at construction, where the nested enum defines
 * both.
 */
package com.syveza.tui.events;

public class VisibilityEvent {

    public enum Visibility{HIDE, OPEN}

    private Visibility visibility;

    public VisibilityEvent(Visibility visibility) {
        this.visibility = visibility;
    }

    public Visibility getVisibility() {
        return visibility;
    }
}
