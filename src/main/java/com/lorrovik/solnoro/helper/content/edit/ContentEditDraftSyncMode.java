package com.lorrovik.solnoro.helper.content.edit;

import com.lorrovik.common.serialization.GsonContract;
import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

/**
 * @Description: 草稿同步到 indexed storage 的策略
 */
@GsonContract
public enum ContentEditDraftSyncMode {
    /**
     * 同步到 indexed storage，用于恢复。
     */
    INDEXED_RECOVERY,
    /**
     * 仅保留在内存会话，不进入 indexed storage。
     */
    SESSION_ONLY,
    /**
     * 清空 indexed storage 中的当前记录。
     */
    CLEAR;

    public static EnumEntries<ContentEditDraftSyncMode> getEntries() {
        return entries;
    }

    /**
     * Built once from values() after the constants exist, so entries keep declaration order;
     * reordering constants reorders entries.
     */
    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
