/*
 * Supplies, per invoke, one of three values for the item selector dialog, chosen by the index
 * fixed at construction. Index 0 wraps filteredItems and 1 wraps selectedItems, each in a new
 * MutableLiveData, while any other index inflates the selector layout and builds a ChartBinding
 * from it. Unlike the chapter version, the binding is the fallback, so an unexpected index
 * produces a newly inflated view tree rather than a holder. Every call builds a new object, so
 * callers needing one shared instance must keep the first result.
 */
package com.lorrovik.solnoro.ui.common.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.common.widget.SearchField;
import com.lorrovik.solnoro.ui.common.dialog.view.DialogItemSelectorLayout;
import com.lorrovik.solnoro.ui.common.dialog.view.DialogItemSelectorRvsLayout;

import ui.binding.ChartBinding;
import kotlin.jvm.functions.Function0;

public final class ItemSelectorViewProvider implements Function0 {
    public final int index;
    public final ItemSelectorDialog dialog;

    public ItemSelectorViewProvider(ItemSelectorDialog itemSelectorDialog, int i) {
        this.index = i;
        this.dialog = itemSelectorDialog;
    }

    @Override
    public final Object invoke() {
        ItemSelectorDialog itemSelectorDialog = this.dialog;
        switch (this.index) {
            case 0:
                // The holder starts with the value the field holds when invoke runs, and a later
                // reassignment of filteredItems does not reach it.
                return new MutableLiveData(itemSelectorDialog.filteredItems);
            case 1:
                return new MutableLiveData(itemSelectorDialog.selectedItems);
            default:
                // The layout is inflated with no parent and is not attached, leaving the caller to
                // place the root.
                View view = itemSelectorDialog.getLayoutInflater().inflate(2131493041, null, false);
                // i is updated before each lookup so the error names the first missing child. If
                // only the last TextView is absent, i is 2131298248 when the message is built.
                int i = 2131296323;
                if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296323) != null) {
                    i = 2131296684;
                    if ((DialogItemSelectorRvsLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296684) != null) {
                        // This cast runs only after the two presence checks pass; a root of
                        // another type then fails with a ClassCastException, not the missing-view
                        // error.
                        DialogItemSelectorLayout layout = (DialogItemSelectorLayout) view;
                        i = 2131297702;
                        RecyclerView view1 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297702);
                        if (view1 != null) {
                            i = 2131297712;
                            RecyclerView view2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297712);
                            if (view2 != null) {
                                i = 2131297728;
                                SearchField field = (SearchField) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297728);
                                if (field != null) {
                                    i = 2131298102;
                                    TextView view3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131298102);
                                    if (view3 != null) {
                                        i = 2131298103;
                                        TextView view4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131298103);
                                        if (view4 != null) {
                                            i = 2131298135;
                                            TextView view5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131298135);
                                            if (view5 != null) {
                                                i = 2131298248;
                                                TextView view6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131298248);
                                                if (view6 != null) {
                                                    // Arguments follow lookup order, and the
                                                    // RelativeLayout and DialogItemSelectorRvsLayout
                                                    // children are checked but not kept.
                                                    return new ChartBinding(layout, view1, view2, field, view3, view4,
                                                            view5, view6);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
