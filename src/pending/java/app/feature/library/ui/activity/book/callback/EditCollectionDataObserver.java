/*
 * Lets an EditCollectionActivity observe androidx LiveData, so that each emitted value is passed
 * as a List, with the activity, to its static l1 method.
 */
package app.feature.library.ui.activity.book.callback;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.activity.book.EditCollectionActivity;

import java.util.List;

public final class EditCollectionDataObserver implements Observer {

    public final EditCollectionActivity activity;

    public EditCollectionDataObserver(EditCollectionActivity editCollectionActivity) {
        this.activity = editCollectionActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // A raw List cast, so element types go unchecked; a value that is not a List throws
        // ClassCastException.
        EditCollectionActivity.l1(this.activity, (List) obj);
    }
}
