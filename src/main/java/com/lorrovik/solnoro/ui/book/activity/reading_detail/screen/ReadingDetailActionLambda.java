/*
 * Wraps a one-argument callback and a string key as a no-argument action that can be passed
 * wherever a Function0 is expected; calling invoke delivers the key and returns Unit.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

// 每种情况都把 key 交给回调
public final class ReadingDetailActionLambda implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final kotlin.jvm.functions.Function1 callback;
    public final String key;

    public ReadingDetailActionLambda(int caseIndex, String str, kotlin.jvm.functions.Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        // Whatever caseIndex holds, including values outside 0 to 3 that fall to default, the
        // result is one callback.invoke(key) call, and a null key is passed through unchanged.
        switch (this.caseIndex) {
            case 0:
                this.callback.invoke(this.key);
                break;
            case 1:
                this.callback.invoke(this.key);
                break;
            case 2:
                this.callback.invoke(this.key);
                break;
            case 3:
                this.callback.invoke(this.key);
                break;
            default:
                this.callback.invoke(this.key);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
