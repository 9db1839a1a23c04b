/*
 * Builds two lookup tables when the class first loads. Each table turns an enum constant's ordinal
 * into a case number: server start failures map to 1 to 4, and import request failures map to 1 to
 * 6. Code that switches on these failure kinds can branch on the table entry.
 */
package com.lorrovik.solnoro.ui.data.activity;

import com.lorrovik.common.model.dto.api.ApiImportRequestFailureKind;

import server.ServerStartFailureKind;

public abstract class ImportFailureSwitchMap {
    public static final int[] $SwitchMap$server$ServerStartFailureKind;
    public static final int[] $SwitchMap$com$lorrovik$common$model$dto$api$ApiImportRequestFailureKind;

    static {
        // Each table is sized by its enum's current constant count, so an unlisted constant reads
        // 0. A catch leaves a slot unset if a listed constant is absent at run time.
        int[] map = new int[ServerStartFailureKind.values().length];
        try {
            map[ServerStartFailureKind.PORT_IN_USE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ServerStartFailureKind.SOCKET_BIND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ServerStartFailureKind.INITIALIZATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ServerStartFailureKind.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$server$ServerStartFailureKind = map;
        // This table is built only after the first one is assigned, and neither table is changed
        // afterwards.
        int[] failureMap = new int[ApiImportRequestFailureKind.values().length];
        try {
            failureMap[ApiImportRequestFailureKind.EMPTY_BODY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            failureMap[ApiImportRequestFailureKind.INVALID_JSON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            failureMap[ApiImportRequestFailureKind.INVALID_TOP_LEVEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            failureMap[ApiImportRequestFailureKind.TYPE_MISMATCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            failureMap[ApiImportRequestFailureKind.VALIDATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            failureMap[ApiImportRequestFailureKind.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$common$model$dto$api$ApiImportRequestFailureKind = failureMap;
    }
}
