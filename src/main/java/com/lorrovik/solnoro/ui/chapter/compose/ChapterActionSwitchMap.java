/*
 * Builds, once when the class initializes, a table from each ItemAction ordinal to a fixed case
 * number from 1 to 7 that menu branching can switch on, for example Star to 3 and Delete to 7;
 * ordinals without an entry keep the default 0.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

/**
 * 目录操作菜单分支判断使用的章节操作序号映射表。
 */
public abstract class ChapterActionSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$chapter$compose$ChapterAction;

    static {
        int[] is = new int[ItemAction.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0 while the others still fill.
        try {
            is[ItemAction.Edit.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemAction.AdjustPosition.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemAction.Star.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemAction.MultiSelect.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemAction.AddSubChapter.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemAction.ClearSubChapters.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemAction.Delete.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$chapter$compose$ChapterAction = is;
    }
}
