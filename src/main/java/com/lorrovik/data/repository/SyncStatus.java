/*
 * Sync states, each with one current display string and zero or more older strings that mean the
 * same state. A static block gathers every older string into one ordered set.
 * normalizePropertyValue forwards to the PropertyValueResolver companion.
 */
package com.lorrovik.data.repository;

import java.util.LinkedHashSet;
import java.util.Set;

public enum SyncStatus {

    SYNCED("已同步"),
    //有冲突记录
    PRESERVED_VERSION("有冲突记录", "有保留版本"),

    //部分内容已同步
    PARTIAL("有内容未同步", "部分同步"),

    //同步失败
    FAILED("同步失败");

    public static final PropertyValueResolver Companion = PropertyValueResolver.INSTANCE;

    private final String propertyValue;

    /**
     * These are the varargs after the first constructor argument. The array is empty for SYNCED
     * and FAILED and holds one string each for PRESERVED_VERSION and PARTIAL.
     */
    final String[] legacyValues;

    private static final kotlin.enums.EnumEntries<SyncStatus> entries;

    static {
        SyncStatus[] allValues = values();
        entries = kotlin.enums.EnumEntriesKt.enumEntries(allValues);
    }

    public static kotlin.enums.EnumEntries<SyncStatus> getEntries() {
        return SyncStatus.entries;
    }

    static final Set<String> legacyPropertyValues;

    // Collects the legacy values of every status into one set
    static {
        // This block must follow the entries initializer, because static blocks run in source
        // order and getEntries would otherwise still return null here.
        Iterable allEntries = getEntries();
        // A LinkedHashSet drops repeated strings and keeps them in declaration order, so the set
        // here ends up with two elements.
        LinkedHashSet<String> set = new LinkedHashSet<>();
        for (SyncStatus status : (Iterable<SyncStatus>) allEntries) {
            java.util.Collections.addAll(set, status.legacyValues);
        }
        legacyPropertyValues = set;
    }

    SyncStatus(String propertyValue, String... legacyValues) {
        this.propertyValue = propertyValue;
        this.legacyValues = legacyValues;
    }

    public final String getPropertyValue() {
        return this.propertyValue;
    }

    /** The companion's normalizePropertyValue, as callers name it on the enum. */
    public static String normalizePropertyValue(String propertyValue) {
        return Companion.normalizePropertyValue(propertyValue);
    }

}
