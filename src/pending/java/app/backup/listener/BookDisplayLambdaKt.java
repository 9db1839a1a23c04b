/*
 * Forwards a dialog's dismissal to WebDavServerManagerActivity's static onDismissDialog handler,
 * passing the activity captured at construction and the dismissed dialog.
 */
package app.backup.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity;

public final class BookDisplayLambdaKt implements DialogInterface.OnDismissListener {
    /**
     * A strong reference, so the activity stays reachable for as long as this listener is.
     */
    public final WebDavServerManagerActivity activity;

    public BookDisplayLambdaKt(WebDavServerManagerActivity webDavServerManagerActivity) {
        this.activity = webDavServerManagerActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        WebDavServerManagerActivity.onDismissDialog(this.activity, dialogInterface);
    }
}
