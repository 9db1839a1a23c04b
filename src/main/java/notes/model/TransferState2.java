/*
 * Transfer states from waiting, through transferring, to success or failure, with a Kotlin
 * EnumEntries list and a member-less companion.
 */
package notes.model;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum TransferState2 {
    WAITING,
    TRANSFERRING,
    SUCCESS,
    FAILED;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final TransferHelper Companion = new TransferHelper();

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * The integer is the ordinal, so WAITING is 0 and FAILED is 3. Reordering or inserting
     * constants changes these values.
     */
    public final int toInt() {
        return ordinal();
    }
}
