/*
 * Handles a click by recording which reader type the import comes from, then opens the activity's
 * document launcher with application/json as the only MIME type. Position 0 selects NEAT_READER
 * and any other value selects KOREADER; both branches then make the same launch call.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note;

import android.view.View;

import importing.NoteImportOptions.ReaderType;

public final class BraroVexTypeClickListener implements View.OnClickListener {
    public final int position;
    public final BraroVexActivity activity;

    public BraroVexTypeClickListener(BraroVexActivity braroVexActivity, int i) {
        this.position = i;
        this.activity = braroVexActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.position) {
            case 0:
                int stableFlags = BraroVexActivity.stableFlags;
                // The reader type is stored on the activity before the launcher starts, so it is
                // already set by the time any result comes back.
                this.activity.selectedReaderType = ReaderType.NEAT_READER;
                this.activity.openDocumentLauncher.launch(new String[]{"application/json"}, null);
                return;
            default:
                int otherStableFlags = BraroVexActivity.stableFlags;
                this.activity.selectedReaderType = ReaderType.KOREADER;
                this.activity.openDocumentLauncher.launch(new String[]{"application/json"}, null);
                return;
        }
    }
}
