/*
 * Maps the ordinal of each known ServerStartError constant to a fixed case number from 1 to 4.
 * This lets switch statements keep working if the enum's ordinals change. A constant absent at run
 * time raises NoSuchFieldError, which is caught so its slot is left at 0.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import server.ServerStartError;

public abstract class ServerStartErrorMap {
    public static final int[] $SwitchMap$server$ServerStartError;

    static {
        // The array is sized by the enum's current constant count, so any constant not listed
        // keeps the value 0.
        int[] iArr = new int[ServerStartError.values().length];
        try {
            iArr[ServerStartError.PORT_IN_USE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ServerStartError.SOCKET_BIND.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ServerStartError.INITIALIZATION.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ServerStartError.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$server$ServerStartError = iArr;
    }
}
