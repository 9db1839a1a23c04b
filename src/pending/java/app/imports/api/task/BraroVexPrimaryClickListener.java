/*
 * Relays a view click to the note-import activity's static primary-click handler, together with
 * the activity captured at construction.
 */
package app.imports.api.task;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

public final class BraroVexPrimaryClickListener implements View.OnClickListener {

    public final BraroVexActivity activity;

    public BraroVexPrimaryClickListener(BraroVexActivity braroVexActivity) {
        this.activity = braroVexActivity;
    }

    @Override
    public final void onClick(View view) {
        // Hands over the clicked view unchanged; the activity travels as the first argument.
        BraroVexActivity.onPrimaryClick(this.activity, view);
    }
}
