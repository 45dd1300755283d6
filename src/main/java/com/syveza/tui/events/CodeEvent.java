/*
 * Wraps a single int code, set at construction and only read afterwards.
 */
package com.syveza.tui.events;

public class CodeEvent {
    private int code;

    public CodeEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
