/*
 * Four edit actions: single create, edit and delete, plus batch delete. A Kotlin EnumEntries list
 * of them is built once at class load.
 */
package notes.model;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum EditAction {
    CREATE,
    EDIT,
    DELETE,
    BATCH_DELETE;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
