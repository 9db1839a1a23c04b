package com.lorrovik.data.repository;

public class ChapterTarget {
    /**
     * Two shared instances. The class has no fields and no equals override, so they compare by
     * identity. FIRST places moved chapters before all siblings, SECOND after them;
     * AfterChapter places them after one sibling.
     */
    public static final ChapterTarget FIRST = new ChapterTarget();
    public static final ChapterTarget SECOND = new ChapterTarget();
}
