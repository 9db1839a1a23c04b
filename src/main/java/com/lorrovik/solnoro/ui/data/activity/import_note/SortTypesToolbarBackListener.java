/*
 * Turns a click on any toolbar menu item into a back press by sending it through the activity's
 * OnBackPressedDispatcher, with no check of which item was tapped.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class SortTypesToolbarBackListener implements Toolbar.OnMenuItemClickListener {
    public final SortNoteImportTypesActivity activity;

    public SortTypesToolbarBackListener(SortNoteImportTypesActivity sortNoteImportTypesActivity) {
        this.activity = sortNoteImportTypesActivity;
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int stableFlags = SortNoteImportTypesActivity.DEFAULT_REQUEST_CODE;
        this.activity.getOnBackPressedDispatcher().onBackPressed();
        // Returning true marks every menu click as handled.
        return true;
    }
}
