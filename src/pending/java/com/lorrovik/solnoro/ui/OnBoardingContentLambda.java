/*
 * Defers a call to the activity's renderContent with the stored index and changed value until it
 * is invoked with a Composer and an Integer.
 */
package com.lorrovik.solnoro.ui;

import androidx.compose.runtime.Composer;

import flags.FlagHelper;

import function.BiResultProvider;

import common.BookNameFormatter;

public final class OnBoardingContentLambda implements BiResultProvider {
    public final OnBoardingActivity activity;
    public final int index;
    public final int changed;

    public OnBoardingContentLambda(OnBoardingActivity activity, int index, int changed) {
        this.activity = activity;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer, or the casts
        // throw; only the Integer's type is checked.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int staticIndex = OnBoardingActivity.INDEX;
        // The expression changed | 1 sets the lowest bit before FlagHelper.updateFlags sees it, so
        // 6 becomes 7 and 7 stays 7.
        this.activity.renderContent(this.index, composer, FlagHelper.updateFlags(this.changed | 1));
        return BookNameFormatter.DONE;
    }
}
