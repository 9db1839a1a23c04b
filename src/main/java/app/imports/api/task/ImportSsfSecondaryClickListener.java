/*
 * Relays a view click to the import activity's static secondary-click handler, together with the
 * activity captured at construction.
 */
package app.imports.api.task;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.ImportSSFActivity;

public final class ImportSsfSecondaryClickListener implements View.OnClickListener {

    public final ImportSSFActivity activity;

    public ImportSsfSecondaryClickListener(ImportSSFActivity importSSFActivity) {
        this.activity = importSSFActivity;
    }

    @Override
    public final void onClick(View view) {
        // Hands over the clicked view unchanged; the activity travels as the first argument.
        ImportSSFActivity.onSecondaryClick(this.activity, view);
    }
}
