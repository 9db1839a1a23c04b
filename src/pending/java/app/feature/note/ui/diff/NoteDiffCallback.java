/*
 * Gives DiffUtil the old and new note lists so it can work out the smallest set of row updates.
 * DiffUtil reads both sizes, pairs rows through areItemsTheSame by id, then asks
 * areContentsTheSame for each matched pair to decide whether to rebind it.
 */
package app.feature.note.ui.diff;

import androidx.recyclerview.widget.DiffUtil;

import common.model.vo.EditorStore;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NoteDiffCallback extends DiffUtil.Callback {
    /**
     * Holds the old list; DiffUtil's first position argument indexes it.
     */
    public final List<EditorStore> database;
    public final List<EditorStore> newList;

    public NoteDiffCallback(List<EditorStore> oldList, List<EditorStore> newList) {
        this.newList = newList;
        this.database = oldList;
    }

    @Override
    public int getOldListSize() {
        return this.database.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        EditorStore editorStore = database.get(i);
        EditorStore editorStore2 = newList.get(i2);
        // Equal ids mark the same note even after a move or edit; edits are caught by the content
        // check.
        return editorStore.getId() == editorStore2.getId();
    }

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        // DiffUtil calls this only for pairs already matched by id.
        EditorStore editorStore2 = database.get(i);
        EditorStore editorStore = newList.get(i2);
        // Contents are compared through the items' string form.
        return Intrinsics.areEqual(editorStore2.toString(), editorStore.toString());
    }
}
