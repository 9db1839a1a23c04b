/*
 * Captures the arguments for DefaultBookListFragment.bindSingleListContent and calls that method
 * each time it is invoked with a Compose Composer. This variant keeps a single leading list and
 * two booleans. Its callback mix also differs, with three Function0 values among fifteen
 * callbacks. The constructor fills final fields once. invoke needs a Composer first and a non-null
 * Integer second, ignoring that Integer's value. It then forwards every stored value, the composer
 * and three flag words that are each passed through updateChangedFlags.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import java.util.List;

public final class BookListContentTwo implements kotlin.jvm.functions.Function2 {
    /**
     * Target of every invoke; all work is delegated to its bindSingleListContent.
     */
    public final DefaultBookListFragment fragment;
    public final List firstList;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final int fourthValue;
    public final String text;
    public final int fifthValue;
    public final List secondList;
    /**
     * The two booleans sit side by side in both the constructor and the call, so swapping them
     * would compile unnoticed.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final kotlin.jvm.functions.Function1 firstCallback;
    /**
     * Function0 and Function1 fields alternate irregularly. Each must keep its declared arity,
     * because bindSingleListContent receives them positionally.
     */
    public final kotlin.jvm.functions.Function0 secondCallback;
    public final kotlin.jvm.functions.Function1 thirdCallback;
    public final kotlin.jvm.functions.Function1 fourthCallback;
    public final kotlin.jvm.functions.Function1 fifthCallback;
    public final kotlin.jvm.functions.Function0 sixthCallback;
    public final kotlin.jvm.functions.Function0 seventhCallback;
    public final kotlin.jvm.functions.Function1 eighthCallback;
    public final kotlin.jvm.functions.Function1 ninthCallback;
    public final kotlin.jvm.functions.Function1 tenthCallback;
    public final kotlin.jvm.functions.Function1 eleventhCallback;
    public final kotlin.jvm.functions.Function1 twelfthCallback;
    public final kotlin.jvm.functions.Function1 thirteenthCallback;
    public final kotlin.jvm.functions.Function1 fourteenthCallback;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function1 lastCallback;
    /**
     * Kept raw and converted by updateChangedFlags on each invoke, so repeated calls each run that
     * step again.
     */
    public final int changed1;
    public final int changed2;

    /**
     * Assigns references as given, without copying or null checks. A later change to either list
     * by another holder is seen on the next invoke.
     */
    public BookListContentTwo(DefaultBookListFragment fragment, List firstList, int firstValue, int secondValue, int thirdValue, int fourthValue, String text, int fifthValue, List secondList, boolean firstFlag, boolean secondFlag, kotlin.jvm.functions.Function1 firstCallback, kotlin.jvm.functions.Function0 secondCallback, kotlin.jvm.functions.Function1 thirdCallback, kotlin.jvm.functions.Function1 fourthCallback, kotlin.jvm.functions.Function1 fifthCallback, kotlin.jvm.functions.Function0 sixthCallback, kotlin.jvm.functions.Function0 seventhCallback, kotlin.jvm.functions.Function1 eighthCallback, kotlin.jvm.functions.Function1 ninthCallback, kotlin.jvm.functions.Function1 tenthCallback, kotlin.jvm.functions.Function1 eleventhCallback, kotlin.jvm.functions.Function1 twelfthCallback, kotlin.jvm.functions.Function1 thirteenthCallback, kotlin.jvm.functions.Function1 fourteenthCallback, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 lastCallback, int changed, int changed1, int changed2) {
        this.fragment = fragment;
        this.firstList = firstList;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.text = text;
        this.fifthValue = fifthValue;
        this.secondList = secondList;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.seventhCallback = seventhCallback;
        this.eighthCallback = eighthCallback;
        this.ninthCallback = ninthCallback;
        this.tenthCallback = tenthCallback;
        this.eleventhCallback = eleventhCallback;
        this.twelfthCallback = twelfthCallback;
        this.thirteenthCallback = thirteenthCallback;
        this.fourteenthCallback = fourteenthCallback;
        this.content = content;
        this.lastCallback = lastCallback;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * The Integer argument is checked only for type and non-null. A null throws
     * NullPointerException from getClass, and a non-Integer throws ClassCastException from the
     * cast.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Fails with ClassCastException when the first argument is not a Composer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // The first flags word is fixed here; only the later ones are captured.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(805306369);
        // The order of this argument list must track bindSingleListContent exactly. The compiler
        // checks types but cannot catch two same-typed values trading places, such as the five
        // ints, the two lists or the two flags. The three flag words come last, after the
        // composer.
        this.fragment.bindSingleListContent(this.firstList, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.text, this.fifthValue, this.secondList, this.firstFlag, this.secondFlag, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.seventhCallback, this.eighthCallback, this.ninthCallback, this.tenthCallback, this.eleventhCallback, this.twelfthCallback, this.thirteenthCallback, this.fourteenthCallback, this.content, this.lastCallback, composer, $changed, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2));
        // Unit satisfies the Object return of Function2; whatever bindSingleListContent yields is
        // not passed back.
        return kotlin.Unit.INSTANCE;
    }
}
