/*
 * One restart lambda class serves two composables, chosen by the constructor that built it: the
 * fragment's ReviewLazyColumn or SearchResultRow. The four Object fields and three ints are shared
 * slots whose meaning depends on the id, so invoke casts them back to the types that constructor
 * stored. Compose calls invoke with a Composer and an int, and each branch reruns its composable
 * with the captured arguments.
 */
package com.lorrovik.solnoro.ui.main.fragment.note;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState;
import com.lorrovik.solnoro.ui.search.compose.SearchComposablesKt;

import java.util.List;

public final class BookReviewsSearchContent implements kotlin.jvm.functions.Function2 {
    /**
     * Only the constructors set it, to 1 or 0, so the default branch serves the SearchResultRow
     * form.
     */
    public final int classId;
    public final int number;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * For id 0 this holds the second int argument and lastNumber holds the changed mask; for id 1
     * this holds changed and lastNumber holds defaults.
     */
    public final int otherNumber;
    public final int lastNumber;

    public BookReviewsSearchContent(int number, String str, String str2, Modifier modifier, String str3, int changed, int defaults) {
        this.classId = 1;
        this.number = number;
        this.first = str;
        this.second = str2;
        this.third = modifier;
        this.fourth = str3;
        this.otherNumber = changed;
        this.lastNumber = defaults;
    }

    public BookReviewsSearchContent(BookReviewsFragment bookReviewsFragment, List list, SegmentedControlState segmentedControlState, Www_2 lazyState, int number, int otherNumber, int changed) {
        this.classId = 0;
        this.first = bookReviewsFragment;
        this.second = list;
        this.third = segmentedControlState;
        this.fourth = lazyState;
        this.number = number;
        this.otherNumber = otherNumber;
        this.lastNumber = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                BookReviewsFragment fragment = (BookReviewsFragment) this.first;
                List list = (List) this.second;
                SegmentedControlState segmentedControlState = (SegmentedControlState) this.third;
                Www_2 lazyState = (Www_2) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here lastNumber is the changed mask; setting bit 0 turns, for example, 2 into 3
                // before the update.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.lastNumber | 1);
                fragment.ReviewLazyColumn(list, segmentedControlState, lazyState, this.number, this.otherNumber, composer, updatedChanged);
                break;
            }
            default: {
                String str = (String) this.first;
                String str2 = (String) this.second;
                Modifier modifier = (Modifier) this.third;
                String str3 = (String) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // In this branch the changed mask sits in otherNumber, and lastNumber is passed
                // after it as the defaults mask.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.otherNumber | 1);
                SearchComposablesKt.SearchResultRow(this.number, str, str2, modifier, str3, composer, updatedChanged, this.lastNumber);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
