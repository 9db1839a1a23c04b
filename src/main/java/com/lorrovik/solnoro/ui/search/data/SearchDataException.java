/*
 * Checked exception for the search data layer with no instance fields; SearchContinuation01's
 * resume path declares it.
 */
package com.lorrovik.solnoro.ui.search.data;

/**
 * 搜索数据层抛出的异常。
 */
public final class SearchDataException extends Exception {

    public static final int $stable = 8;
}
