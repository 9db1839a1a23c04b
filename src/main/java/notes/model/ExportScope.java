/*
 * Three export scopes with a Kotlin EnumEntries list built once from values(), plus a ScopeHelper
 * instance exposed as Companion that has no members.
 */
package notes.model;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

/**
 * 按是否包含感想划分的范围。
 */
public enum ExportScope {
    ALL,
    WITH_INSIGHT,
    WITHOUT_INSIGHT;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final ScopeHelper Companion = new ScopeHelper();

    public static EnumEntries getEntries() {
        return entries;
    }
}
