/*
 * A no-argument callback that, when invoked, boxes its stored index as an Integer, passes it to
 * the one-argument onSelect function and returns Unit, so each entry can report its own position
 * to a shared handler.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components;

import kotlin.Unit;

public final class BookSelectorItemClick implements kotlin.jvm.functions.Function0 {
    public final int $index;
    public final kotlin.jvm.functions.Function1 $onSelect;

    public BookSelectorItemClick(int i, kotlin.jvm.functions.Function1 function1) {
        this.$onSelect = function1;
        this.$index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onSelect.invoke(Integer.valueOf(this.$index));
        return Unit.INSTANCE;
    }
}
