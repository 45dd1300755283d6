/*
 * Contract for turning user interaction off with blockUi and back on with releaseUi.
 */
package com.syveza.tui.ui;

public interface UiBlocker {

    void blockUi();

    void releaseUi();
}
