package com.lorrovik.solnoro.viewmodel.main.home;

/**
 * Common type of the home page selections.
 */
public interface HomeSelection {
    /** The statistics tab's first page (reading), the page a reading list binds. */
    HomeSelection DEFAULT = HomeDefaultSelection.HOME_PRIMARY;
}
