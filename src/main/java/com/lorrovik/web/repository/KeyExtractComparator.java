/*
 * Compares two TextFields by a key that a RepositoryLambdaDispatcher extracts from each, passing
 * both keys to TextViewUtils.compareNullable. The index fixed at construction decides whether the
 * arguments are swapped, which reverses the order.
 */
package com.lorrovik.web.repository;

import app.model2.TextFields;
import app.ui.util2.TextViewUtils;
import com.lorrovik.data.repository.RepositoryLambdaDispatcher;

import java.util.Comparator;

public final class KeyExtractComparator implements Comparator {
    public final int index;
    public final RepositoryLambdaDispatcher extractor;

    public KeyExtractComparator(RepositoryLambdaDispatcher extractor, int index) {
        this.index = index;
        this.extractor = extractor;
    }

    // Index 0 sorts by the extracted key ascending, any other index descending.
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to TextFields and each key to Comparable, so other element types
        // or non-Comparable keys throw ClassCastException.
        switch (this.index) {
            case 0: {
                return TextViewUtils.compareNullable(
                        (Comparable) this.extractor.invoke((TextFields) obj),
                        (Comparable) this.extractor.invoke((TextFields) obj2));
            }
            default: {
                return TextViewUtils.compareNullable(
                        (Comparable) this.extractor.invoke((TextFields) obj2),
                        (Comparable) this.extractor.invoke((TextFields) obj));
            }
        }
    }
}
