/*
 * Builds a table once, when the class loads, indexed by SyncState ordinal: PREPARING 1, WAITING 2,
 * RUNNING 3, and 0 for every other ordinal.
 */
package com.lorrovik.solnoro.service;

/**
 * {@link SyncState} 的 ordinal 到 switch 分支序号的映射。
 */
public abstract class ServiceStateSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$service$ServiceState;

    static {
        int[] map = new int[SyncState.values().length];
        // A constant missing at run time is skipped through its own catch, and the table still
        // loads.
        try {
            map[SyncState.PREPARING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SyncState.WAITING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SyncState.RUNNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$service$ServiceState = map;
    }
}
