/*
 * Runs one of several UI actions of BookSourceActivity chosen by index: resetting or replacing the
 * sort setting held in its view state, collapsing the view, going back through the back-press
 * dispatcher, or hiding the search text.
 */
package com.lorrovik.solnoro.ui.book.activity;

import com.lorrovik.common.model.vo.Bookshelf;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import state.EditState;
import app.model.wrap.SourceWrapper;
import app.layout3.ViewComponent;

/**
 * Click actions of BookSourceActivity; {@code index} selects which one runs.
 */
public final class BookSourceActionHandler implements Function0 {

    private final int index;

    private final BookSourceActivity contextRef;

    public BookSourceActionHandler(BookSourceActivity contextRef, int index) {
        this.index = index;
        this.contextRef = contextRef;
    }

    @Override
    public Object invoke() {
        // Indices 0 and 4 do the same thing, as do 5 and every index outside 0 to 5, including
        // negatives.
        switch (index) {
            case 0:
                contextRef.getViewState().getSortSetting().setValue(EditState.Idle);
                return Unit.INSTANCE;
            case 1:
                contextRef.getViewState().setExpanded(false);
                return Unit.INSTANCE;
            case 2:
                // Replaces the sort setting with a wrapper around a newly created Bookshelf, so
                // each click stores a fresh object.
                contextRef.getViewState().getSortSetting().setValue(new SourceWrapper(new Bookshelf()));
                return Unit.INSTANCE;
            case 3:
                contextRef.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 4:
                contextRef.getViewState().getSortSetting().setValue(EditState.Idle);
                return Unit.INSTANCE;
            case 5:
                contextRef.getViewState().getSearchText().setValue(ViewComponent.Hidden);
                return Unit.INSTANCE;
            default:
                contextRef.getViewState().getSearchText().setValue(ViewComponent.Hidden);
                return Unit.INSTANCE;
        }
    }
}
