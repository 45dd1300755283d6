/*
 * Declares two constants, GLOW and RUBBER_BAND, with no fields or behavior.
 */
package com.syveza.tui.ui.flipclockview.flipview;

public enum OverFlipMode {
  GLOW, RUBBER_BAND
}
