package com.lorrovik.solnoro.ui.chapter.compose;

import com.lorrovik.solnoro.viewmodel.chapter.ChapterDropPlacement;
import com.lorrovik.solnoro.viewmodel.chapter.ChapterInsertSide;

/**
 * Maps each enum constant's ordinal to a small case number, so switches on these enums do not
 * depend on declaration order; unlisted slots stay 0.
 */
public abstract class ChapterEnumSwitchMaps {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$ChapterInsertSide;
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$ChapterDropPlacement;

    static {
        int[] iArr = new int[ChapterInsertSide.values().length];
        iArr[ChapterInsertSide.Before.ordinal()] = 1;
        iArr[ChapterInsertSide.After.ordinal()] = 2;
        $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$ChapterInsertSide = iArr;
        int[] iArr2 = new int[ChapterDropPlacement.values().length];
        // Case numbers follow the listing order here, not the order in which ChapterDropPlacement
        // declares its constants.
        iArr2[ChapterDropPlacement.After.ordinal()] = 1;
        iArr2[ChapterDropPlacement.Before.ordinal()] = 2;
        iArr2[ChapterDropPlacement.RootStart.ordinal()] = 3;
        $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$ChapterDropPlacement = iArr2;
        int[] iArr3 = new int[SegmentEdge.values().length];
        iArr3[SegmentEdge.Start.ordinal()] = 1;
        iArr3[SegmentEdge.End.ordinal()] = 2;
    }
}
