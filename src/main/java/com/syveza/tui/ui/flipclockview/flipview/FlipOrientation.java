/*
 * The two directions, vertical and horizontal, in which pages can flip.
 */
package com.syveza.tui.ui.flipclockview.flipview;

public enum FlipOrientation {

	VERTICAL,

	HORIZONTAL,
}
