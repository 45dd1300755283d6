/*
 * Final utility holder that declares no fields or methods.
 */
package com.syveza.tui.ui.flipclockview.flipview;

public final class FlipViewUtils {

}
