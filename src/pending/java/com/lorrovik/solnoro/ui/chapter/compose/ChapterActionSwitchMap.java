package com.lorrovik.solnoro.ui.chapter.compose;

/**
 * 目录操作菜单分支判断使用的章节操作序号映射表。
 */
public abstract class ChapterActionSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$chapter$compose$ChapterAction;

    static {
        // Edit through Delete map to cases 1 to 7 in this order. Any other ChapterAction constant
        // keeps 0.
        int[] is = new int[ChapterAction.values().length];
        // A constant missing at run time leaves only its own slot at 0.
        try {
            is[ChapterAction.Edit.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChapterAction.AdjustPosition.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChapterAction.Star.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChapterAction.MultiSelect.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChapterAction.AddSubChapter.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChapterAction.ClearSubChapters.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChapterAction.Delete.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$chapter$compose$ChapterAction = is;
    }
}
