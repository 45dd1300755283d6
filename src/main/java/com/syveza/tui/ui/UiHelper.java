/*
 * A final class with no members: it cannot be subclassed and has only the default constructor.
 */
package com.syveza.tui.ui;

public final class UiHelper {

}
