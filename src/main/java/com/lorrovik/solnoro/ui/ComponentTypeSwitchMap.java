/*
 * Builds a table from each ComponentCatalog constant's ordinal to a case number from 1 to 7, so a
 * switch over that enum can branch on plain ints.
 */
package com.lorrovik.solnoro.ui;

// Maps ComponentCatalog ordinals to switch case labels.
public abstract class ComponentTypeSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$ComponentCatalog;

    static {
        int[] map = new int[ComponentCatalog.values().length];
        // Each slot has its own try so that a constant absent from the enum at run time only
        // leaves its slot at 0, which no case label matches, while the later slots still fill.
        try {
            map[ComponentCatalog.Overscroll.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ComponentCatalog.Rating.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ComponentCatalog.TemporalInput.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ComponentCatalog.NumericText.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ComponentCatalog.BottomSheet.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ComponentCatalog.DailyReadingSampleData.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ComponentCatalog.ReadCalendarEventColor.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$ComponentCatalog = map;
    }
}
