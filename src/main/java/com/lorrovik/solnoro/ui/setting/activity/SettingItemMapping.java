/*
 * Maps each SettingCategory constant to a fixed case number, from APPEARANCE as 1 through
 * SERVICE_INTEGRATION as 8, indexed by ordinal. A switch built on this table keeps its cases even
 * if the enum is reordered.
 */
package com.lorrovik.solnoro.ui.setting.activity;

// Ordinal-to-case lookup table for switches over SettingCategory.
public abstract class SettingItemMapping {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$setting$activity$SettingCategory;

    static {
        // The array is sized from values(), so every ordinal is a valid index. A constant that is
        // not listed reads 0 and matches no case.
        int[] mapping = new int[SettingCategory.values().length];
        try {
            // Each guard is separate, so a constant missing at run time skips only its own entry.
            mapping[SettingCategory.APPEARANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingCategory.CONTENT_SHOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingCategory.NOTE_CREATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingCategory.OCR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingCategory.READ_TIMING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingCategory.DATA_INPUT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingCategory.SCOPE_STORAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingCategory.SERVICE_INTEGRATION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$setting$activity$SettingCategory = mapping;
    }
}
