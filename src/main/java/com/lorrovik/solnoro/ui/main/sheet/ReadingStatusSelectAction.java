/*
 * Callback taking no arguments that, when invoked, passes its fragment and the status code 1 to
 * PickBookReadStatusSheetFragment.applyStatus and returns Unit, so it fits anywhere a Kotlin
 * Function0 is expected.
 */
package com.lorrovik.solnoro.ui.main.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReadingStatusSelectAction extends Lambda implements Function0 {

    public final PickBookReadStatusSheetFragment fragment;

    public ReadingStatusSelectAction(PickBookReadStatusSheetFragment pickBookReadStatusSheetFragment) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.fragment = pickBookReadStatusSheetFragment;
    }

    public final void applyReadingStatus() {
        PickBookReadStatusSheetFragment.applyStatus(fragment, 1);
    }

    @Override
    public Object invoke() {
        applyReadingStatus();
        return Unit.INSTANCE;
    }
}
