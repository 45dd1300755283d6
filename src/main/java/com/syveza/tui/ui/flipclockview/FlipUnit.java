/*
 * Time units from seconds up to days, with a Kotlin EnumEntries list built once from values() and
 * returned by getEntries.
 */
package com.syveza.tui.ui.flipclockview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FlipUnit {
    SECOND,
    MINUTE,
    HOUR,
    DAY;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(FlipUnit.values());

    @NotNull
    public static EnumEntries<FlipUnit> getEntries() {
        return entries;
    }
}
