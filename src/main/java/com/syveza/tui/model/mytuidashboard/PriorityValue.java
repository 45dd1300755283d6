/*
 * Ranks a dashboard item's priority and parses it from text.
 */
package com.syveza.tui.model.mytuidashboard;

public enum PriorityValue {
    NORMAL,
    ATTENTION,
    CRITICAL;

    /**
     * The match is exact and case-sensitive, so "normal" throws IllegalStateException. A null
     * value throws NullPointerException at the switch.
     */
    public static PriorityValue from(String value) {
        switch (value) {
            case "NORMAL":
                return PriorityValue.NORMAL;
            case "ATTENTION":
                return PriorityValue.ATTENTION;
            case "CRITICAL":
                return PriorityValue.CRITICAL;
            default:
                throw new IllegalStateException("Priority value not known");
        }
    }
}
