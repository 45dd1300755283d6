/*
 * Small string helpers: conditional appends to a StringBuilder, capitalizing, joining non-empty
 * items, a two-line title, and phone prefix parsing. The append helpers all go through appendIf,
 * and appendWrapped uses its boolean result to decide on the suffix.
 */
package com.syveza.tui.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.regex.Pattern;

import pl.valraren.app.core.extensions.StringBuilderExtensionsKt;
import pl.valraren.app.core.utils.Elvis;

public class TextFormatUtils {

    private TextFormatUtils() {
        // no-op for utility class
    }

    public static boolean appendIf(StringBuilder stringBuilder, String text, boolean shouldAppend) {
        if (shouldAppend) {
            stringBuilder.append(text);
            return true;
        }
        return false;
    }

    public static void appendIfNotEmpty(StringBuilder stringBuilder, String text) {
        appendIf(stringBuilder, text, !TextUtils.isEmpty(text));
    }

    public static void appendWithSuffix(StringBuilder stringBuilder, String text, String suffix) {
        // Null or empty text is skipped, and so is the suffix; with text "Rome" and suffix ", "
        // this adds "Rome, ".
        appendWrapped(stringBuilder, text, "", suffix, !TextUtils.isEmpty(text));
    }

    public static void appendWithPrefix(StringBuilder stringBuilder, String text, String prefix) {
        appendWrapped(stringBuilder, text, prefix, "", !TextUtils.isEmpty(text));
    }

    public static void appendWrapped(
            StringBuilder stringBuilder,
            String text,
            String prefix,
            String suffix,
            boolean shouldAppend
    ) {
        // The prefix is written before the text is checked, so shouldAppend true with empty text
        // still adds both prefix and suffix. The public wrappers pass !isEmpty(text) to prevent
        // that.
        if (shouldAppend && !TextUtils.isEmpty(prefix)) {
            stringBuilder.append(prefix);
        }

        if (appendIf(stringBuilder, text, shouldAppend) && !TextUtils.isEmpty(suffix)) {
            stringBuilder.append(suffix);
        }
    }

    public static String capitalize(String str) {
        if (str == null) {
            return null;
        } else if (str.length() == 1) {
            return str.toUpperCase();
        } else if (str.length() > 1) {
            return str.substring(0, 1).toUpperCase() + str.substring(1);
        } else {
            return "";
        }
    }

    public static String join(String divider, List<String> list) {
        final String empty = "";

        if (list == null || list.isEmpty()) {
            return empty;
        }

        StringBuilder stringBuilder = new StringBuilder();
        // The divider stays empty until the first kept item, so join(", ", ["a", "", null, "b"])
        // gives "a, b" with the null and empty entries dropped.
        String currentDivider = empty;
        for (int idx = 0; idx < list.size(); idx++) {
            if (hasNonEmptyAt(list, idx)) {
                stringBuilder
                        .append(currentDivider)
                        .append(list.get(idx));
                currentDivider = divider;
            }
        }
        return stringBuilder.toString();
    }

    private static boolean hasNonEmptyAt(List<String> list, int idx) {
        return list.get(idx) != null && !list.get(idx).isEmpty();
    }

    @NonNull
    public static String formatTitleWithNote(String date, String time, String note) {
        // With date "d", time "t" and note "n" this gives "d\nt (n)"; a null note leaves a
        // trailing space.
        return new StringBuilder()
                .append(date)
                .append("\n").append(Elvis.get(time, ""))
                .append(" ").append(note != null ? "(" + note + ")" : "")
                .toString();
    }

    public static String extractPhonePrefix(String phoneText) {
        String prefix = "";

        // Splits on single whitespace characters: "+48 123" gives "+48". "+48  123" has an empty
        // second token and "123456" has only one token, so both give an empty prefix.
        final String[] splitValue = phoneText.trim().split("\\s");
        if (splitValue.length > 1 && !splitValue[1].isEmpty() && isNumeric(splitValue[0])) {
            prefix = splitValue[0];
        }
        return prefix;
    }

    public static boolean isNumeric(String value) {
        // Matches an optional leading plus followed by one or more digits; the pattern is compiled
        // on each call.
        return Pattern.compile("^\\+?\\d+$").matcher(value).matches();
    }

    /**
     * Replace all spaces in the text.
     */
    public static String removeSpaces(String text) {
        // Only the space character is removed; tabs and other whitespace stay.
        return text.replaceAll(" ", StringBuilderExtensionsKt.emptyString());
    }
}
