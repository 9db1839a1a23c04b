/*
 * Relays a view click to the import activity's static start-click handler, together with the
 * activity captured at construction.
 */
package app.imports.api.task;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.ImportSSFActivity;

public final class ImportSsfStartClickListener implements View.OnClickListener {

    public final ImportSSFActivity activity;

    public ImportSsfStartClickListener(ImportSSFActivity importSSFActivity) {
        this.activity = importSSFActivity;
    }

    @Override
    public final void onClick(View view) {
        // Hands over the clicked view unchanged; the activity travels as the first argument.
        ImportSSFActivity.onStartClick(this.activity, view);
    }
}
