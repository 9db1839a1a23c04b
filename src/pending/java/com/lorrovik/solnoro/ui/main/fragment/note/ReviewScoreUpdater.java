/*
 * Applies a picked score to a review: the integer is stored in the shared score state, copied onto
 * the review, passed with the review to the change callback, and then the dialog flag is cleared
 * to hide it.
 */
package com.lorrovik.solnoro.ui.main.fragment.note;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.lorrovik.common.model.vo.Book;

import core.CoroutineState;

import kotlin.jvm.functions.Function1;

public final class ReviewScoreUpdater implements Function1 {
    public final Book review;
    public final Function1 onScoreChanged;
    public final MutableIntState scoreState;
    public final MutableState showDialog;

    public ReviewScoreUpdater(Book review, Function1 onScoreChanged, MutableIntState scoreState, MutableState showDialog) {
        this.review = review;
        this.onScoreChanged = onScoreChanged;
        this.scoreState = scoreState;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Integer; null or another type fails here, before any state
        // changes.
        int intValue = (Integer) obj;
        int i = BookReviewsFragment.classInitTrigger;
        MutableIntState state = this.scoreState;
        state.setIntValue(intValue);
        // The score is read back from the state, and the review is updated before the callback
        // runs, so the listener sees the new value.
        this.review.setScore(state.getIntValue());
        this.onScoreChanged.invoke(this.review);
        this.showDialog.setValue((Boolean) false);
        return CoroutineState.INSTANCE;
    }
}
