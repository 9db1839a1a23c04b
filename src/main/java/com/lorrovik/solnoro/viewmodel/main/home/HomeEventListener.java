package com.lorrovik.solnoro.viewmodel.main.home;

import callbacks.SelectionCallback;

public interface HomeEventListener {
    void onSelectionChanged(HomePageUiState state, SelectionCallback callback);

    /**
     * The parameter is a boxed Long, so a null value can be passed.
     */
    void onPageIdChanged(Long value);

    void onRefreshRequested();

    /** The page asks for its load for [state] (a page selection). */
    default void load(HomePageUiState state, SelectionCallback callback) {
        onSelectionChanged(state, callback);
    }

    /** The page whose directive had request id [requestId] went dormant. */
    default void prefetch(Long requestId) {
        onPageIdChanged(requestId);
    }
}
