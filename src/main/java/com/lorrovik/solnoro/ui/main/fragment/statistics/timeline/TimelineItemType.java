/*
 * Names the five lightweight UI kinds a timeline visual item can take, exposed as a Kotlin
 * EnumEntries list in declaration order.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

/**
 * 时间线 visual item 的轻量 UI 分类。
 */
public enum TimelineItemType {
    NOTE_CONTENT,
    NOTE_IDEA,
    RELEVANT_CONTENT,
    REVIEW_CONTENT,
    TIMING_INSIGHT;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
