/*
 * Holds one static concurrent map from string keys to lists, shared across threads.
 */
package com.lorrovik.solnoro.helper;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ImportBookCache {
    public static final ConcurrentHashMap<String, List<?>> CACHE = new ConcurrentHashMap<>();
}
