/*
 * Turns a Boolean callback into a call on one of two setters of the held okhttp3.Wwwwwwwwwwwwwww_2
 * object, with the int given at construction deciding which setter gets every value.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class BooleanSwitchLambda implements Function1 {
    public final /* synthetic */ int arity;
    public final /* synthetic */ okhttp3.Wwwwwwwwwwwwwww_2 actions;

    public /* synthetic */ BooleanSwitchLambda(okhttp3.Wwwwwwwwwwwwwww_2 readingDetailActions, int i) {
        this.arity = i;
        this.actions = readingDetailActions;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.arity;
        // The argument must be a Boolean: null fails on unboxing with a NullPointerException, and
        // any other type fails with a ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // even variants feed the first setter, odd ones the second
        switch (i) {
            case 0:
                this.actions.Wwwwwwwwwwwwwwwwww(booleanValue);
                break;
            case 1:
                this.actions.Wwwwwwwwwwwwwwwwwww(booleanValue);
                break;
            case 2:
                this.actions.Wwwwwwwwwwwwwwwwww(booleanValue);
                break;
            // Any selector outside 0 to 2, such as 3 or -1, also goes to the second setter.
            default:
                this.actions.Wwwwwwwwwwwwwwwwwww(booleanValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
