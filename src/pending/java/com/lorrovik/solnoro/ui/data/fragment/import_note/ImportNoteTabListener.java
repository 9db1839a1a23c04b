/*
 * Switches the held import-note fragment between its NOTE and REVIEW content modes when a tab is
 * selected, and ignores unselect and reselect events.
 */
package com.lorrovik.solnoro.ui.data.fragment.import_note;

import com.google.android.material.tabs.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import listener.TabSelectionListener;

public final class ImportNoteTabListener implements TabSelectionListener {
    public final ImportNoteListFragment fragment;

    public ImportNoteTabListener(ImportNoteListFragment importNoteListFragment) {
        this.fragment = importNoteListFragment;
    }

    @Override // listener.TabSelectionListener
    public final void onTabUnselected(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 tab) {
    }

    @Override // listener.TabSelectionListener
    public final void onTabReselected(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 tab) {
    }

    @Override // listener.TabSelectionListener
    public final void onTabSelected(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 tab) {
        ImportNoteListFragment importNoteListFragment = this.fragment;
        // While the fragment reports it is loading, a selection is dropped, so the shown mode can
        // lag behind the highlighted tab until another selection arrives.
        if (importNoteListFragment.isLoading) {
            return;
        }
        // A null tab, or a position other than 0 or 1, leaves the mode unchanged; position 0 picks
        // NOTE and position 1 picks REVIEW.
        Integer position = tab != null ? tab.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww : null;
        if (position != null && position.intValue() == 0) {
            importNoteListFragment.setContentMode(ImportNoteListFragment.ContentMode.NOTE, false);
        } else if (position != null && position.intValue() == 1) {
            importNoteListFragment.setContentMode(ImportNoteListFragment.ContentMode.REVIEW, false);
        }
    }
}
