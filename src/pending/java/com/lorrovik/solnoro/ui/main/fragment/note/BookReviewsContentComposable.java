/*
 * Captures one ReviewCard call, a review with its text, three ints, a flag and seven callbacks, so
 * Compose can run the card again on its own. invoke takes the Composer that Compose supplies,
 * ignores the int argument apart from a type check, and calls back into the fragment with every
 * captured value in constructor order.
 */
package com.lorrovik.solnoro.ui.main.fragment.note;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorrovik.common.model.vo.Review;

public final class BookReviewsContentComposable implements kotlin.jvm.functions.Function2 {
    /**
     * The fragment is held because ReviewCard is an instance method; it stays reachable for as
     * long as Compose keeps this lambda.
     */
    public final BookReviewsFragment fragment;
    public final Modifier modifier;
    public final Review review;
    public final String text;
    public final int firstNumber;
    public final int secondNumber;
    public final int thirdNumber;
    public final boolean flag;
    /**
     * The seven callbacks are forwarded by position and all share the Function1 type, so swapping
     * two constructor arguments silently swaps which ReviewCard parameter receives each one.
     */
    public final kotlin.jvm.functions.Function1 firstCallback;
    public final kotlin.jvm.functions.Function1 secondCallback;
    public final kotlin.jvm.functions.Function1 thirdCallback;
    public final kotlin.jvm.functions.Function1 fourthCallback;
    public final kotlin.jvm.functions.Function1 fifthCallback;
    public final kotlin.jvm.functions.Function1 sixthCallback;
    public final kotlin.jvm.functions.Function1 seventhCallback;
    /**
     * No defaults mask is captured, so the call below passes only the adjusted changed mask.
     */
    public final int changed;

    public BookReviewsContentComposable(BookReviewsFragment bookReviewsFragment, Modifier modifier, Review review, String text, int firstNumber, int secondNumber, int thirdNumber, boolean flag, kotlin.jvm.functions.Function1 firstCallback, kotlin.jvm.functions.Function1 secondCallback, kotlin.jvm.functions.Function1 thirdCallback, kotlin.jvm.functions.Function1 fourthCallback, kotlin.jvm.functions.Function1 fifthCallback, kotlin.jvm.functions.Function1 sixthCallback, kotlin.jvm.functions.Function1 seventhCallback, int changed) {
        this.fragment = bookReviewsFragment;
        this.modifier = modifier;
        this.review = review;
        this.text = text;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
        this.flag = flag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.seventhCallback = seventhCallback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Re-run the composable with the captured change flags forced
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.fragment.ReviewCard(this.modifier, this.review, this.text, this.firstNumber, this.secondNumber, this.thirdNumber, this.flag, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.seventhCallback, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
