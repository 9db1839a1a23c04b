/*
 * Holds a fixed set of the integers 0, 1 and 2, built once when the class loads.
 */
package com.lorrovik.solnoro.service;

import java.util.Set;

public abstract class ServiceStateSet {
    public static final Set<Integer> STATES = kotlin.collections.SetsKt.setOf(new Integer[]{0, 1, 2});
}
