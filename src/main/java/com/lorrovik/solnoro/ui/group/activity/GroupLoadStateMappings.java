/*
 * Maps each GroupLoadState ordinal to a case number from 1 to 4, so a switch can branch on the
 * load phase.
 */
package com.lorrovik.solnoro.ui.group.activity;

public abstract class GroupLoadStateMappings {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$group$activity$GroupLoadState;

    static {
        int[] mapping = new int[GroupLoadState.values().length];
        // Ordinals follow declaration order, so Empty has ordinal 2 and its slot mapping[2] is set
        // to 3. A missing constant leaves its slot at 0.
        try {
            mapping[GroupLoadState.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GroupLoadState.Error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GroupLoadState.Empty.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GroupLoadState.List.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$group$activity$GroupLoadState = mapping;
    }
}
