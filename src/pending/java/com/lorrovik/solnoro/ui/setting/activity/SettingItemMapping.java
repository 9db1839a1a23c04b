package com.lorrovik.solnoro.ui.setting.activity;

// Ordinal-to-case lookup table for switches over SettingItem.
public abstract class SettingItemMapping {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$setting$activity$SettingItem;

    static {
        // Sized by the constant count so every ordinal has a slot; a slot left 0 matches no case.
        int[] mapping = new int[SettingItem.values().length];
        // Each store is guarded so a constant absent at runtime leaves its slot 0 instead of
        // failing class initialisation.
        try {
            mapping[SettingItem.APPEARANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingItem.CONTENT_SHOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingItem.NOTE_CREATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingItem.OCR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingItem.READ_TIMING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingItem.DATA_INPUT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingItem.SCOPE_STORAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingItem.SERVICE_INTEGRATION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$setting$activity$SettingItem = mapping;
    }
}
