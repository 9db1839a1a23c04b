package com.lorrovik.solnoro.viewmodel.main.home;

/**
 * Common type of the home page selections.
 */
public interface HomeSelection {
}
