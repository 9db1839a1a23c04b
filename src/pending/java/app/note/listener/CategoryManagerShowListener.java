/*
 * Dialog show listener that, when the dialog appears, passes its captured CategoryManagerActivity
 * and the shown DialogInterface to the static CategoryManagerActivity.onDialogShown.
 */
package app.note.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.note.activity.CategoryManagerActivity;

public final class CategoryManagerShowListener implements DialogInterface.OnShowListener {
    public final CategoryManagerActivity activity;

    public CategoryManagerShowListener(CategoryManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        CategoryManagerActivity.onDialogShown(this.activity, dialog);
    }
}
