/*
 * Reacts to each change of the observed Boolean by raising the activation version in the
 * share-setting sheet state and passing both item lists, the list view model and that state to
 * updateShareSettingState, which rebuilds the sheet.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class NoteCountObserver implements Observer {
    public final androidx.compose.runtime.MutableState visibleState;
    public final ArrayList leftItems;
    public final ArrayList rightItems;
    public final com.lorrovik.solnoro.viewmodel.data.ListViewModel noteData;

    public NoteCountObserver(androidx.compose.runtime.MutableState mutableState, ArrayList arrayList, ArrayList arrayList2, com.lorrovik.solnoro.viewmodel.data.ListViewModel listViewModel) {
        visibleState = mutableState;
        leftItems = arrayList;
        rightItems = arrayList2;
        noteData = listViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        ((Boolean) obj).getClass();
        androidx.compose.runtime.MutableState mutableState = visibleState;
        // Example: if the current state holds version 3, then 4 is passed on.
        int i = ((ShareSettingSheetUiState) mutableState.getValue()).getActivationVersion() + 1;
        NoteFragmentHelpersKt.updateShareSettingState(leftItems, rightItems, noteData, mutableState, false, false, i, 48);
    }
}
