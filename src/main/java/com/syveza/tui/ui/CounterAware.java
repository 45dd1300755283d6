package com.syveza.tui.ui;

import com.syveza.tui.utils.ElapsedTime;

/**
 * Implemented by views that display an ElapsedTime counter.
 */
public interface CounterAware {

    /**
     * Sets the counter model.
     * @param elapsedTime model
     */
    void setCounter(ElapsedTime elapsedTime);

}
