/*
 * Adapts a CategoryManagerActivity into a LiveData Observer: an onChanged value is cast to List
 * and forwarded with the activity to the static CategoryManagerActivity.j1. The call sits in a
 * loop that chooses its next step from the hash of a state string; two cases only replace that
 * string, one makes the call and then replaces the string, and one returns.
 */
package app.note.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.note.activity.CategoryManagerActivity;

import java.util.List;

public final class CategoryManagerListObserver implements Observer {
    /**
     * Fixed at construction; the observer holds a strong reference to this activity for as long as
     * the observer itself is reachable.
     */
    public final CategoryManagerActivity activity;
    @Override
    public final void onChanged(Object o) {
        // Control flow is dispatched on the hash of the state string
        String s = "\u06dc\u06df\u06e6\u06ec\u06e6\u06e0\u06dc\u06e7\u06dc\u06dc\u06d7\u06d6\u06e1\u06e1\u06d8\u06e2\u06d6\u06db\u06e6\u06d6\u06d6\u06d6\u06e2\u06ec\u06e1\u06da\u06d9\u06e0\u06e5\u06e5\u06d8\u06dc\u06e7\u06e7\u06d6\u06d8\u06db\u06d9\u06e2\u06e5\u06d8\u06e1\u06e6\u06e7\u06d8\u06ec\u06d8\u06e4\u06df\u06e0\u06e8\u06d8\u06d6\u06da\u06ec\u06e0\u06e0\u06e6\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x15f ^ 0xfe ^ 0x2cc ^ 0xf0345dd3) {
                case -1625998446:
                    // The cast to the raw List type does not check element types: a value that is
                    // not a List throws ClassCastException here, while null passes the cast and
                    // reaches j1 as null.
                    CategoryManagerActivity.j1(activity, (List) o);
                    s = "\u06eb\u06ec\u06e5\u06d8\u06e5\u06e1\u06e8\u06d8\u06d7\u06e8\u06d9\u06e0\u06e4\u06d7\u06e4\u06e5\u06e7\u06e7\u06d6\u06e8\u06d8\u06eb\u06e6\u06d8\u06db\u06e5\u06e8\u06e6\u06d7\u06d8\u06d8\u06e0\u06d8\u06d8\u06e7\u06e6\u06dc\u06d8\u06dc\u06d6\u06e6\u06d8\u06e8\u06eb\u06dc\u06d8\u06da\u06db\u06d8\u06d8\u06df\u06e7\u06eb\u06e5\u06df";
                    break;
                case 1368239846:
                    s = "\u06db\u06d6\u06d9\u06d7\u06ec\u06ec\u06d6\u06d7\u06d9\u06dc\u06d8\u06e0\u06df\u06d9\u06e4\u06e2\u06e6\u06e8\u06d8\u06d6\u06e4\u06d9\u06eb\u06e8\u06df\u06ec\u06df\u06ec\u06e8\u06ec\u06d6\u06d8\u06e2\u06e4\u06dc\u06e7\u06e8";
                    break;
                case -1577218404:
                    return;
                case 1686725148:
                    s = "\u06db\u06e8\u06e0\u06dc\u06eb\u06d7\u06d9\u06da\u06e5\u06d8\u06e8\u06e0\u06e8\u06d8\u06e7\u06e7\u06d6\u06d8\u06e7\u06d8\u06e8\u06d8\u06eb\u06db\u06e5\u06d8\u06e5\u06e7\u06e8\u06e6\u06df\u06e7\u06e6\u06df\u06d8\u06d8";
                    break;
            }
        }
    }

    public CategoryManagerListObserver(CategoryManagerActivity activity) {
        this.activity = activity;
    }
}
