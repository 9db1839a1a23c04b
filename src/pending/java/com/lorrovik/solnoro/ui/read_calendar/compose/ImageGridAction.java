/*
 * A zero-argument callback that reads the id of the captured Note and passes it to the function
 * returned by onSelect.getOnRecordClick(), then returns Unit. The kind set at construction selects
 * a switch branch, but every branch does the same work, so kind never changes the outcome.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

/**
 * The captured note's id always goes to onSelect.onRecordClick.
 */
public final class ImageGridAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final DailyReadingBookActions onSelect;
    public final com.lorrovik.common.model.vo.Note item;

    public ImageGridAction(DailyReadingBookActions onSelect, com.lorrovik.common.model.vo.Note item, int i) {
        this.kind = i;
        this.onSelect = onSelect;
        this.item = item;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                com.lorrovik.common.model.vo.Note item = this.item;
                // item and onSelect are dereferenced on each call, so if either is null, invoking
                // the callback throws NullPointerException.
                this.onSelect.getOnRecordClick().invoke(item.getId());
                break;
            case 1:
                com.lorrovik.common.model.vo.Note item2 = this.item;
                this.onSelect.getOnRecordClick().invoke(item2.getId());
                break;
            default:
                com.lorrovik.common.model.vo.Note item3 = this.item;
                this.onSelect.getOnRecordClick().invoke(item3.getId());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
