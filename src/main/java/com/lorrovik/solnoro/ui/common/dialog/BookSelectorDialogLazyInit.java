/*
 * Supplies one of three values to a BookSelectorDialog on demand, chosen by the case index fixed
 * at construction: a MutableLiveData seeded with the dialog's selected books, a view binding built
 * from a freshly inflated layout, or a MutableLiveData seeded with its filtered books. Each call
 * to invoke builds a new object and nothing is stored here, so keeping a single result is up to
 * the caller.
 */
package com.lorrovik.solnoro.ui.common.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.common.widget.SearchField;
import com.lorrovik.solnoro.ui.common.dialog.view.DialogBookSelectorLayout;
import com.lorrovik.solnoro.ui.common.dialog.view.DialogItemSelectorRvsLayout;

import kotlin.jvm.functions.Function0;
import ui.binding.BookSelectorDialogBinding;

public final class BookSelectorDialogLazyInit implements Function0 {
    public final BookSelectorDialog dialog;
    /**
     * Selects the branch in invoke: 0 and 1 pick the first two cases, and any other value, not
     * only 2, falls to the filtered-books case.
     */
    public final int caseIndex;

    public BookSelectorDialogLazyInit(BookSelectorDialog bookSelectorDialog, int i) {
        this.caseIndex = i;
        this.dialog = bookSelectorDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return new MutableLiveData(this.dialog.getSelectedBooks());
            case 1:
                // Inflating with a null parent and attachToRoot false means the root gets no
                // layout params from a parent and is not added to any hierarchy here.
                View viewInflate = this.dialog.getLayoutInflater().inflate(2131493039, (ViewGroup) null, false);
                // i always holds the ID of the child currently being looked up, so when a lookup
                // returns null the exception below can name exactly that view.
                int i = 2131296323;
                RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131296323);
                if (relativeLayout != null) {
                    i = 2131296684;
                    DialogItemSelectorRvsLayout dialogItemSelectorRvsLayout = (DialogItemSelectorRvsLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131296684);
                    if (dialogItemSelectorRvsLayout != null) {
                        // The inflated root itself becomes the binding's root view.
                        DialogBookSelectorLayout dialogBookSelectorLayout = (DialogBookSelectorLayout) viewInflate;
                        i = 2131297702;
                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131297702);
                        if (recyclerView != null) {
                            i = 2131297712;
                            RecyclerView recyclerView2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131297712);
                            if (recyclerView2 != null) {
                                i = 2131297728;
                                SearchField searchField = (SearchField) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131297728);
                                if (searchField != null) {
                                    i = 2131298102;
                                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131298102);
                                    if (textView != null) {
                                        i = 2131298135;
                                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131298135);
                                        if (textView2 != null) {
                                            i = 2131298248;
                                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131298248);
                                            if (textView3 != null) {
                                                // Reached only when every lookup succeeded; the
                                                // binding gets the root plus the two lists, the
                                                // search field and the three text views.
                                                return new BookSelectorDialogBinding(dialogBookSelectorLayout, recyclerView, recyclerView2, searchField, textView, textView2, textView3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any failed lookup falls through to here; for example, if the search field is
                // absent, i still holds the search field's ID, so getResourceName turns it into
                // the name shown in the message.
                String resourceName = viewInflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // Any caseIndex other than 0 or 1 ends up here.
                return new MutableLiveData(this.dialog.getFilteredBooks());
        }
    }
}
