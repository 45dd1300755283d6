// Stand-in for the Criteo Events SDK (jcenter only).
package com.criteo.events;

public class HomeViewEvent extends Event {
}
