/*
 * Holds every argument of one BookReviewList call so Compose can run that composable again with
 * the same inputs. Compose calls invoke with a Composer and an int; the int is ignored, and the
 * captured values are passed through unchanged except for an adjusted changed mask.
 */
package com.lorrovik.solnoro.ui.main.fragment.note;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState;

import java.util.List;

public final class BookReviewListLambda implements kotlin.jvm.functions.Function2 {
    public final BookReviewsFragment fragment;
    public final Modifier modifier;
    public final List reviews;
    public final SegmentedControlState segmentedControlState;
    public final Www_2 lazyState;
    public final String text;
    public final int firstNumber;
    public final int secondNumber;
    /**
     * changed and defaults are the bit masks the composable received; defaults is forwarded as is,
     * while changed is adjusted on each rerun.
     */
    public final int changed;
    public final int defaults;

    public BookReviewListLambda(BookReviewsFragment bookReviewsFragment, Modifier modifier, List reviews, SegmentedControlState segmentedControlState, Www_2 lazyState, String text, int firstNumber, int secondNumber, int changed, int defaults) {
        this.fragment = bookReviewsFragment;
        this.modifier = modifier;
        this.reviews = reviews;
        this.segmentedControlState = segmentedControlState;
        this.lazyState = lazyState;
        this.text = text;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Re-run the composable with the captured change flags forced
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.fragment.BookReviewList(this.modifier, this.reviews, this.segmentedControlState, this.lazyState, this.text, this.firstNumber, this.secondNumber, composer, updatedChanged, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
