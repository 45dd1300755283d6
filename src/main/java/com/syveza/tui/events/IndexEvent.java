/*
 * Carries an int index; the no-argument constructor leaves it at -1.
 */
package com.syveza.tui.events;

public class IndexEvent {
    private int index = -1;

    public IndexEvent(int index) {
        this.index = index;
    }

    public IndexEvent() {
    }

    public int getIndex() {
        return index;
    }
}
