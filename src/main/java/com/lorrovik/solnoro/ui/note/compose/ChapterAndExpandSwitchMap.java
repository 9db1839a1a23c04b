/*
 * Maps each enum constant's ordinal to a fixed case number, 1 to 5 for chapter load states and 1
 * to 2 for expand directions, so switches branch on numbers tied to constant names that stay
 * correct even if the enums' declaration order changes.
 */
package com.lorrovik.solnoro.ui.note.compose;

import com.lorrovik.solnoro.viewmodel.chapter.ChapterLoadState;

// Ordinal lookup tables for switches over ChapterLoadState and ExpandDirection
public abstract class ChapterAndExpandSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$ChapterLoadState;
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$note$compose$ExpandDirection;

    static {
        // Sized by the current constant count; any slot without an entry keeps 0, which matches no
        // case.
        int[] stateMap = new int[ChapterLoadState.values().length];
        // Each store has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // only that slot at 0 while the rest still fill in.
        try {
            stateMap[ChapterLoadState.InitialPending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[ChapterLoadState.InitialLoading.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[ChapterLoadState.InitialError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[ChapterLoadState.Empty.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[ChapterLoadState.Content.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$ChapterLoadState = stateMap;
        // Same scheme for directions: Expanding maps to 1, Collapsing to 2.
        int[] directionMap = new int[ExpandDirection.values().length];
        try {
            directionMap[ExpandDirection.Expanding.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directionMap[ExpandDirection.Collapsing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$note$compose$ExpandDirection = directionMap;
    }
}
