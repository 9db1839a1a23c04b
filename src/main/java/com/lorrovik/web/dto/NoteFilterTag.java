/*
 * Defines four negative codes that a tag filter can carry in place of a tag ID, and gathers them
 * into one set reached through the shared INSTANCE.
 */
package com.lorrovik.web.dto;

import com.lorrovik.common.serialization.GsonContract;

import java.util.Set;

import kotlin.collections.SetsKt;

@GsonContract
public final class NoteFilterTag {
    /**
     * 筛选没有标签的笔记。
     */
    public static final long NO_TAG = -1L;
    /**
     * 筛选带有想法的笔记。
     */
    public static final long HAS_IDEA = -2L;
    /**
     * 筛选带有图片的笔记。
     */
    public static final long HAS_IMAGE = -3L;
    /**
     * 筛选带有任意标签的笔记。
     */
    public static final long HAS_ANY_TAG = -4L;

    public static final NoteFilterTag INSTANCE = new NoteFilterTag();

    /**
     * 特殊筛选值，不是真实的标签 ID。
     */
    private static final Set<Long> MEMORY_FILTER_TAGS = SetsKt.setOf(
            Long.valueOf(NO_TAG),
            Long.valueOf(HAS_IDEA),
            Long.valueOf(HAS_IMAGE),
            Long.valueOf(HAS_ANY_TAG)
    );

    private NoteFilterTag() {
    }

    public final Set<Long> getMEMORY_FILTER_TAGS() {
        return MEMORY_FILTER_TAGS;
    }
}
