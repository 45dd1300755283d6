/*
 * Parses an int, giving null rather than an exception for null, non-numeric or out-of-range text.
 */
package com.syveza.tui.utils;

public class NumberParser {

    private NumberParser() {

    }

    public static Integer parseIntOrNull(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
