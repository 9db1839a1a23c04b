/*
 * Forwards a click to one of the dialog's two callbacks, chosen by the index given at
 * construction. Index 0 calls cancelCallback and any other value calls confirmCallback, each with
 * the dialog as its argument.
 */
package com.lorrovik.solnoro.ui.common.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class BookSelectorClickListener implements View.OnClickListener {
    public final int index;
    public final BookSelectorDialog dialog;

    public BookSelectorClickListener(BookSelectorDialog bookSelectorDialog, int i) {
        this.index = i;
        this.dialog = bookSelectorDialog;
    }

    @Override
    public final void onClick(View view) {
        BookSelectorDialog bookSelectorDialog = this.dialog;
        switch (this.index) {
            case 0:
                // The field is read at click time, so a callback assigned after the listener is
                // attached still runs. A null callback makes the click do nothing.
                Function1 function1 = bookSelectorDialog.cancelCallback;
                if (function1 != null) {
                    function1.invoke(bookSelectorDialog);
                }
                break;
            default:
                Function1 function12 = bookSelectorDialog.confirmCallback;
                if (function12 != null) {
                    function12.invoke(bookSelectorDialog);
                }
                break;
        }
    }
}
