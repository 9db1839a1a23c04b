/*
 * Builds three lookup tables once, when the class is first initialized: one each for
 * CalendarPaletteStyle, CalendarViewMode and CalendarContentType. Each table is indexed by a
 * constant's ordinal and holds a fixed case number starting at 1. Code that switches on these
 * enums can read the number instead of the ordinal, so reordering an enum moves only the index,
 * not the case. Each table is filled in a local array and then stored in its static final field.
 * Any slot left unassigned holds 0.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar;

import calendar.CalendarContentType;

public abstract class CalendarPaletteSwitchMaps {
    /**
     * Palette table: the index is CalendarPaletteStyle.ordinal(), and the value is a case number
     * from 1 to 48 in the order assigned below, or 0 for a style with no assignment.
     */
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$read_calendar$CalendarPaletteStyle;
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$read_calendar$CalendarViewMode;
    /**
     * Content-type table: HEATMAP, ACTIVITY_EVENT and BOOK_COVER get 1, 2 and 3.
     */
    public static final int[] $SwitchMap$calendar$CalendarContentType;

    static {
        // Sized from values(), so every ordinal of the loaded enum has a slot; Java zero-fills the
        // array, which leaves any style without an assignment at 0.
        int[] paletteMap = new int[CalendarPaletteStyle.values().length];
        // Each assignment sits in its own try. A constant absent from the loaded enum throws
        // NoSuchFieldError, is skipped, and leaves the other entries intact instead of aborting
        // the whole table.
        try {
            // Worked example: if PURE_WHITE has ordinal 0, paletteMap[0] becomes 1, and a switch
            // reading paletteMap[style.ordinal()] takes its first case for that style.
            paletteMap[CalendarPaletteStyle.PURE_WHITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_01_GOFUN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_02_SHIRONEZUMI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_03_GINNEZUMI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_04_SHIROTSURUBAMI.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_05_RIKYUSHIRACHA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_08_SUNEZUMI.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_13_SHIRACHA.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_16_KUCHIBA.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_20_TAMAGO.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_21_HANABA.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_23_YAMABUKI.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_24_KARASHI.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_25_SAKURA.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_26_HAIZAKURA.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_27_TOKI.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_28_BENIFUJI.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_29_MIZUGAKI.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_32_URAYANAGI.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_33_BYAKUROKU.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_35_SABISEIJI.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_36_MATSUBA.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_37_AONI.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_39_ROKUSYOH.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_40_KAMENOZOKI.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_41_BYAKUGUN.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_42_MIZUASAGI.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_43_ASAGI.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_44_SHINBASHI.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_45_NOSHIMEHANA.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_46_HANADA.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_47_AI.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_49_FUJINEZUMI.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_50_FUJI.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_51_SHION.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_52_KIKYO.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_53_EDOMURASAKI.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_56_SUMI.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.NIPPON_59_KON.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbering continues without gaps from 39. Inserting a style in the middle shifts
            // every later number, so any switch that relies on these numbers has to change with
            // it.
            paletteMap[CalendarPaletteStyle.SHIRONERI_PAPER.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.TORINOKO_PAPER.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.USUKOH_PAPER.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.SEIJI_PAPER.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.MIZU_BLUE_PAPER.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.WAKAKUSA_PAPER.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.MOMO_AOZUMI.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            paletteMap[CalendarPaletteStyle.GUNJO_SHUIN.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            // Last palette entry, 48; a style added to the enum but not listed here keeps 0.
            paletteMap[CalendarPaletteStyle.SEIHEKI_SHUSHA.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        // Stored only after every palette write, so the field refers to a finished table.
        $SwitchMap$com$lorrovik$solnoro$viewmodel$read_calendar$CalendarPaletteStyle = paletteMap;
        // Gives the same numbering as CalendarModeSwitchMap (YEAR_HEATMAP=1, MONTH_EVENT=2,
        // MONTH_COVER=3), but in a separate array; changing one set of numbers without the other
        // lets the two tables disagree.
        int[] modeMap = new int[CalendarViewMode.values().length];
        try {
            modeMap[CalendarViewMode.YEAR_HEATMAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[CalendarViewMode.MONTH_EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[CalendarViewMode.MONTH_COVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$viewmodel$read_calendar$CalendarViewMode = modeMap;
        // CalendarContentType's order is set in another package, and these fixed numbers keep this
        // table's cases the same if that order changes.
        int[] contentMap = new int[CalendarContentType.values().length];
        try {
            contentMap[CalendarContentType.HEATMAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contentMap[CalendarContentType.ACTIVITY_EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            contentMap[CalendarContentType.BOOK_COVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Last table stored; from here on all three fields refer to filled arrays for the life of
        // the class.
        $SwitchMap$calendar$CalendarContentType = contentMap;
    }
}
