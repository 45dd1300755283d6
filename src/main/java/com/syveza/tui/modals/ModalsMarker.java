/*
 * Empty final class with no members or behaviour.
 */
package com.syveza.tui.modals;

public final class ModalsMarker {
}
