/*
 * Zero-argument callback that, when run, hands its stored Chapter to a one-argument callback and
 * returns Unit. A click or similar event can then carry a fixed chapter without passing any
 * arguments.
 */
package com.lorrovik.solnoro.ui.note.compose;

import com.lorrovik.common.model.vo.Chapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionCallbackAdapter implements Function0 {
    public final int index;
    public final Function1 callback;
    public final Chapter chapter;

    /**
     * Argument order differs from field order: callback, chapter, then index.
     */
    public SelectionCallbackAdapter(Function1 callback, Chapter chapter, int index) {
        this.index = index;
        this.callback = callback;
        this.chapter = chapter;
    }

    @Override
    public final Object invoke() {
        // Every branch makes the same call, including default for any index outside 0 to 3, so the
        // index never changes what happens.
        switch (this.index) {
            case 0:
                {
                    this.callback.invoke(this.chapter);
                    break;
                }
            case 1:
                {
                    this.callback.invoke(this.chapter);
                    break;
                }
            case 2:
                {
                    this.callback.invoke(this.chapter);
                    break;
                }
            case 3:
                {
                    this.callback.invoke(this.chapter);
                    break;
                }
            default:
                {
                    this.callback.invoke(this.chapter);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
