/*
 * Binds one Chapter to a Callback so that a no-argument ResultProvider can fire it. Each invoke
 * passes the stored chapter to the callback, ignores the callback's result and returns
 * BookNameFormatter.INSTANCE.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import an.Callback;
import an.ResultProvider;

import com.lorrovik.common.model.vo.Chapter;

import om.BookNameFormatter;

public final class BottomSheetItemClick implements ResultProvider {


    public BottomSheetItemClick(Callback<? super Chapter, BookNameFormatter> callback, Chapter chapter) {
        this.action = (Callback<Chapter, BookNameFormatter>) callback;
        this.item = chapter;
    }

    public final Callback<Chapter, BookNameFormatter> action;
    public final Chapter item;

    @Override
    public final Object invoke() {
        this.action.invoke(this.item);
        return BookNameFormatter.INSTANCE;
    }
}
