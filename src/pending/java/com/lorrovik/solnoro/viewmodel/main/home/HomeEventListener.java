package com.lorrovik.solnoro.viewmodel.main.home;

import callbacks.SelectionCallback;

public interface HomeEventListener {
    void onSelectionChanged(HomePageUiState state, SelectionCallback callback);

    /**
     * The parameter is a boxed Long, so a null value can be passed.
     */
    void onPageIdChanged(Long value);

    void onRefreshRequested();
}
