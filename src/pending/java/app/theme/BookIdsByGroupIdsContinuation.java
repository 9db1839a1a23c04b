/*
 * Defines fifteen fixed color scheme specs as static constants, each built by calling
 * ColorSchemeSpec.copy on ChapterStateHolder.defaultSpec. Every scheme uses the same argument
 * layout: 0L, then the five BottomSheetItems values whose names end in that scheme's own number,
 * with null in the same three positions and the same trailing integer. The constants are built
 * once, when the class is initialized, and every reader shares the same instances.
 */
package app.theme;

import app.book.edit.ColorSchemeSpec;

/**
 * Declared abstract so it cannot be instantiated; it holds only the static scheme constants below.
 */
public abstract class BookIdsByGroupIdsContinuation {
    /**
     * Passes the default spec with the sheet values numbered 1; the nulls and the trailing
     * 16645977 are the same in all fifteen schemes, so only the numbered BottomSheetItems fields
     * tell the schemes apart.
     */
    public static final ColorSchemeSpec SCHEME_1 = ColorSchemeSpec.copy(
            ChapterStateHolder.defaultSpec, 0L, BottomSheetItems.sheetStart1, BottomSheetItems.sheetRole1, BottomSheetItems.sheetPair1, null, BottomSheetItems.sheetStyle1, BottomSheetItems.sheetEnd1, null, null, 16645977
    );
    /**
     * Same layout as SCHEME_1 with the suffix-2 sheet values; the argument order must match copy's
     * parameter order exactly, because two swapped arguments of the same type would still compile.
     */
    public static final ColorSchemeSpec SCHEME_2 = ColorSchemeSpec.copy(
            ChapterStateHolder.defaultSpec, 0L, BottomSheetItems.sheetStart2, BottomSheetItems.sheetRole2, BottomSheetItems.sheetPair2, null, BottomSheetItems.sheetStyle2, BottomSheetItems.sheetEnd2, null, null, 16645977
    );
    public static final ColorSchemeSpec SCHEME_3 = ColorSchemeSpec.copy(
            ChapterStateHolder.defaultSpec, 0L, BottomSheetItems.sheetStart3, BottomSheetItems.sheetRole3, BottomSheetItems.sheetPair3, null, BottomSheetItems.sheetStyle3, BottomSheetItems.sheetEnd3, null, null, 16645977
    );
    public static final ColorSchemeSpec SCHEME_4 = ColorSchemeSpec.copy(
            ChapterStateHolder.defaultSpec, 0L, BottomSheetItems.sheetStart4, BottomSheetItems.sheetRole4, BottomSheetItems.sheetPair4, null, BottomSheetItems.sheetStyle4, BottomSheetItems.sheetEnd4, null, null, 16645977
    );
    public static final ColorSchemeSpec SCHEME_5 = ColorSchemeSpec.copy(
            ChapterStateHolder.defaultSpec, 0L, BottomSheetItems.sheetStart5, BottomSheetItems.sheetRole5, BottomSheetItems.sheetPair5, null, BottomSheetItems.sheetStyle5, BottomSheetItems.sheetEnd5, null, null, 16645977
    );
    public static final ColorSchemeSpec SCHEME_6 = ColorSchemeSpec.copy(
            ChapterStateHolder.defaultSpec, 0L, BottomSheetItems.sheetStart6, BottomSheetItems.sheetRole6, BottomSheetItems.sheetPair6, null, BottomSheetItems.sheetStyle6, BottomSheetItems.sheetEnd6, null, null, 16645977
    );
    /**
     * A new scheme repeats this pattern with a new suffix; each field reads only its own numbered
     * BottomSheetItems fields, so editing one declaration leaves the others unchanged.
     */
    public static final ColorSchemeSpec SCHEME_7 = ColorSchemeSpec.copy(
            ChapterStateHolder.defaultSpec, 0L, BottomSheetItems.sheetStart7, BottomSheetItems.sheetRole7, BottomSheetItems.sheetPair7, null, BottomSheetItems.sheetStyle7, BottomSheetItems.sheetEnd7, null, null, 16645977
    );
    public static final ColorSchemeSpec SCHEME_8 = ColorSchemeSpec.copy(
            ChapterStateHolder.defaultSpec, 0L, BottomSheetItems.sheetStart8, BottomSheetItems.sheetRole8, BottomSheetItems.sheetPair8, null, BottomSheetItems.sheetStyle8, BottomSheetItems.sheetEnd8, null, null, 16645977
    );
    public static final ColorSchemeSpec SCHEME_9 = ColorSchemeSpec.copy(
            ChapterStateHolder.defaultSpec, 0L, BottomSheetItems.sheetStart9, BottomSheetItems.sheetRole9, BottomSheetItems.sheetPair9, null, BottomSheetItems.sheetStyle9, BottomSheetItems.sheetEnd9, null, null, 16645977
    );
    public static final ColorSchemeSpec SCHEME_10 = ColorSchemeSpec.copy(
            ChapterStateHolder.defaultSpec, 0L, BottomSheetItems.sheetStart10, BottomSheetItems.sheetRole10, BottomSheetItems.sheetPair10, null, BottomSheetItems.sheetStyle10, BottomSheetItems.sheetEnd10, null, null, 16645977
    );
    public static final ColorSchemeSpec SCHEME_11 = ColorSchemeSpec.copy(
            ChapterStateHolder.defaultSpec, 0L, BottomSheetItems.sheetStart11, BottomSheetItems.sheetRole11, BottomSheetItems.sheetPair11, null, BottomSheetItems.sheetStyle11, BottomSheetItems.sheetEnd11, null, null, 16645977
    );
    public static final ColorSchemeSpec SCHEME_12 = ColorSchemeSpec.copy(
            ChapterStateHolder.defaultSpec, 0L, BottomSheetItems.sheetStart12, BottomSheetItems.sheetRole12, BottomSheetItems.sheetPair12, null, BottomSheetItems.sheetStyle12, BottomSheetItems.sheetEnd12, null, null, 16645977
    );
    public static final ColorSchemeSpec SCHEME_13 = ColorSchemeSpec.copy(
            ChapterStateHolder.defaultSpec, 0L, BottomSheetItems.sheetStart13, BottomSheetItems.sheetRole13, BottomSheetItems.sheetPair13, null, BottomSheetItems.sheetStyle13, BottomSheetItems.sheetEnd13, null, null, 16645977
    );
    public static final ColorSchemeSpec SCHEME_14 = ColorSchemeSpec.copy(
            ChapterStateHolder.defaultSpec, 0L, BottomSheetItems.sheetStart14, BottomSheetItems.sheetRole14, BottomSheetItems.sheetPair14, null, BottomSheetItems.sheetStyle14, BottomSheetItems.sheetEnd14, null, null, 16645977
    );
    /**
     * Last constant, built from the suffix-15 values; static finals are initialized top to bottom,
     * so a field added below this one sees all fifteen already built.
     */
    public static final ColorSchemeSpec SCHEME_15 = ColorSchemeSpec.copy(
            ChapterStateHolder.defaultSpec, 0L, BottomSheetItems.sheetStart15, BottomSheetItems.sheetRole15, BottomSheetItems.sheetPair15, null, BottomSheetItems.sheetStyle15, BottomSheetItems.sheetEnd15, null, null, 16645977
    );
}
