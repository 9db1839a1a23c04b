/*
 * Holds at most three SQL LIKE patterns and reads them by position, filling any absent slot with
 * the % wildcard, which matches any text.
 */
package com.lorrovik.solnoro.ui.search.data;

import java.util.ArrayList;

/**
 * 最多同时持有三段模糊匹配参数。
 */
public final class VisibleTextCandidateLikePatterns {

    public final ArrayList<String> values;

    public VisibleTextCandidateLikePatterns(ArrayList<String> values) {
        this.values = values;
        // Only a size above three is rejected; an empty list is allowed, and a list [a%] yields
        // a%, %, % from the first, second and third getters.
        if (values.size() > 3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * 第三段匹配参数，缺省时补成任意长度通配 %。
     */
    public final String getThirdValue() {
        return 2 < values.size() ? values.get(2) : "%";
    }

    /**
     * 第二段匹配参数，缺省时补成任意长度通配 %。
     */
    public final String getSecondValue() {
        return 1 < values.size() ? values.get(1) : "%";
    }

    /**
     * 首段匹配参数，缺省时补成任意长度通配 %。
     */
    public final String getFirstValue() {
        return values.size() > 0 ? values.get(0) : "%";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VisibleTextCandidateLikePatterns)) {
            return false;
        }
        // Equality and hash follow the list contents in order, so [a, b] and [b, a] are not equal.
        return values.equals(((VisibleTextCandidateLikePatterns) o).values);
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    @Override
    public final String toString() {
        return "VisibleTextCandidateLikePatterns(values=" + values + ")";
    }
}
