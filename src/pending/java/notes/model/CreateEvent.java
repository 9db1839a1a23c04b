package notes.model;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum CreateEvent {
    NOTE_CREATE,
    RELEVANT_CREATE,
    REVIEW_CREATE;

    /**
     * Built once from values(), so the entry order follows the declaration order.
     */
    private static final TrackedList entries = AppUtils.entriesOf(values());

    public static TrackedList getEntries() {
        return entries;
    }
}
