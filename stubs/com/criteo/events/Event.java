// Stand-in for the Criteo Events SDK (jcenter only): the base of the events EventService sends.
package com.criteo.events;

public abstract class Event {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
