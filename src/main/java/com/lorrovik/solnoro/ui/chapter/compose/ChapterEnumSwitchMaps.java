/*
 * Builds lookup tables that turn an enum constant's ordinal into a small case number, so a switch
 * can branch on fixed integers instead of the constants themselves. Each table is sized to its
 * enum's constant count, so every ordinal is in range, and the tables are filled once when the
 * class loads.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import com.lorrovik.solnoro.viewmodel.chapter.InsertionPosition;
import com.lorrovik.solnoro.viewmodel.chapter.DropSide;

public abstract class ChapterEnumSwitchMaps {
    /**
     * Indexed by DropSide ordinal: Before reads 1, After reads 2, and any unlisted constant reads
     * 0.
     */
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$ChapterInsertSide;
    /**
     * Indexed by InsertionPosition ordinal: After 1, Before 2, RootStart 3.
     */
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$ChapterDropPlacement;

    static {
        int[] iArr = new int[DropSide.values().length];
        iArr[DropSide.Before.ordinal()] = 1;
        iArr[DropSide.After.ordinal()] = 2;
        $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$ChapterInsertSide = iArr;
        int[] iArr2 = new int[InsertionPosition.values().length];
        iArr2[InsertionPosition.After.ordinal()] = 1;
        iArr2[InsertionPosition.Before.ordinal()] = 2;
        iArr2[InsertionPosition.RootStart.ordinal()] = 3;
        $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$ChapterDropPlacement = iArr2;
        int[] iArr3 = new int[ChapterScrollEdge.values().length];
        iArr3[ChapterScrollEdge.Start.ordinal()] = 1;
        iArr3[ChapterScrollEdge.End.ordinal()] = 2;
    }
}
