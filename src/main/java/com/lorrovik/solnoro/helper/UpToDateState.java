package com.lorrovik.solnoro.helper;

/**
 * Version state without a payload, shared as a single instance.
 */
public final class UpToDateState extends DatabaseVersionState {
    /**
     * Shared instance of this state.
     */
    public static final UpToDateState INSTANCE = new UpToDateState();
}
