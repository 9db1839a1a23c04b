/*
 * Forwards a click to one of three dialog callbacks, chosen by the index fixed at construction.
 * Index 0 runs titleConfigCallback, 1 runs messageConfigCallback, and any other value runs
 * confirmCallback, each passed the dialog.
 */
package com.lorrovik.solnoro.ui.common.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ItemSelectorClickListener implements View.OnClickListener {
    public final int index;
    public final ItemSelectorDialog dialog;

    public ItemSelectorClickListener(ItemSelectorDialog itemSelectorDialog, int i) {
        this.index = i;
        this.dialog = itemSelectorDialog;
    }

    @Override
    public final void onClick(View view) {
        ItemSelectorDialog itemSelectorDialog = this.dialog;
        switch (this.index) {
            case 0:
                // The field is read at click time, so a callback set after the listener is
                // attached is still used. A null field means the click is ignored.
                Function1 function1 = itemSelectorDialog.titleConfigCallback;
                if (function1 != null) {
                    function1.invoke(itemSelectorDialog);
                }
                break;
            case 1:
                Function1 function12 = itemSelectorDialog.messageConfigCallback;
                if (function12 != null) {
                    function12.invoke(itemSelectorDialog);
                }
                break;
            default:
                Function1 function13 = itemSelectorDialog.confirmCallback;
                if (function13 != null) {
                    function13.invoke(itemSelectorDialog);
                }
                break;
        }
    }
}
