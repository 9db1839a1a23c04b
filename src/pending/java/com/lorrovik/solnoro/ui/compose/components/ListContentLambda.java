/*
 * Stores the arguments of a SheetListContent call and replays it with the composer handed to
 * invoke, acting as a (composer, flags) function. Whatever classId holds, both branches make the
 * same call. The incoming flags are unboxed and dropped, and the call always gets
 * updateChangedFlags(3073).
 */
package com.lorrovik.solnoro.ui.compose.components;

import java.util.List;

public final class ListContentLambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    /**
     * Passed to SheetListContent in the order items, text, leading content, trailing content.
     */
    public final List $items;
    public final kotlin.jvm.functions.Function0 $leadingContent;
    public final String $text;
    public final kotlin.jvm.functions.Function0 $trailingContent;

    public ListContentLambda(List items, String text, kotlin.jvm.functions.Function0 leadingContent, kotlin.jvm.functions.Function0 trailingContent, int changed, int classId) {
        this.classId = classId;
        this.$items = items;
        this.$text = text;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // Uses a fixed constant rather than the caller's flags, so every replay sends the
                // same flags.
                BottomSheetContainer.SheetListContent(this.$items, this.$text, this.$leadingContent, this.$trailingContent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer otherComposer = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) flagsObject).intValue();
                BottomSheetContainer.SheetListContent(this.$items, this.$text, this.$leadingContent, this.$trailingContent, otherComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073));
                return kotlin.Unit.INSTANCE;
        }
    }
}
