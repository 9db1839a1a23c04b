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
     * Built once from values(), so the entry order follows the declaration order.
     */
    private static final app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 $ENTRIES = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(values());

    public static app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 getEntries() {
        return $ENTRIES;
    }
}
