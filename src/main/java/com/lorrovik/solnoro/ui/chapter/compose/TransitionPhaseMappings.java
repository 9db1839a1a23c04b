/*
 * Builds a lookup table, once at class load, that turns a DropSettlePhase constant into a switch
 * case number from 1 to 5 by indexing with its ordinal.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

// 枚举常量到 switch 分支序号的映射表。
public abstract class TransitionPhaseMappings {
    /**
     * Indexed by DropSettlePhase ordinal; slots for constants not listed below keep Java's default
     * 0, while Settling, for example, maps to 3.
     */
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$TransitionPhase;

    static {
        int[] mapping = new int[com.lorrovik.solnoro.viewmodel.chapter.DropSettlePhase.values().length];
        // Each store sits in its own try so that a missing constant leaves its slot at 0 instead
        // of failing class initialization.
        try {
            mapping[com.lorrovik.solnoro.viewmodel.chapter.DropSettlePhase.Requested.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[com.lorrovik.solnoro.viewmodel.chapter.DropSettlePhase.Applied.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[com.lorrovik.solnoro.viewmodel.chapter.DropSettlePhase.Settling.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[com.lorrovik.solnoro.viewmodel.chapter.DropSettlePhase.RollingBack.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[com.lorrovik.solnoro.viewmodel.chapter.DropSettlePhase.Committed.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$TransitionPhase = mapping;
    }
}
