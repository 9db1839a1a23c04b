/*
 * Holds three insertion-ordered maps of rectangles, keyed by chapter id, by string and by integer.
 * The fields are public, final and shared by reference, with no copying and no equality methods.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import java.util.LinkedHashMap;

public final class ChapterOrganizerGeometryRegistry {
    public final LinkedHashMap<Long, ChapterNodeRowGeometry> chapterRects;
    public final LinkedHashMap<String, ChapterDropRect> rowRects;
    public final LinkedHashMap<Integer, ChapterDropRect> depthRects;

    public ChapterOrganizerGeometryRegistry(
            LinkedHashMap<Long, ChapterNodeRowGeometry> chapterRects,
            LinkedHashMap<String, ChapterDropRect> rowRects,
            LinkedHashMap<Integer, ChapterDropRect> depthRects
    ) {
        this.chapterRects = chapterRects;
        this.rowRects = rowRects;
        this.depthRects = depthRects;
    }
}
