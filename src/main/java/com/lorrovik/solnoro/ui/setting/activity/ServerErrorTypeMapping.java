/*
 * Maps each ServerErrorKind ordinal to a case number from 1 to 4 so a switch can branch on a plain
 * int. Each assignment catches NoSuchFieldError on its own, so a constant missing at runtime
 * leaves its slot at 0 without stopping the rest.
 */
package com.lorrovik.solnoro.ui.setting.activity;

public abstract class ServerErrorTypeMapping {
    public static final int[] $SwitchMap$server$ServerErrorKind;

    static {
        // Sized by values().length so every ordinal is a valid index; kinds not listed below read
        // 0.
        final int[] switchMap = new int[app.server.ServerErrorKind.values().length];
        try {
            switchMap[app.server.ServerErrorKind.PORT_IN_USE.ordinal()] = 1;
        }
        catch (final NoSuchFieldError e) {}
        try {
            switchMap[app.server.ServerErrorKind.SOCKET_BIND.ordinal()] = 2;
        }
        catch (final NoSuchFieldError e) {}
        try {
            switchMap[app.server.ServerErrorKind.INITIALIZATION.ordinal()] = 3;
        }
        catch (final NoSuchFieldError e) {}
        try {
            switchMap[app.server.ServerErrorKind.UNKNOWN.ordinal()] = 4;
        }
        catch (final NoSuchFieldError e) {}
        $SwitchMap$server$ServerErrorKind = switchMap;
    }
}
