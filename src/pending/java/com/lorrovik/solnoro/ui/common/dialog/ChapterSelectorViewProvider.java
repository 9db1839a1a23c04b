/*
 * Supplies, per invoke, one of three values for the chapter selector dialog, chosen by the index
 * fixed at construction. Index 0 wraps the dialog's selectedChapters in a new MutableLiveData, 1
 * inflates the selector layout and builds an ItemSelectorPanelBinding from it, and any other index
 * wraps filteredChapters. Each call creates a fresh object, so callers that need one shared
 * instance must keep the first result. The binding branch checks required children one at a time
 * and throws as soon as one is missing.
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

import ui.binding.ItemSelectorPanelBinding;
import kotlin.jvm.functions.Function0;

public final class ChapterSelectorViewProvider implements Function0 {
    public final int index;
    public final ChapterSelectorDialog dialog;

    public ChapterSelectorViewProvider(ChapterSelectorDialog chapterSelectorDialog, int i) {
        this.index = i;
        this.dialog = chapterSelectorDialog;
    }

    @Override
    public final Object invoke() {
        ChapterSelectorDialog chapterSelectorDialog = this.dialog;
        switch (this.index) {
            case 0:
                // The LiveData starts with whatever selectedChapters holds when invoke runs, and
                // reassigning the field afterwards does not change this holder's value.
                return new MutableLiveData(chapterSelectorDialog.selectedChapters);
            case 1:
                View view = chapterSelectorDialog.getLayoutInflater().inflate(2131493040, null, false);
                // i always holds the id of the child being checked, so when the chain stops the
                // message names that child. For example, if both RecyclerView lookups pass but the
                // SearchField is missing, i is 2131297728 at the throw.
                int i = 2131296323;
                // These two children are only checked for presence and are not passed to the
                // binding.
                if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296323) != null) {
                    i = 2131296684;
                    if ((DialogItemSelectorRvsLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296684) != null) {
                        // The root must itself be a DialogItemSelectorLayout; another root type
                        // fails here with a ClassCastException rather than the missing-view error.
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
                                                    // Arguments follow lookup order: the root, two
                                                    // RecyclerViews, the search field, then four
                                                    // TextViews.
                                                    return new ItemSelectorPanelBinding(layout, view1, view2, field,
                                                            view3, view4, view5, view6);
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
            default:
                return new MutableLiveData(chapterSelectorDialog.filteredChapters);
        }
    }
}
