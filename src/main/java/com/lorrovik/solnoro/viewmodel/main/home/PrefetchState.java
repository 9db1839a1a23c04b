/*
 * Three states, whose ordinals follow the declared order DORMANT, PREFETCH, FOREGROUND.
 */
package com.lorrovik.solnoro.viewmodel.main.home;

public enum PrefetchState {
    DORMANT,
    PREFETCH,
    FOREGROUND
}
