/*
 * Holds a single eagerly created instance of itself in a public static field.
 */
package com.lorrovik.common.utils;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder instance = new SharedInstanceHolder();
}
