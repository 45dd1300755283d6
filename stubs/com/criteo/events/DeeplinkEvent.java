// Stand-in for the Criteo Events SDK (jcenter only).
package com.criteo.events;

public class DeeplinkEvent extends Event {
    private final String deeplinkUri;

    public DeeplinkEvent(String deeplinkUri) {
        this.deeplinkUri = deeplinkUri;
    }

    @Override
    public String toString() {
        return super.toString() + " " + deeplinkUri;
    }
}
