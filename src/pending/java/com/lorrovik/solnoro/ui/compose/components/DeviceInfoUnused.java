// Members of DeviceInfo that nothing calls; they need names that no file declares and stay out of the build.
package com.lorrovik.solnoro.ui.compose.components;

import java.util.List;

final class DeviceInfoUnused {
    int variant;
    String text;
    Object target;
    Object data;
    androidx.compose.ui.Modifier modifier;
    boolean enabled;
    boolean visible;
    Object first, second, third, fourth, fifth, sixth, seventh;
    int flags, extraFlags, changed;

    // Variant 0 (the note card): no caller builds it.
    /**
     * Sets variant 0. target is the style, data is onClick, and first through seventh hold mode,
     * otherMode, note, items, headerContent, trailing and content in that order.
     */
    DeviceInfoUnused(String text, androidx.compose.material3.SheetState style, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, TagNoteOperationMode mode, TagNoteOperationMode otherMode, Note note, List items, ListItemScopes.MonthHeaderContent headerContent, boolean visible, kotlin.jvm.functions.Function2 trailing, androidx.compose.runtime.internal.ComposableLambda content, int flags, int extraFlags, int changed) {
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

    Object invoke(Object composer, Object changedFlags) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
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
            default:
                return unit;
        }
    }
}
