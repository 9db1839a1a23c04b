/*
 * Relays a view click to the note-import activity's static secondary-click handler, together with
 * the activity captured at construction.
 */
package app.imports.api.task;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

public final class BraroVexSecondaryClickListener implements View.OnClickListener {

    public final BraroVexActivity activity;

    public BraroVexSecondaryClickListener(BraroVexActivity braroVexActivity) {
        this.activity = braroVexActivity;
    }

    @Override
    public final void onClick(View view) {
        // Hands over the clicked view unchanged; the activity travels as the first argument.
        BraroVexActivity.onSecondaryClick(this.activity, view);
    }
}
