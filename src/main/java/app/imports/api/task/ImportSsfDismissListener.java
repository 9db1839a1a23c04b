/*
 * Forwards a dialog's dismiss callback to a static handler on the import activity captured at
 * construction.
 */
package app.imports.api.task;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.data.activity.ImportSSFActivity;

public final class ImportSsfDismissListener implements DialogInterface.OnDismissListener {

    public final ImportSSFActivity activity;

    public ImportSsfDismissListener(ImportSSFActivity importSSFActivity) {
        this.activity = importSSFActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The handler is static, so the stored activity is passed explicitly alongside the
        // dismissed dialog.
        ImportSSFActivity.onDialogDismiss(this.activity, dialogInterface);
    }
}
