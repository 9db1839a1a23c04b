package notes.model;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum EditAction {
    CREATE,
    EDIT,
    DELETE,
    BATCH_DELETE;

    /**
     * Built once from values(), so the entry order follows the declaration order.
     */
    private static final TrackedList entries = AppUtils.entriesOf(values());

    public static TrackedList getEntries() {
        return entries;
    }
}
