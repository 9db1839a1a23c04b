package com.lorrovik.solnoro.ui.compose.components;

import com.lorrovik.common.model.vo.CategoryContent2;
import com.lorrovik.solnoro.ui.main.activity.note.RelatedNoteListActivity;

import java.util.List;

/**
 * One holder serves two call sites. The constructor fixes variant, and each shared field means
 * something different per variant, so invoke must cast it back the same way.
 */
public final class DeviceInfo implements kotlin.jvm.functions.Function2 {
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
    public final PairHolder.DelegateFunction sixth;
    public final PairHolder.DelegateFunction seventh;
    public final int changed;

    /**
     * Sets variant 1. target is the activity, data is the category, and first through seventh hold
     * Function1 callbacks.
     */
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

    /**
     * Sets variant 0. target is the style, data is onClick, and first through seventh hold mode,
     * otherMode, note, items, headerContent, trailing and content in that order.
     */
    public DeviceInfo(String text, androidx.compose.material3.SheetState style, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, TagNoteOperationMode mode, TagNoteOperationMode otherMode, Note note, List items, ListItemScopes.MonthHeaderContent headerContent, boolean visible, kotlin.jvm.functions.Function2 trailing, androidx.compose.runtime.internal.ComposableLambda content, int flags, int extraFlags, int changed) {
        this.variant = 0;
        this.text = text;
        this.target = style;
        this.data = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.first = mode;
        this.second = otherMode;
        this.third = note;
        this.fourth = items;
        this.fifth = headerContent;
        this.visible = visible;
        this.sixth = trailing;
        this.seventh = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Any variant other than 0 takes the activity path, so a new constructor must set a
        // matching value.
        switch (this.variant) {
            case 0: {
                androidx.compose.material3.SheetState style = (androidx.compose.material3.SheetState) this.target;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.data;
                TagNoteOperationMode mode = (TagNoteOperationMode) this.first;
                TagNoteOperationMode otherMode = (TagNoteOperationMode) this.second;
                Note note = (Note) this.third;
                List items = (List) this.fourth;
                ListItemScopes.MonthHeaderContent headerContent = (ListItemScopes.MonthHeaderContent) this.fifth;
                kotlin.jvm.functions.Function2 trailing = (kotlin.jvm.functions.Function2) this.sixth;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.seventh;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                ((Integer) changedFlags).getClass();
                // Here flags gets bit 0 before the call, while extraFlags does not. changed is
                // passed last without change.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int updatedChanged1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
                CommonComponents.NoteCard(this.text, style, onClick, this.modifier, this.enabled, mode, otherMode, note, items, headerContent, this.visible, trailing, content, composerArg, updatedChanged, updatedChanged1, this.changed);
                return unit;
            }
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
                int stability = RelatedNoteListActivity.STABILITY;
                // In this variant only changed gets bit 0. flags and extraFlags go to showNoteList
                // as stored.
                activity.showNoteList(this.modifier, category, this.text, this.flags, this.extraFlags, this.enabled, this.visible, first, second, third, fourth, fifth, sixth, seventh, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            }
        }
    }
}
