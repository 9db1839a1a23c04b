/*
 * Captures the arguments of one RelatedNoteListActivity.showNoteList call so Compose can call it
 * again later with a new composer. The sole constructor fixes variant to 1, and the switch in
 * invoke has only a default branch, so every call takes that branch. Fields are stored as Object
 * and cast back to their constructor types in invoke; since the constructor is the only writer of
 * these final fields, those casts match what was passed in.
 */
package com.lorrovik.solnoro.ui.compose.components;

import com.lorrovik.common.model.vo.CategoryContent2;
import com.lorrovik.solnoro.ui.main.activity.note.RelatedNoteListActivity;

import java.util.List;

public final class DeviceInfo implements kotlin.jvm.functions.Function2 {
    /**
     * Always 1; invoke tests no particular value of it.
     */
    public final int variant;
    public final Object target;
    public final androidx.compose.ui.Modifier modifier;
    public final Object data;
    public final String text;
    public final int flags;
    public final int extraFlags;
    public final boolean enabled;
    public final boolean visible;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Compose changed flags for the showNoteList call; invoke sets the low bit before passing them
     * on.
     */
    public final int changed;

    public DeviceInfo(RelatedNoteListActivity activity, androidx.compose.ui.Modifier modifier, CategoryContent2 category, String text, int flags, int extraFlags, boolean enabled, boolean visible, kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function1 second, kotlin.jvm.functions.Function1 third, kotlin.jvm.functions.Function1 fourth, kotlin.jvm.functions.Function1 fifth, kotlin.jvm.functions.Function1 sixth, kotlin.jvm.functions.Function1 seventh, int changed) {
        this.variant = 1;
        this.target = activity;
        this.modifier = modifier;
        this.data = category;
        this.text = text;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.enabled = enabled;
        this.visible = visible;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            default: {
                RelatedNoteListActivity activity = (RelatedNoteListActivity) this.target;
                CategoryContent2 category = (CategoryContent2) this.data;
                kotlin.jvm.functions.Function1 first = (kotlin.jvm.functions.Function1) this.first;
                kotlin.jvm.functions.Function1 second = (kotlin.jvm.functions.Function1) this.second;
                kotlin.jvm.functions.Function1 third = (kotlin.jvm.functions.Function1) this.third;
                kotlin.jvm.functions.Function1 fourth = (kotlin.jvm.functions.Function1) this.fourth;
                kotlin.jvm.functions.Function1 fifth = (kotlin.jvm.functions.Function1) this.fifth;
                kotlin.jvm.functions.Function1 sixth = (kotlin.jvm.functions.Function1) this.sixth;
                kotlin.jvm.functions.Function1 seventh = (kotlin.jvm.functions.Function1) this.seventh;
                ((Integer) changedFlags).getClass();
                int stability = RelatedNoteListActivity.$stable;
                // Passes the modifier, text, flags, extraFlags, enabled and visible fields
                // straight from the captured state; changed | 1, for example 0b10 to 0b11, marks
                // the call as forced.
                activity.showNoteList(this.modifier, category, this.text, this.flags, this.extraFlags, this.enabled, this.visible, first, second, third, fourth, fifth, sixth, seventh, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            }
        }
    }
}
