/*
 * Builds, once at class initialization, a table that turns each PopupType constant's ordinal into
 * a small case number from 1 to 32, so code can branch on popup types through an int switch. The
 * table is filled in a local array and published through the final field only at the end. Any
 * constant not listed here keeps the int default of 0, which matches no numbered case.
 */
package com.lorrovik.solnoro.ui;

/**
 * @des 弹窗类型到 switch 分支序号的映射表，缺失的枚举常量会被忽略
 */
public abstract class PopupTypeOrdinals {
    /**
     * Indexed by PopupType.ordinal(); the stored value is the case number, or 0 when the constant
     * has no entry.
     */
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$PopupType;

    static {
        // Sized from values().length so every ordinal the enum has is a valid index and no store
        // can go out of bounds.
        int[] ordinals = new int[PopupType.values().length];
        // Each store sits in its own try block, so a NoSuchFieldError on one constant skips only
        // that entry. For example, if Menu could not be resolved, its slot stays 0 while
        // BookCoverSource still gets 4.
        try {
            ordinals[PopupType.EasyModal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.AppScaffold.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.Menu.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.BookCoverSource.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.AIAssistantMenu.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.DateTimePicker.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.DatePicker.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.TimePicker.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.TemporalInput.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.ReadingTarget.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.SortRule.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.UsageTips.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.NoteEditLayoutMode.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.YearMonthPicker.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.BookSearch.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.UpdateBookProgress.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.ReadingStatusPicker.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.ChapterList.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.ChapterRemoteSync.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.WebDavRemind.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.UpdateHistory.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.ImagePicker.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.WhiteNoise.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.RelevantCategoryPicker.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.BookGroupPicker.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.CollectionPicker.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.BookShelfDisplaySetting.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.TimelineFilter.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.NewFeatureAnnouncement.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.BookLens.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopupType.AIWordLookup.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        // The highest case number is 32; numbering starts at 1 so that 0 stays free to mean
        // "unmapped".
        try {
            ordinals[PopupType.AutoTag.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        // Assigned once, after every entry is written, so once class initialization has finished,
        // readers never see a partly filled table.
        $SwitchMap$com$lorrovik$solnoro$ui$PopupType = ordinals;
    }
}
