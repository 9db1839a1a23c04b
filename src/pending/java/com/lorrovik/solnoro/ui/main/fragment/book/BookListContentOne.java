/*
 * Holds the arguments for DefaultBookListFragment.bindContent and replays them whenever it is
 * invoked with a Compose Composer. The constructor stores each argument in a final field. invoke
 * casts its first argument to Composer and checks that the second is a non-null Integer, whose
 * value it ignores. It then calls bindContent with the stored values, the composer and three flag
 * words, each run through updateChangedFlags. The fields are set once, so every invoke passes the
 * same references, and changes made elsewhere to those lists are visible on later calls.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import java.util.List;

public final class BookListContentOne implements kotlin.jvm.functions.Function2 {
    /**
     * Receiver of every invoke; the whole result comes from its bindContent.
     */
    public final DefaultBookListFragment fragment;
    public final List firstList;
    public final List secondList;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final int fourthValue;
    public final String text;
    public final int fifthValue;
    public final List thirdList;
    public final boolean flag;
    public final kotlin.jvm.functions.Function1 firstCallback;
    public final kotlin.jvm.functions.Function1 secondCallback;
    public final kotlin.jvm.functions.Function1 thirdCallback;
    public final kotlin.jvm.functions.Function0 fourthCallback;
    public final kotlin.jvm.functions.Function0 fifthCallback;
    public final kotlin.jvm.functions.Function1 sixthCallback;
    public final kotlin.jvm.functions.Function1 seventhCallback;
    public final kotlin.jvm.functions.Function1 eighthCallback;
    public final kotlin.jvm.functions.Function1 ninthCallback;
    public final kotlin.jvm.functions.Function1 tenthCallback;
    public final kotlin.jvm.functions.Function1 eleventhCallback;
    public final kotlin.jvm.functions.Function1 twelfthCallback;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function1 lastCallback;
    /**
     * These raw flag words are converted on each invoke, not once here, so every call applies
     * updateChangedFlags afresh.
     */
    public final int changed1;
    public final int changed2;

    /**
     * Stores references, not copies, of the lists and callbacks. No argument is checked for null
     * here.
     */
    public BookListContentOne(DefaultBookListFragment fragment, List firstList, List secondList, int firstValue, int secondValue, int thirdValue, int fourthValue, String text, int fifthValue, List thirdList, boolean flag, kotlin.jvm.functions.Function1 firstCallback, kotlin.jvm.functions.Function1 secondCallback, kotlin.jvm.functions.Function1 thirdCallback, kotlin.jvm.functions.Function0 fourthCallback, kotlin.jvm.functions.Function0 fifthCallback, kotlin.jvm.functions.Function1 sixthCallback, kotlin.jvm.functions.Function1 seventhCallback, kotlin.jvm.functions.Function1 eighthCallback, kotlin.jvm.functions.Function1 ninthCallback, kotlin.jvm.functions.Function1 tenthCallback, kotlin.jvm.functions.Function1 eleventhCallback, kotlin.jvm.functions.Function1 twelfthCallback, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 lastCallback, int changed, int changed1, int changed2) {
        this.fragment = fragment;
        this.firstList = firstList;
        this.secondList = secondList;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.text = text;
        this.fifthValue = fifthValue;
        this.thirdList = thirdList;
        this.flag = flag;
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
        this.content = content;
        this.lastCallback = lastCallback;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * The second argument only has to be a non-null Integer. A null makes getClass throw
     * NullPointerException, and any other type makes the cast throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // A first argument that is not a Composer throws ClassCastException before any field is
        // read.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // The first flags word is fixed here; only the later ones are captured.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(12582913);
        // Values are passed by position in the order bindContent declares them. If the fields or
        // that parameter list are reordered without matching changes, values of the same type are
        // silently swapped, for example any two of the five ints or two Function1 callbacks.
        this.fragment.bindContent(this.firstList, this.secondList, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.text, this.fifthValue, this.thirdList, this.flag, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.seventhCallback, this.eighthCallback, this.ninthCallback, this.tenthCallback, this.eleventhCallback, this.twelfthCallback, this.content, this.lastCallback, composer, $changed, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2));
        // Function2 requires an Object result, so Unit is returned and any result of bindContent
        // is dropped.
        return kotlin.Unit.INSTANCE;
    }
}
