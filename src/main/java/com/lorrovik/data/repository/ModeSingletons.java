/*
 * Provides three distinct shared instances; with no equals override, two references are equal only
 * when they are the same object.
 */
package com.lorrovik.data.repository;

public final class ModeSingletons implements RepositoryMarkerC {
    public static final ModeSingletons FIRST = new ModeSingletons();
    public static final ModeSingletons SECOND = new ModeSingletons();
    public static final ModeSingletons THIRD = new ModeSingletons();
}
