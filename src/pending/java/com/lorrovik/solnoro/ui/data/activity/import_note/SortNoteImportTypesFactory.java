/*
 * Builds one object for SortNoteImportTypesActivity when invoked, chosen by the index fixed at
 * construction, and returns it untyped for the activity's lazy initializer.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note;

import com.lorrovik.solnoro.ui.data.activity.view.activity.SortNoteImportTypesLayout;
import com.lorrovik.solnoro.ui.data.adapter.NoteImportTypeListAdapter;

import java.util.List;

// Lazy initializers of SortNoteImportTypesActivity; index selects the object that is built.
public final class SortNoteImportTypesFactory implements callbacks.Provider {
    public final SortNoteImportTypesActivity activity;
    public final int index;

    public SortNoteImportTypesFactory(SortNoteImportTypesActivity sortNoteImportTypesActivity, int i10) {
        this.index = i10;
        this.activity = sortNoteImportTypesActivity;
    }

    @Override
    public final Object invoke() {
        Object t10;
        int i10 = this.index;
        SortNoteImportTypesActivity sortNoteImportTypesActivity = this.activity;
        switch (i10) {
            case 0:
                int i11 = SortNoteImportTypesActivity.DEFAULT_REQUEST_CODE;
                // Reading sortItemsLazy forces that list to be built first, so the adapter starts
                // with the sort items.
                t10 = new NoteImportTypeListAdapter((List) sortNoteImportTypesActivity.sortItemsLazy.getValue());
                break;
            default:
                int i12 = SortNoteImportTypesActivity.DEFAULT_REQUEST_CODE;
                // Every index other than 0, including negatives, builds the layout.
                t10 = new SortNoteImportTypesLayout(sortNoteImportTypesActivity);
                break;
        }
        return t10;
    }
}
