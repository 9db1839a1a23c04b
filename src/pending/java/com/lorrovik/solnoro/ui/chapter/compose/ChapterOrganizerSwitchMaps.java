/*
 * Builds five tables once at class initialization. Each maps an enum constant's ordinal to a fixed
 * case number starting at 1, covering the move error, expansion state, insertion position, line
 * style and interaction mode enums that the organizer's branching switches on. Slots left
 * unassigned stay 0.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import com.lorrovik.solnoro.viewmodel.chapter.InsertionPosition;
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveError;

/**
 * 目录整理页分支判断使用的枚举序号映射表。
 */
public abstract class ChapterOrganizerSwitchMaps {
    /**
     * This table is indexed by ChapterMoveError ordinals, and the ChapterDropPosition table below
     * by InsertionPosition ordinals.
     */
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$ChapterMoveFailure;
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$chapter$compose$ExpansionState;
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$ChapterDropPosition;
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$chapter$compose$LineStyle;
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$chapter$compose$ChapterInteractionMode;

    static {
        // Each table is sized to its enum's values().length, so every ordinal is a valid index;
        // each write is wrapped so that a NoSuchFieldError for one constant skips only that slot.
        int[] is = new int[ChapterMoveError.values().length];
        try {
            is[ChapterMoveError.MissingSource.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChapterMoveError.InvalidTree.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChapterMoveError.MissingTarget.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChapterMoveError.MissingDropArea.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChapterMoveError.InvalidDepth.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChapterMoveError.SelfOrDescendant.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$ChapterMoveFailure = is;
        // Expanding maps to 1 and Collapsing to 2, the same order as their declaration in
        // ExpansionState.
        int[] is1 = new int[ExpansionState.values().length];
        try {
            is1[ExpansionState.Expanding.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ExpansionState.Collapsing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$chapter$compose$ExpansionState = is1;
        int[] is2 = new int[InsertionPosition.values().length];
        try {
            is2[InsertionPosition.After.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[InsertionPosition.Before.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[InsertionPosition.RootStart.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$ChapterDropPosition = is2;
        // Case numbers here do not follow declaration order: None has ordinal 0 but maps to 3,
        // while Solid at ordinal 1 maps to 1 and Dashed at ordinal 2 maps to 2.
        int[] is3 = new int[LineStyle.values().length];
        try {
            is3[LineStyle.Solid.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is3[LineStyle.Dashed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is3[LineStyle.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$chapter$compose$LineStyle = is3;
        // The ChapterInteractionMode entries None, Selection and Drag map to 1, 2 and 3.
        int[] is4 = new int[ChapterInteractionMode.values().length];
        try {
            is4[ChapterInteractionMode.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is4[ChapterInteractionMode.Selection.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is4[ChapterInteractionMode.Drag.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$chapter$compose$ChapterInteractionMode = is4;
    }
}
