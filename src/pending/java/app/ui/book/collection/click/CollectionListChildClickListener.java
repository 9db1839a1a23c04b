/*
 * Lifecycle Observer that passes each changed value, cast to a raw List, along with the captured
 * EditCollectionActivity to that class's static c1 method.
 */
package app.ui.book.collection.click;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.activity.book.EditCollectionActivity;

import java.util.List;

public final class CollectionListChildClickListener implements Observer {
    public final EditCollectionActivity activity;

    public CollectionListChildClickListener(EditCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object bookCollections) {
        // A non-List value throws ClassCastException here; a null value passes the cast and
        // reaches c1 as null.
        EditCollectionActivity.c1(activity, (List) bookCollections);
    }
}
