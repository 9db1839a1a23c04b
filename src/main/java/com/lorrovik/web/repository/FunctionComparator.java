/*
 * Orders two objects by keys that a Kotlin one-argument function pulls out of each, and leaves the
 * comparison of the keys, which may be null, to TextViewUtils.compareNullable. The kind fixed at
 * construction picks a branch that passes the arguments either as given or swapped.
 */
package com.lorrovik.web.repository;

import app.model2.TextFields;
import app.ui.util2.TextViewUtils;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    /**
     * Values 0 to 4 have their own case, and every other value, negatives included, falls to the
     * swapped default.
     */
    public final int kind;
    /**
     * Must return a Comparable or null for each element, or the cast in compare throws
     * ClassCastException.
     */
    public final kotlin.jvm.functions.Function1 extractor;

    public FunctionComparator(int i, kotlin.jvm.functions.Function1 extractor) {
        this.kind = i;
        this.extractor = extractor;
    }

    // Even kinds compare the extracted keys in ascending order, odd kinds in descending order.
    @Override
    public final int compare(Object a, Object b) {
        // Kinds 0, 1, 4 and the default cast both arguments to TextFields first, so other element
        // types throw there.
        switch (this.kind) {
            case 0: {
                TextFields model = (TextFields) a;
                kotlin.jvm.functions.Function1 extractor = this.extractor;
                return TextViewUtils.compareNullable((Comparable) extractor.invoke(model), (Comparable) extractor.invoke((TextFields) b));
            }
            case 1: {
                TextFields model = (TextFields) b;
                kotlin.jvm.functions.Function1 extractor = this.extractor;
                return TextViewUtils.compareNullable((Comparable) extractor.invoke(model), (Comparable) extractor.invoke((TextFields) a));
            }
            // Kinds 2 and 3 skip that cast and hand the raw objects straight to the extractor.
            case 2: {
                kotlin.jvm.functions.Function1 extractor = this.extractor;
                return TextViewUtils.compareNullable((Comparable) extractor.invoke(a), (Comparable) extractor.invoke(b));
            }
            case 3: {
                kotlin.jvm.functions.Function1 extractor = this.extractor;
                return TextViewUtils.compareNullable((Comparable) extractor.invoke(b), (Comparable) extractor.invoke(a));
            }
            case 4: {
                TextFields model = (TextFields) a;
                kotlin.jvm.functions.Function1 extractor = this.extractor;
                return TextViewUtils.compareNullable((Comparable) extractor.invoke(model), (Comparable) extractor.invoke((TextFields) b));
            }
            default: {
                TextFields model = (TextFields) b;
                kotlin.jvm.functions.Function1 extractor = this.extractor;
                return TextViewUtils.compareNullable((Comparable) extractor.invoke(model), (Comparable) extractor.invoke((TextFields) a));
            }
        }
    }
}
