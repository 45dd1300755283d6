/*
 * An event with no fields, so its type alone carries its meaning.
 */
package com.syveza.tui.events;

public class EmptyStickyEvent {
}
