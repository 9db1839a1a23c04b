package com.lorrovik.data.repository;

public final class ChapterTarget extends ChapterUtils {
    /**
     * Two shared instances. The class has no fields and no equals override, so they compare by
     * identity.
     */
    public static final ChapterTarget FIRST = new ChapterTarget();
    public static final ChapterTarget SECOND = new ChapterTarget();
}
