/*
 * Names the stages of loading content: a first load that is pending, running or failed, then an
 * empty or filled result.
 */
package com.lorrovik.solnoro.viewmodel.note;

/**
 * 内容加载状态。
 */
public enum ContentLoadState {
    InitialPending,
    InitialLoading,
    InitialError,
    Empty,
    Content;

    /**
     * Built once from values(), so getEntries returns this same list on every call.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
