package notes.model;

import app.collect.TrackedList;
import app.network2.AppUtils;

/**
 * 按是否包含感想划分的范围。
 */
public enum ExportScope {
    ALL,
    WITH_INSIGHT,
    WITHOUT_INSIGHT;

    /**
     * Built once from values(), so the entry order always follows the declaration order above.
     */
    private static final TrackedList entries = AppUtils.entriesOf(values());
    public static final ScopeHelper Companion = new ScopeHelper();

    public static TrackedList getEntries() {
        return entries;
    }
}
