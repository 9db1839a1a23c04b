package com.lorrovik.solnoro.viewmodel.main.home;

public final class HomeDefaultSelection implements HomeSelection {
    /**
     * Each constant is a separate fieldless instance whose equals is Object identity, so match
     * them by reference.
     */
    public static final HomeDefaultSelection REFRESHING = new HomeDefaultSelection();
    public static final HomeDefaultSelection EMPTY = new HomeDefaultSelection();
    public static final HomeDefaultSelection ERROR = new HomeDefaultSelection();
    public static final HomeDefaultSelection CONTENT = new HomeDefaultSelection();
    public static final HomeDefaultSelection LOADING = new HomeDefaultSelection();
    public static final HomeDefaultSelection IDLE = new HomeDefaultSelection();
}
