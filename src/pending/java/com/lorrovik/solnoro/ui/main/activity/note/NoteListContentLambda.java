/*
 * Captures every argument of the note selection bottom bar so that Compose can call the bar again
 * when it restarts this scope. The constructor stores the values unchanged. Each call to invoke
 * passes them back in the same order, together with the composer Compose supplies.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import model.BottomBarConfig;

public final class NoteListContentLambda implements Function2 {

    /**
     * These fields hold the captured arguments exactly as the first call received them, and each
     * invocation passes them through unchanged.
     */
    public final boolean expanded;
    public final int columns;
    public final int count;
    public final boolean checkable;
    public final boolean epub;
    public final boolean editable;
    public final boolean enabled;
    public final BottomBarConfig config;
    public final Function0 onItemClick;
    public final Function0 onItemLongClick;
    public final Function0 onDismiss;
    public final Modifier modifier;

    public NoteListContentLambda(
            boolean expanded,
            int columns,
            int count,
            boolean checkable,
            boolean epub,
            boolean editable,
            boolean enabled,
            BottomBarConfig config,
            Function0 onItemClick,
            Function0 onItemLongClick,
            Function0 onDismiss,
            Modifier modifier,
            int i3) {
        this.expanded = expanded;
        this.columns = columns;
        this.count = count;
        this.checkable = checkable;
        this.epub = epub;
        this.editable = editable;
        this.enabled = enabled;
        this.config = config;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer, and the second is an Integer change value that is
        // unboxed and then ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Passing 1 to updateChangedFlags sets only the lowest changed bit, which the Compose
        // runtime treats as a forced recomposition, so none of the captured arguments is assumed
        // unchanged.
        TagNoteListComposables.NoteSelectionBottomBar(this.expanded, this.columns, this.count, this.checkable, this.epub, this.editable, this.enabled, this.config, this.onItemClick, this.onItemLongClick, this.onDismiss, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        // Compose calls this through the Kotlin function interface, which expects a result object,
        // so the call returns the Unit singleton.
        return Unit.INSTANCE;
    }
}
