/*
 * When the dialog appears, gives focus to the held text field and sets the dialog's window to keep
 * the soft keyboard visible, so typing can start at once. Both references are fixed at
 * construction.
 */
package com.lorrovik.solnoro.ui.data.common;

import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputEditText;

public final class  EditTextShowListener implements DialogInterface.OnShowListener {

    public final TextInputEditText editText;
    public final MaterialDialog dialog;

    public EditTextShowListener(TextInputEditText editText, MaterialDialog dialog) {
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        this.editText.requestFocus();
        //让软键盘弹出
        Window window = this.dialog.getWindow();
        // With no window, only the focus request takes effect.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
