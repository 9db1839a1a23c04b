package com.lorrovik.solnoro.viewmodel.note;

import androidx.compose.ui.scrollcapture.ScrollCaptureState;
import androidx.lifecycle.ViewModel;

import app.ai.AiViewModel;
import app.ai.UiStateHolder2;

import com.lorrovik.common.model.vo.Note;
import com.lorrovik.common.model.vo.Tag;
import com.lorrovik.solnoro.viewmodel.data.ImportSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NoteSelectorViewModel extends ViewModel {
    public Tag editInfo;
    public final UiStateHolder2 dataHolder = new UiStateHolder2();
    public final ScrollCaptureState selectorState = new ScrollCaptureState(1);
    public final AiViewModel aiViewModel = new AiViewModel();
    public final ImportSettings importSettings = new ImportSettings(2);
    public Note selectedItem = new Note();
    public String searchKeyword = "";
    public int[] selectedIndices = new int[0];
    public final ArrayList selectedItems = new ArrayList();
    public final ArrayList selectorItems = new ArrayList();
    public boolean loading;
    public boolean refreshing;
    public int selectionFlags;

    /**
     * Replaces both lists with the contents of list. An empty list clears both.
     */
    public final void updateSelection(List list) {
        // If list is this same selectedItems, clear() empties it first, so both lists end up
        // empty.
        ArrayList selectedItems = this.selectedItems;
        selectedItems.clear();
        selectedItems.addAll(list);

        ArrayList selectorItems = this.selectorItems;
        selectorItems.clear();
        // Presized to the list's size. Each entry is one selector item per tag, in the same
        // order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Every element must be a Tag. A failed cast here leaves selectedItems already
            // replaced while selectorItems stays cleared.
            arrayList.add(((Tag) iterator.next()).toSelectorItem());
        }
        selectorItems.addAll(arrayList);
    }

    /** Index of this page's note among the host's note ids (the "currPos" argument). */
    public int selectedIndex;
    /** Whether the tag selector is open, so a recreated page shows it again. */
    public boolean tagSelectorShowing;
    /** Whether the tag rename dialog is open. */
    public boolean editingTag;

    // The names the note viewer reads this state by.
    public final AiViewModel getAiState() {
        return aiViewModel;
    }

    public final ImportSettings getNoteDataState() {
        return importSettings;
    }

    public final Note getNote() {
        return selectedItem;
    }

    public final void setNote(Note note) {
        selectedItem = note;
    }

    public final String getTagSearchKeyword() {
        return searchKeyword;
    }

    /** Every tag offered by the tag selector, the ones of the note checked; selectedIndices index it. */
    @SuppressWarnings("unchecked")
    public final List<Tag> getSelectedTags() {
        return (List<Tag>) selectedItems;
    }

    /** The tags the tag selector shows: the same list. */
    public final List<Tag> getTagItems() {
        return getSelectedTags();
    }

    public final boolean isTagSelectorShowing() {
        return tagSelectorShowing;
    }

    public final boolean isEditingTag() {
        return editingTag;
    }

    public final void setEditingTag(boolean editing) {
        editingTag = editing;
    }

    /**
     * Whether the note with this id has a status to show: the loaded note is that note and it is
     * marked deleted (the viewer then offers its status entry).
     */
    public final boolean hasStatus(long noteId) {
        Note note = selectedItem;
        return note != null && note.getId() == noteId && note.isDeleted() == 1;
    }
}
