/*
 * Enumerates two edit modes, each carrying an integer code (CHECK 0, EMOJI 1), and exposes a
 * Kotlin entries list that EditModeLookup walks to map codes back to modes.
 */
package app.settings;

import app.network2.AppUtils;
import kotlin.enums.EnumEntries;

public enum EditMode {
    CHECK(0),
    EMOJI(1);

    private final int value;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static final EditModeLookup Companion = new EditModeLookup();

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    EditMode(int value) {
        this.value = value;
    }
}
