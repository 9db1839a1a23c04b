/*
 * Orders chapter nodes in ascending order, for sorting.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import java.util.Comparator;

/**
 * 按 siblingIndex 比较章节节点的先后顺序。
 */
public final class ChapterNodeComparator implements Comparator {
    @Override
    public int compare(Object object, Object object1) {
        // compareValues uses natural ordering. Because this is a raw Comparator, both arguments
        // are cast, so any argument that is not a ChapterNode throws ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(((ChapterNode) object).siblingIndex, ((ChapterNode) object1).siblingIndex);
    }
}
