/*
 * Classifies why an API import request failed, giving each kind a fixed code string returned by
 * getCode. getEntries exposes the constants as a Kotlin EnumEntries list built once from values().
 */
package com.lorrovik.common.model.dto.api;

import com.lorrovik.common.serialization.GsonContract;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * API 导入请求失败分类。
 */
@GsonContract
public enum ApiImportRequestFailureKind {
    /**
     * Codes share the API-REQ- prefix with a three-digit suffix, and UNKNOWN takes 999.
     */
    EMPTY_BODY("API-REQ-001"),
    INVALID_JSON("API-REQ-002"),
    INVALID_TOP_LEVEL("API-REQ-003"),
    TYPE_MISMATCH("API-REQ-004"),
    VALIDATION("API-REQ-005"),
    UNKNOWN("API-REQ-999");

    private static final EnumEntries<ApiImportRequestFailureKind> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String code;

    ApiImportRequestFailureKind(String code) {
        this.code = code;
    }

    public static EnumEntries<ApiImportRequestFailureKind> getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return code;
    }
}
