/*
 * Packages a click callback with the chapter it concerns as a no-argument function, so the action
 * can be run later without further input; running it hands the stored chapter to onClick and
 * returns Unit.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import com.lorrovik.common.model.vo.Chapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetClickAction implements Function0 {

    /**
     * Picks the switch branch in invoke; each branch, including the default, calls onClick with
     * chapter.
     */
    public final int kind;

    public final Function1 onClick;

    public final Chapter chapter;

    public SheetClickAction(Function1 onClick, Chapter chapter, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.chapter = chapter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onClick.invoke(this.chapter);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.chapter);
                return Unit.INSTANCE;
        }
    }
}
