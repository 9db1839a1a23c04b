package notes.model;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum TransferState2 {
    WAITING,
    TRANSFERRING,
    SUCCESS,
    FAILED;

    private static final TrackedList entries = AppUtils.entriesOf(values());
    public static final TransferHelper Companion = new TransferHelper();

    public static TrackedList getEntries() {
        return entries;
    }

    /**
     * This is the ordinal, so WAITING is 0 and FAILED is 3. Inserting or reordering constants
     * changes these numbers.
     */
    public final int toInt() {
        return ordinal();
    }
}
