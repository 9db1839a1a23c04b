/*
 * Handles a long press on a note entry. The first invocation turns the boolean state on, records
 * the entry's chapter id, plays haptic feedback and starts a CardEntryExpandContinuation coroutine
 * with the stored animation spec and callbacks. The boolean state acts as a latch, so later
 * invocations do nothing until other code sets it back to false.
 */
package com.lorrovik.solnoro.ui.note.compose;

import android.os.Build;
import android.view.View;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class SelectNoteOnLongPress implements Function0 {
    public final ChapterMapEntry chapterMapEntry;
    public final View view;
    public final CoroutineScope coroutineScope;
    /**
     * Must hold a Boolean; invoke casts its value and would throw ClassCastException otherwise.
     */
    public final MutableState state;
    public final MutableState state2;
    public final androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 animEnterSpec;
    public final kotlin.jvm.functions.Function1 onLongPress;
    public final Function0 onSelected;

    public SelectNoteOnLongPress(ChapterMapEntry chapterMapEntry, View view, CoroutineScope coroutineScope, MutableState state, MutableState state2, androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 animEnterSpec, kotlin.jvm.functions.Function1 onLongPress, Function0 onSelected) {
        this.chapterMapEntry = chapterMapEntry;
        this.view = view;
        this.coroutineScope = coroutineScope;
        this.state = state;
        this.state2 = state2;
        this.animEnterSpec = animEnterSpec;
        this.onLongPress = onLongPress;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke() {
        float spacing = NoteScreenKt.itemSpacing;
        MutableState state = this.state;
        if (!((Boolean) state.getValue()).booleanValue()) {
            state.setValue(Boolean.TRUE);
            ChapterMapEntry chapterMapEntry = this.chapterMapEntry;
            this.state2.setValue(chapterMapEntry.chapter.getId());
            // The feedback constant depends on the platform version: SDK 27 and above passes 4,
            // older versions pass 3.
            if (Build.VERSION.SDK_INT >= 27) {
                this.view.performHapticFeedback(4);
            } else {
                this.view.performHapticFeedback(3);
            }
            // Launched with the default context and start mode. The latch and the chapter id are
            // written before the launch, so both are already set when the coroutine begins.
            kotlinx.coroutines.BuildersKt.launch$default(this.coroutineScope, null, null, new CardEntryExpandContinuation(this.animEnterSpec, this.onLongPress, chapterMapEntry, this.onSelected, null), 3, null);
        }
        return Unit.INSTANCE;
    }
}
