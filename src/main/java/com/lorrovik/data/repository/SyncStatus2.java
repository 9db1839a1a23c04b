/*
 * Enumerates three sync states, each paired with a fixed lowercase string for storage.
 */
package com.lorrovik.data.repository;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 同步状态，每个值带有一个用于存储的字符串
 */
public enum SyncStatus2 {
    MANAGED("managed"),
    USER_PRESERVED("user_preserved"),
    NOTION_DELETED("notion_deleted");

    /**
     * Built once from values() when the class loads, so getEntries returns the same list on every
     * call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /** 存储用的字符串值 */
    private final String storageValue;

    SyncStatus2(String storageValue) {
        this.storageValue = storageValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /** 获取存储值 */
    public final String getStorageValue() {
        return this.storageValue;
    }
}
