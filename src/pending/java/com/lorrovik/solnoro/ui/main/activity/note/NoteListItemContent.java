/*
 * Restart lambda for one note row: it captures the nineteen arguments of a renderNoteItem call,
 * from layout and note data to selection state and eight click callbacks, and repeats that call
 * with the composer Compose passes. The captured flags keep the first call's changed bits, with
 * bit 0 added on each replay.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import com.lorrovik.common.model.vo.NoteWithRelations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * @func 书摘列表条目渲染
 */
public final class NoteListItemContent implements Function2 {
    public final TagNoteListActivity activity;
    public final androidx.compose.ui.Modifier modifier;
    public final NoteWithRelations noteInfo;
    public final String keyword;
    public final int columnCount;
    public final int selectedCount;
    /**
     * The field holds the list reference, not a copy, so changes made to that list elsewhere show
     * up when the call is replayed.
     */
    public final ArrayList selectedNotes;
    public final int position;
    public final boolean isSelected;
    public final boolean isEditing;
    public final boolean isMultiSelect;
    public final Function1 onItemClick;
    public final boolean isEnabled;
    public final Function1 onItemLongClick;
    public final Function1 onEditClick;
    public final Function1 onDeleteClick;
    public final Function1 onMoveClick;
    /**
     * Takes no argument, unlike the other callbacks; onCloseClick below takes two.
     */
    public final Function0 onShareClick;
    public final Function1 onTagClick;
    public final Function2 onCloseClick;
    /**
     * Changed bits recorded when the row call was first made, kept so a replay starts from the
     * same state.
     */
    public final int flags;

    public NoteListItemContent(TagNoteListActivity activity, androidx.compose.ui.Modifier modifier, NoteWithRelations noteInfo, String keyword, int columnCount, int selectedCount, ArrayList selectedNotes, int position, boolean isSelected, boolean isEditing, boolean isMultiSelect, Function1 onItemClick, boolean isEnabled, Function1 onItemLongClick, Function1 onEditClick, Function1 onDeleteClick, Function1 onMoveClick, Function0 onShareClick, Function1 onTagClick, Function2 onCloseClick, int flags) {
        this.activity = activity;
        this.modifier = modifier;
        this.noteInfo = noteInfo;
        this.keyword = keyword;
        this.columnCount = columnCount;
        this.selectedCount = selectedCount;
        this.selectedNotes = selectedNotes;
        this.position = position;
        this.isSelected = isSelected;
        this.isEditing = isEditing;
        this.isMultiSelect = isMultiSelect;
        this.onItemClick = onItemClick;
        this.isEnabled = isEnabled;
        this.onItemLongClick = onItemLongClick;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.onMoveClick = onMoveClick;
        this.onShareClick = onShareClick;
        this.onTagClick = onTagClick;
        this.onCloseClick = onCloseClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int defaultFlag = TagNoteListActivity.DEFAULT_FLAG;
        // OR-ing 1 keeps the original bits and sets the force bit; for example flags 6 becomes 7
        // before updateChangedFlags adjusts it.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Arguments must stay in renderNoteItem's order; several neighbours share a type, such as
        // the three booleans or the Function1 callbacks, so a swap would compile silently.
        this.activity.renderNoteItem(this.modifier, this.noteInfo, this.keyword, this.columnCount, this.selectedCount, this.selectedNotes, this.position, this.isSelected, this.isEditing, this.isMultiSelect, this.onItemClick, this.isEnabled, this.onItemLongClick, this.onEditClick, this.onDeleteClick, this.onMoveClick, this.onShareClick, this.onTagClick, this.onCloseClick, composer, changedFlags);
        return Unit.INSTANCE;
    }

}
