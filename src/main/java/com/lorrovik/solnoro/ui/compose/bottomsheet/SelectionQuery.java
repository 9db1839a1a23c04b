/*
 * Runs one of several queries over a snapshot-state list, chosen by the serial given at
 * construction. Serials 0 and 1 treat the list as ReadingStatus items and return the first
 * selected one. Serial 2 and any other value treat it as TabInfo items and return either the
 * largest height or the first item's width. Each call reads the list afresh, so the result follows
 * its current contents.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.lorrovik.solnoro.ui.compose.components.TabInfo;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SelectionQuery implements kotlin.jvm.functions.Function0 {
    public final int arity;
    public final SnapshotStateList items;

    public SelectionQuery(SnapshotStateList snapshotStateList, int serial) {
        this.arity = serial;
        this.items = snapshotStateList;
    }

    @Override
    public final Object invoke() {
        Object next;
        switch (this.arity) {
            case 0: {
                // This linear scan stops at the first selected entry, so later selected entries
                // are ignored. An empty list, or one with nothing selected, yields null.
                Iterator iterator = this.items.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (((ReadingStatus) element).isSelected) {
                            next = element;
                            break;
                        }
                    } else {
                        next = null;
                        break;
                    }
                }
                return (ReadingStatus) next;
            }

            case 1: {
                Iterator iterator = this.items.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (((ReadingStatus) element).isSelected) {
                            next = element;
                            break;
                        }
                    } else {
                        next = null;
                        break;
                    }
                }
                return (ReadingStatus) next;
            }

            case 2: {
                Iterator iterator = this.items.iterator();
                // An empty list throws NoSuchElementException rather than returning a default
                // height.
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                int maxOfOrNull = ((TabInfo) iterator.next()).getHeight();
                while (iterator.hasNext()) {
                    int height = ((TabInfo) iterator.next()).getHeight();
                    // For example, heights 3, 7, 5 start the maximum at 3, raise it to 7, and
                    // leave it at 7, so 7 is returned.
                    if (maxOfOrNull < height) {
                        maxOfOrNull = height;
                    }
                }
                return Integer.valueOf(maxOfOrNull);
            }
            default: {
                // CollectionsKt.first throws NoSuchElementException on an empty list. Only the
                // first tab's width is used.
                return Integer.valueOf(((TabInfo) kotlin.collections.CollectionsKt.first(this.items)).getWidth());
            }
        }
    }
}
